/*
 * Shows the about screen: the app version, links to the software license and privacy policy pages,
 * and a beta firmware check when the device supports firmware upgrades. Tapping the beta row sets
 * a waiting flag and asks the ring for a beta firmware version. The answer arrives through the
 * app-wide firmwareVersion LiveData observed in loadData, and onBetaVersionInfo then opens the
 * upgrade screen once per request.
 */
package com.dravelio.ring.user.about;

import android.text.TextUtils;
import android.view.View;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.type.CRPFirmwareCheckType;
import com.dravelio.ring.BaseGrayStatusBarDbActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivityAboutUsBinding;
import com.dravelio.ring.user.firmware.FirmwareModel;
import com.dravelio.ring.user.firmware.FirmwareModelMapper;
import com.dravelio.ring.user.firmware.FirmwareUpgradeActivity;

import app.band.BleCommander;
import device.DeviceFeatures;
import prefs.CurrentDeviceHolder;
import app.common.AppVersion;
import analytics.Analytics;

import util.ClickThrottle;
import util.LanguageUtils;

public class AboutActivity extends BaseGrayStatusBarDbActivity<ActivityAboutUsBinding> {
    /**
     * True only between a beta check request and its first reply. It filters out values that the
     * shared LiveData delivers at observe time or for checks started elsewhere.
     */
    private boolean waitingForBetaCheck = false;
    private final ClickThrottle clickThrottle = new ClickThrottle();

    /**
     * Clears the flag before acting, so each request opens at most one upgrade screen. Only info
     * of type 1 is mapped; any other reply, including null, still opens the upgrade screen with a
     * null model.
     */
    private void onBetaVersionInfo(CRPFirmwareVersionInfo info) {
        if (!waitingForBetaCheck) {
            return;
        }
        waitingForBetaCheck = false;
        FirmwareModel firmwareInfo = null;
        if (info != null && info.getType() == 1) {
            firmwareInfo = FirmwareModelMapper.toFirmwareModel(info);
        }
        openFirmwareUpgrade(firmwareInfo);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void setTitle() {
        binding.barTitle.tvTitle.setText(R.string.about_title);
        binding.barTitle.tvExpandedTitle.setText(R.string.about_title);
        binding.barTitle.ivTitleBack.setImageResource(R.drawable.ic_back);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initBinding() {
        setActionBar();
        setTitle();
        binding.rlSoftwareLicense.setOnClickListener(view -> openSoftwareLicense());
        binding.rlPrivacyPolicy.setOnClickListener(view -> openPrivacyPolicy());
        binding.rlBetaFirmwareUpdate.setOnClickListener(view -> onBetaFirmwareClicked());
        showAppVersion();
        // The beta row is hidden when the device cannot take firmware upgrades, so it cannot start
        // checkBetaFirmware on such devices.
        if (DeviceFeatures.isFirmwareUpgradeSupported()) {
            binding.rlBetaFirmwareUpdate.setVisibility(View.VISIBLE);
        } else {
            binding.rlBetaFirmwareUpdate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        RingApplication.eventViewModel.firmwareVersion.observe(this, this::onBetaVersionInfo);
    }

    private void showAppVersion() {
        String appVersion = AppVersion.getVersionName(this);
        long buildNumber = AppVersion.getVersionCode(this);
        if (TextUtils.isEmpty(appVersion)) {
            return;
        }
        // Shows the version name and build number, so name 2.1.0 with build 45 gives v2.1.0-45.
        // Nothing is shown when the name is empty.
        String version = "v" + appVersion + "-" + buildNumber;
        binding.tvAppVerison.setText(version);
    }

    public void checkBetaFirmware() {
        // The flag is set before sending; otherwise a fast reply would arrive while the flag is
        // still false and be ignored.
        waitingForBetaCheck = true;
        String address = CurrentDeviceHolder.getAddress();
        BleCommander.getInstance().checkFirmwareVersion(address, CRPFirmwareCheckType.BETA);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logPageView("AboutActivity", "关于我们页");
    }

    public void onBetaFirmwareClicked() {
        // Repeated taps within the throttle window are dropped, so a burst of taps sends one
        // check.
        if (clickThrottle.isThrottled()) {
            return;
        }
        checkBetaFirmware();
    }

    public void openPrivacyPolicy() {
        String title = getString(R.string.about_privacy_policy);
        StringBuilder privacyUrl = new StringBuilder();
        // Chooses the Chinese or the English privacy page from the current app language.
        if (LanguageUtils.isChinese()) {
            privacyUrl.append("https://www.ringvendor.example/cn/col.jsp?id=113");
        } else {
            privacyUrl.append("https://www.ringvendor.example/en/col.jsp?id=113");
        }
        openWebPage(title, privacyUrl.toString());
    }

    public void openSoftwareLicense() {
        openWebPage(getString(R.string.software_license), "file:///android_asset/soft_license.html");
    }

    private void openWebPage(String title, String url) {
        startActivity(WebActivity.createIntent(this, title, url));
    }

    @Override
    protected void setActionBar() {
        AppBarStyler appBarStyler = new AppBarStyler(binding.barTitle.appbar);
        appBarStyler.apply(binding.barTitle.tvTitle, binding.barTitle.tvExpandedTitle);
        setSupportActionBar(binding.barTitle.toolbar);
        binding.barTitle.ivTitleBack.setOnClickListener(this::onBackClicked);
    }

    public void openFirmwareUpgrade(FirmwareModel info) {
        startActivity(FirmwareUpgradeActivity.getCallingIntent(this, info, false));
    }
}
