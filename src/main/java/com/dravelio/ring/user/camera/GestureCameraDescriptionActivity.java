/*
 * Plays a looping gesture guide video from the app's own resources and records that the guide has
 * been seen. GestureCameraActivity reads the flag written in loadData to decide whether to open
 * this screen on entry. Playback is stopped in onStop and restarted in onRestart from the stored
 * guideUri.
 */
package com.dravelio.ring.user.camera;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityGestureCameraDescriptionBinding;

import util.StatusBarUtils;

import store.PreferenceStore;

public class GestureCameraDescriptionActivity extends BaseVbActivity<ActivityGestureCameraDescriptionBinding> {

    private Uri guideUri;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the intent can be started from any Context, not only from an
     * activity.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, GestureCameraDescriptionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void setTitle() {
        binding.barTitle.appbar.setBackgroundColor(getResources().getColor(R.color.main_bg_f7));
        binding.barTitle.toolbar.setBackgroundColor(getResources().getColor(R.color.main_bg_f7));
        binding.barTitle.tvTitle.setText(R.string.gesture_control_camera_title);
        binding.barTitle.ivTitleBack.setImageResource(R.drawable.ic_back);
    }

    @Override
    protected void initBinding() {
        StatusBarUtils.setTranslucent(this);
        setTitle();
        // An android.resource URI built from this app's package name and a fixed resource number;
        // it is kept so onRestart can reload it.
        guideUri = Uri.parse("android.resource://" + getPackageName() + "/2131886108");
        binding.vvGestureGuide.setVideoURI(guideUri);
        binding.vvGestureGuide.start();
        // Restarts the video on completion so it loops for as long as the screen is shown.
        binding.vvGestureGuide.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.vvGestureGuide.start();
            }
        });
    }

    @Override
    protected void loadData() {
        // Runs on every open; after the first, GestureCameraActivity no longer opens this page on
        // its own.
        PreferenceStore.getInstance().putBoolean("gesture_camera_first_enter", false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sets playback up again after it was released in onStop.
        if (binding.vvGestureGuide != null && guideUri != null) {
            binding.vvGestureGuide.setVideoURI(guideUri);
            binding.vvGestureGuide.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The null check matches the one in onRestart, which sets up again the playback that
        // stopPlayback ends here.
        if (binding.vvGestureGuide != null) {
            binding.vvGestureGuide.stopPlayback();
        }
    }

    @Override
    protected void setActionBar() {
        setSupportActionBar(binding.barTitle.toolbar);
        binding.barTitle.ivTitleBack.setOnClickListener(v -> onBackPressed());
    }
}
