/*
 * Screen that links and unlinks a Strava account. Connect builds the OAuth authorize URL from
 * StravaConstant and opens it, preferring the Strava app. The redirect back delivers a code, which
 * loadData exchanges for tokens off the main thread before it refreshes the view. showConnectState
 * runs on every resume and after the exchange, and it switches to the connected layout whenever a
 * stored access token is non-empty. Unbinding clears the token after confirmation and restores the
 * connect layout itself.
 */
package com.dravelio.ring.user.strava.activity;

import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_ACCESS_TOKEN_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_APPROVAL_PROMPT_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_APPROVAL_PROMPT_VALUE;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_AUTHORIZE_URL;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_CLIENT_ID_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_CLIENT_ID_VALUE;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_REDIRECT_URI_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_REDIRECT_URI_VALUE;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_RESPONSE_TYPE_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_RESPONSE_TYPE_VALUE;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_SCOPE_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_SCOPE_VALUE;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityStravaMainBinding;
import com.dravelio.ring.user.strava.dialog.CustomConfirmDialog;
import com.dravelio.ring.user.strava.model.StravaModel;

import log.Logger;

import prefs.SharedPrefs;

import schedulers.IoScheduler;

import scheduler.MainThreadScheduler;

import statusbar.StatusBarStyler;

public class StravaMainActivity extends BaseVbActivity<ActivityStravaMainBinding> {

  @Override
  protected void initBinding() {
    setActionBar();
    StatusBarStyler.setStatusBarColor(this, Color.TRANSPARENT);

    binding.ivTitleBack.setOnClickListener(v -> finish());
    binding.btnConnect.setOnClickListener(this::skipToOauth);
    binding.btnUnbind.setOnClickListener(this::unbindStrava);
  }

  @Override
  protected void loadData() {
    // The authorize page sends the user back to strava://localhost?code=..., which opens this
    // screen; the code is exchanged for the tokens and the screen shows the connected state.
    Uri redirect = getIntent().getData();
    // Only a launch whose data carries a code starts the exchange; a plain launch, or a redirect
    // without a code, does nothing here.
    if (redirect != null && redirect.getQueryParameter("code") != null) {
      // A failed exchange is only logged, and the views keep their current state.
      StravaModel.exchangeToken(redirect.getQueryParameter("code"))
              .subscribeOn(IoScheduler.io())
              .observeOn(MainThreadScheduler.mainThread())
              .subscribe(token -> showConnectState(), e -> Logger.debug("strava token: " + e));
    }
  }

  @NonNull
  private static Intent getStravaOauthIntent() {
    // Uri.Builder encodes each value, so the query reads
    // client_id=…&redirect_uri=strava%3A%2F%2Flocalhost&response_type=code&approval_prompt=auto&scope=activity%3Awrite%2Cread.
    Uri uri = Uri.parse(STRAVA_AUTHORIZE_URL).buildUpon()
            .appendQueryParameter(STRAVA_CLIENT_ID_KEY, STRAVA_CLIENT_ID_VALUE)
            .appendQueryParameter(STRAVA_REDIRECT_URI_KEY, STRAVA_REDIRECT_URI_VALUE)
            .appendQueryParameter(STRAVA_RESPONSE_TYPE_KEY, STRAVA_RESPONSE_TYPE_VALUE)
            .appendQueryParameter(STRAVA_APPROVAL_PROMPT_KEY, STRAVA_APPROVAL_PROMPT_VALUE)
            .appendQueryParameter(STRAVA_SCOPE_KEY, STRAVA_SCOPE_VALUE)
            .build();
    Logger.debug("getStravaOauthIntent :" + uri);
    return new Intent(Intent.ACTION_VIEW, uri);
  }

  /*
   * Opens the Strava app's OAuth activity directly; if that fails,
   * falls back to any handler of the authorize URL (e.g. a browser).
   */
  private void skipToOauth(View view) {
    try {
      Intent intent = getStravaOauthIntent();
      // The explicit component targets the Strava app. If starting it throws, for example because
      // the app is absent, the catch builds a fresh intent without a component, so any handler of
      // the URL may open it.
      intent.setClassName("com.strava", "com.strava.authorization.oauth.OauthIntentCatcherActivity");
      startActivity(intent);
    } catch (Exception e) {
      startActivity(getStravaOauthIntent());
    }
  }

  private void unbindStrava(View view){
    CustomConfirmDialog dialog = new CustomConfirmDialog(StravaMainActivity.this);
    dialog.setTitleTxt(R.string.strava_abort_dialog_title);
    dialog.setContentTxt(R.string.strava_abort_dialog_content);
    dialog.setOkTxt(R.string.dialog_ok);
    dialog.setCancelTxt(R.string.dialog_cancel);
    dialog.show();
    // The layout is reset here because showConnectState only ever switches to the connected layout
    // and never back.
    dialog.setOnOkClick(() -> {
      StravaModel.clearAccessToken();
      binding.shadowConnect.setVisibility(View.VISIBLE);
      binding.shadowUnbind.setVisibility(View.GONE);
      binding.tvStravaConnected.setVisibility(View.INVISIBLE);
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshing on every resume picks up a token that was stored while the screen was hidden.
    showConnectState();
  }

  private void showConnectState() {
    SharedPrefs prefs = SharedPrefs.getInstance();

    // The access token key is read; a missing or empty value leaves the views as they were laid
    // out or last set.
    String refreshToken = prefs.getString(STRAVA_ACCESS_TOKEN_KEY, null);

    if (!TextUtils.isEmpty(refreshToken)) {
      // strava is Connected
      binding.shadowConnect.setVisibility(View.GONE);
      binding.shadowUnbind.setVisibility(View.VISIBLE);
      binding.tvStravaConnected.setVisibility(View.VISIBLE);
    }

  }
}
