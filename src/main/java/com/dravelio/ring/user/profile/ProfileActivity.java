/*
 * Shows the user's profile as a list and lets each entry be edited, both on first launch and when
 * opened from settings. initBinding decides the path. On a first launch, or when opened from
 * settings, it sets up the bar, list and Done button; otherwise it forwards straight to the main
 * screen. Tapping a row opens either a date picker or an info dialog. Each pick is saved through
 * ProfileViewModel, the list is rebuilt and the user info is sent to the ring. Closing via Done or
 * back goes to the main screen on first launch and back otherwise, and then reports the stored
 * profile to analytics.
 */
package com.dravelio.ring.user.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.band.BleCommander;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravelio.frame.base.BaseDbActivity;
import com.dravelio.ring.MainActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivityProfileBinding;

import statusbar.StatusBarStyler;

import java.util.Date;

import dialog.DatePickerDialog;
import dialog.ProfileInfoDialog;

import analytics.Analytics;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import store.PreferenceStore;

import settings.BirthdayPrefs;
import settings.DistanceUnitUtil;
import settings.GenderConfig;
import settings.HeightPrefs;
import settings.StepLengthPrefs;
import settings.TemperatureUtils;
import settings.WeightPrefs;

public class ProfileActivity extends BaseDbActivity<ActivityProfileBinding> implements View.OnClickListener, OnItemClickListener {
    private ProfileViewModel viewModel;
    private final ProfileAdapter adapter = new ProfileAdapter();
    /**
     * Read in initBinding before the preference is cleared, so it stays true for this whole
     * instance on a first launch. It decides the back icon, the Done button and where closing
     * leads.
     */
    private boolean isFirstOpen;

