/*
 * Shows a web page in an AgentWeb view with a title bar. Callers build the intent with
 * createIntent. initBinding sets the bar title from the intent, loadData loads the url, and the
 * page's own title later replaces the bar text. The bar's back button and the system back both
 * step back through web history before closing, and the activity's pause, resume and destroy
 * events are forwarded to the web view.
 */
package com.dravelio.ring.user.about;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityWebBinding;

public class WebActivity extends BaseVbActivity<ActivityWebBinding> {
    protected AgentWeb agentWeb;

    /**
     * The extra keys must match those read in setTitle and initAgentWeb.
     */
    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        return intent;
    }

    private void onBackClicked(View view) {
        goBackOrFinish();
    }

    private void initAgentWeb() {
        String url = getIntent().getStringExtra("url");
        // -1 is MATCH_PARENT, so the web view fills webRoot in both directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webRoot, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setMainFrameErrorView(R.layout.agentweb_no_network_page, 0)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // onPageFinished may fire while progress is still below 100. The check
                        // limits onPageLoaded to complete loads.
                        if (view.getProgress() == 100) {
                            onPageLoaded();
                        }
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // A known error-page title, in Chinese or English, is replaced with the
                        // app's own message. Other titles under 25 characters are shown, and
                        // longer ones blank the bar; a 30-character title, for example, leaves it
                        // empty.
                        if (title.equals("网页无法打开") || title.equals("Webpage not available")) {
                            String errorTip = getString(R.string.web_can_not_open_titile);
                            binding.tvTitle.setText(errorTip);
                        } else {
                            if (title.length() < 25) {
                                binding.tvTitle.setText(title);
                            } else {
                                binding.tvTitle.setText("");
                            }
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    /**
     * Empty hook for subclasses, called after each fully loaded page.
     */
    protected void onPageLoaded() {
    }

    private void setTitle() {
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initBinding() {
        setTitle();
    }

    @Override
    protected void loadData() {
        initAgentWeb();
    }

    public void goBackOrFinish() {
        // back() returns false when no web history is left, and only then does the activity close.
        if (!agentWeb.back()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    protected void onDestroy() {
        // These lifecycle calls use agentWeb, so they depend on loadData having created it.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
