/*
 * Runs the cycle setup guide: GuideViewModel picks which page fragment fills the single content
 * container, and this activity drives one start/next button beneath it. The view model pushes the
 * page, the button state and a calendar request through LiveData observed in initBinding. The
 * app-wide settingFinishEvent, posted by the guide pages, also resets the button. Each tap hands
 * the buttonEnabled flag back to the view model's next, so that flag is state shared between the
 * event handlers and the view model's step logic.
 */
package com.dravelio.ring.health.physiologicalcycle;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivityPhysiologicalGuideBinding;
import com.dravelio.ring.health.physiologicalcycle.event.PhysiologicalSettingFinishEvent;
import com.dravelio.ring.health.physiologicalcycle.event.PhysiologicalToCalenderEvent;

import statusbar.StatusBarStyler;

import cycle.PhysiologicalUtils;

import viewmodel.GuideViewModel;

import util.StatusBarUtils;

public class PhysiologicalGuideActivity extends BaseVbActivity<ActivityPhysiologicalGuideBinding> {
    /**
     * Passed to guideViewModel.next on every tap. Both setButtonEnabled and handleSettingFinish
     * write it, and handleSettingFinish can leave it false while the button itself stays enabled.
     */
    private boolean buttonEnabled = true;

    private GuideViewModel guideViewModel = new GuideViewModel();

    private void initToolbar() {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        // Pushes the root down by the status bar height so the layout starts below the bar.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.root.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        binding.root.setLayoutParams(layoutParams);
        StatusBarStyler.setStatusBarColor(this, getStatusBarColor());
        AppBarStyler appBarStyler = new AppBarStyler(binding.appLayout.appbar);
        appBarStyler.apply(binding.appLayout.tvTitle, binding.appLayout.tvExpandedTitle);
        setSupportActionBar(binding.appLayout.toolbar);

        // The app bar, collapsing layout and toolbar all get the same background, so no layer
        // shows a different color.
        binding.appLayout.appbar.setBackgroundResource(R.color.main_bg_ff);
        binding.appLayout.toolbarLayout.setBackgroundResource(R.color.main_bg_ff);
        binding.appLayout.toolbar.setBackgroundResource(R.color.main_bg_ff);
    }

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, PhysiologicalGuideActivity.class);
        return intent;
    }

    private void initView() {
        // A cycle that is already configured shows the finished label; otherwise the button shows
        // the start label.
        if (PhysiologicalUtils.isCycleConfigured()) {
            binding.btnPhysiologicalStart.setText(R.string.dialog_finished);
        } else {
            binding.btnPhysiologicalStart.setText(R.string.gps_training_start);
        }

        // This runs after setTitle, so it replaces the back icon listener set there: a tap calls
        // finish directly instead of going through onBackPressed.
        bindClicks();
    }

    private void bindClicks() {
        binding.appLayout.ivTitleBack.setOnClickListener(this::onBackClick);
        binding.btnPhysiologicalStart.setOnClickListener(this::onStartClick);
    }

    /**
     * Order matters: the toolbar and titles come first, then the button and click listeners, then
     * the observers, and only then guideViewModel.start.
     */
    @Override
    protected void initBinding() {
        initToolbar();
        setTitle();
        initView();

        guideViewModel.getFragment().observe(this, this::onFragmentReady);
        guideViewModel.getButtonEnabled().observe(this, this::onEnabledChanged);
        guideViewModel.getOpenCalendar().observe(this, this::onCalendarRequested);
        RingApplication.eventViewModel.settingFinishEvent.observe(this, this::onSettingFinished);
        guideViewModel.start();
    }

    private void onFragmentReady(BaseVbFragment fragment) {
        replaceFragment(fragment);
    }

    private void onEnabledChanged(Boolean enabled) {
        setButtonEnabled(enabled);
    }

    /**
     * The Boolean is ignored, so any emission opens the calendar and closes the guide.
     */
    private void onCalendarRequested(Boolean enabled) {
        openCalendar();
    }

    private void onSettingFinished(PhysiologicalSettingFinishEvent event) {
        handleSettingFinish(event);
    }

    @Override
    protected void loadData() {
    }

    public void closeGuide() {
        finish();
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(R.color.main_bg_ff);
    }

    private void setTitle() {
        binding.appLayout.tvTitle.setText(R.string.physiological_guide_title);
        binding.appLayout.tvExpandedTitle.setText(R.string.physiological_guide_title);
        binding.appLayout.ivTitleBack.setImageResource(R.drawable.ic_back);
        binding.appLayout.ivTitleBack.setOnClickListener(this::onToolbarBackClick);
    }

    private void onBackClick(View view) {
        closeGuide();
    }

    private void onStartClick(View view) {
        proceed();
    }

    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    /**
     * The button is always re-enabled here. A finished setting clears the flag passed to next,
     * while an unfinished one (posted by the first page on resume) sets it and restores the start
     * label.
     */
    public void handleSettingFinish(PhysiologicalSettingFinishEvent event) {
        binding.btnPhysiologicalStart.setEnabled(true);
        if (event.isFinish()) {
            buttonEnabled = false;
        } else {
            buttonEnabled = true;
            binding.btnPhysiologicalStart.setText(R.string.gps_training_start);
        }
    }

    public void proceed() {
        guideViewModel.next(buttonEnabled);
    }

    /**
     * Disabling switches the label to next, while enabling keeps whatever label is already shown.
     */
    public void setButtonEnabled(boolean enabled) {
        this.buttonEnabled = enabled;
        if (!buttonEnabled) {
            binding.btnPhysiologicalStart.setText(R.string.physiological_next);
        }
        binding.btnPhysiologicalStart.setEnabled(buttonEnabled);
    }

    /**
     * The new page replaces whatever is in the container, and the transaction is not added to the
     * back stack, so back does not return to an earlier page.
     */
    public void replaceFragment(BaseVbFragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.physiological_guide_content, fragment, null)
                .setReorderingAllowed(true)
                .commit();
    }

    public void openCalendar(){
        // Set (not posted) before finish() because the setting fragment saves and updates the
        // reminder only when it receives this event while its view is active.
        RingApplication.eventViewModel.toCalendarEvent.setValue(new PhysiologicalToCalenderEvent());
        Intent intent = new Intent(this, PhysiologicalCalendarActivity.class);
        startActivity(intent);
        finish();
    }
}