    /**
     * The extra is read in initBinding, and a missing extra counts as false.
     */
    public static Intent getStartIntent(Context context, boolean isOpenBySetting) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("IS_SETTING_OPEN", isOpenBySetting);
        return intent;
    }

    /**
     * Each call observes a new LiveData that holds a freshly built list. Calling this again after
     * a save is what refreshes the rows.
     */
    private void observeProfileList() {
        viewModel.getProfileItems(this)
                .observe(this, adapter::setList);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvProfile.setLayoutManager(layoutManager);
        binding.rcvProfile.setHasFixedSize(true);
        binding.rcvProfile.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * The argument arrives already formatted with its unit and is placed into the recommend-stride
     * template.
     */
    private void showRecommendStepLength(String stepLength) {
        binding.tvRecommendStepLength.setText(getString(R.string.profile_recommend_stride, stepLength));
    }

    private void setDoneButtonVisible(boolean isVisible) {
        if (isVisible) {
            binding.btnDone.setVisibility(View.VISIBLE);
        } else {
            binding.btnDone.setVisibility(View.GONE);
        }
    }

    private void saveBirthday(Date date) {
        viewModel.saveBirthday(date);
        observeProfileList();
    }

    private void saveProfileInfo(ProfileBean.InfoType infoType, int selectedIndex, int selectedUnitIndex) {
        viewModel.saveProfileInfo(infoType, selectedIndex, selectedUnitIndex);
        observeProfileList();
    }

    private void setDoneClickListener() {
        binding.btnDone.setOnClickListener(this);
    }

    private void setTitle() {
        binding.barTitle.tvTitle.setText(R.string.info_setting_title);
        binding.barTitle.tvExpandedTitle.setText(R.string.info_setting_title);
        binding.barTitle.ivTitleBack.setImageResource(R.drawable.ic_back);
    }

    private void observeRecommendStride() {
        viewModel.getRecommendStepLength().observe(this, this::showRecommendStepLength);
    }

    /**
     * The picker opens on the stored birthday. A selection is saved and the list rebuilt before
     * user info is sent to the ring.
     */
    private void showBirthdayPicker() {
        Date date = BirthdayPrefs.getBirthday();
        new DatePickerDialog(this)
                .setDate(date)
                .setPickerType("birthday")
                .setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        saveBirthday(date);
                        BleCommander.getInstance().sendUserInfoAsync();
                    }
                })
                .show();
    }

    /**
     * The dialog returns the value index and unit index for the tapped type. These are saved the
     * same way as a birthday and then sent to the ring.
     */
    private void showInfoPicker(ProfileBean.InfoType infoType) {
        ProfileInfoDialog dialog = new ProfileInfoDialog(this, infoType);
        dialog.setOnInfoSelectedListener(new ProfileInfoDialog.OnInfoSelectedListener() {
            @Override
            public void onInfoSelected(ProfileBean.InfoType type, int selectedIndex, int selectedUnitIndex) {
                saveProfileInfo(type, selectedIndex, selectedUnitIndex);
                BleCommander.getInstance().sendUserInfoAsync();
            }
        })
                .show();
    }

    /**
     * finish removes the profile screen, so back from the main screen does not return here.
     */
    private void navigateToMain() {
        startActivity(MainActivity.getCallingIntent(this));
        finish();
    }

    /**
     * Reports the stored metric values (kg and cm) whatever the display unit is.
     */
    private void reportUserProfile() {
        String maleLabel = getString(R.string.unit_male);
        int age = BirthdayPrefs.getAge();
        int weight = WeightPrefs.getWeightKg();
        int heightCm = HeightPrefs.getHeightCm();
        int stepLengthCm = StepLengthPrefs.getStepLengthCm();
        int sex = GenderConfig.getGender();
        // Collapses any non-zero gender to 1, so for example a stored 2 is reported with the male
        // label.
        sex = sex == 0 ? 0 : 1;
        String genderLabel = (sex == 0 ? getString(R.string.unit_female) : maleLabel);
        // The number and unit label are joined with no separator, such as the weight followed
        // directly by the kg label.
        String weightString = weight + getString(R.string.unit_kg);
        String heightString = heightCm + getString(R.string.unit_cm);
        String stepSizeString = stepLengthCm + getString(R.string.unit_cm);

        Analytics.getInstance().setUserProperty("user_age", String.valueOf(age));
        Analytics.getInstance().setUserProperty("user_gender", genderLabel);
        Analytics.getInstance().setUserProperty("user_weight", weightString);
        Analytics.getInstance().setUserProperty("user_height", heightString);
        Analytics.getInstance().setUserProperty("user_step_size", stepSizeString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initBinding() {
        // On a first launch the distance and temperature defaults are set up and the first-open
        // flag is cleared, so later launches without the settings extra go straight to the main
        // screen.
        boolean isFromSetting = getIntent().getBooleanExtra("IS_SETTING_OPEN", false);
        isFirstOpen = PreferenceStore.getInstance().getBoolean("first_open_app", true);

        if (isFromSetting || isFirstOpen) {
            if (isFirstOpen) {
                DistanceUnitUtil.initDefault();
                TemperatureUtils.initDefault();
                PreferenceStore.getInstance().putBoolean("first_open_app", false);
            }

            setActionBar();
            setTitle();
            setupRecyclerView();
            setDoneClickListener();
        } else {
            navigateToMain();
        }
    }

    @Override
    protected void initViewModel() {
        viewModel = getViewModelProvider().get(ProfileViewModel.class);
    }

    @Override
    protected void loadData() {
        // Observes the list and the stride text first, then computes the stride, so the observer
        // receives the first value.
        observeProfileList();
        observeRecommendStride();
        viewModel.updateRecommendStepLength(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The splash screen must be installed before super.onCreate.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logPageView("ProfileActivity", "信息设置页");
    }

    @Override
    public void onClick(View v) {
        @SuppressLint("NonConstantResourceId") int id = v.getId();
        // Both the Done button and the back icon end up here. reportUserProfile still runs after
        // finish or back, because those calls only request the close.
        if (id == R.id.btn_done || id == R.id.iv_title_back) {
            if (isFirstOpen) {
                navigateToMain();
            } else {
                onBackPressed();
            }
            reportUserProfile();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The row's type picks the dialog: birthday gets the date picker, and every other type
        // gets the info dialog.
        ProfileBean profileBean = (ProfileBean) adapter.getData().get(position);
        ProfileBean.InfoType infoType = profileBean.getType();
        if (infoType == ProfileBean.InfoType.BIRTHDAY) {
            showBirthdayPicker();
        } else {
            showInfoPicker(infoType);
        }
    }

    @Override
    protected void setActionBar() {
        new AppBarStyler(binding.barTitle.appbar)
                .apply(binding.barTitle.tvTitle, binding.barTitle.tvExpandedTitle);

        setSupportActionBar(binding.barTitle.toolbar);
        // On first launch the back icon is hidden but keeps its space, and only the Done button,
        // shown just then, can leave the screen.
        if (isFirstOpen) {
            binding.barTitle.ivTitleBack.setVisibility(View.INVISIBLE);
        } else {
            binding.barTitle.ivTitleBack.setOnClickListener(this);
        }
        setDoneButtonVisible(isFirstOpen);

        // The same background colour is applied to the status bar, every app bar layer and the
        // navigation bar so they match the page.
        StatusBarStyler.setStatusBarColor(this, getResources().getColor(R.color.main_bg_ff));

        int statusBarColor = ContextCompat.getColor(this, R.color.main_bg_ff);
        binding.barTitle.appbar.setBackgroundColor(statusBarColor);
        binding.barTitle.toolbarLayout.setBackgroundColor(statusBarColor);
        binding.barTitle.toolbar.setBackgroundColor(statusBarColor);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.main_bg_ff));
    }
}
