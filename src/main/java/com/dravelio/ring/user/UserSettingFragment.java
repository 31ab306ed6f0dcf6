/*
 * Drives the user settings tab: a RecyclerView of setting rows from the view model, topped by
 * header views that show an add-device button when no ring is bound, or the bound ring's name,
 * address, screenshot, connection text and battery bar, plus an optional smart-touch header.
 * loadData wires the adapter, builds the device header once and registers observers on the view
 * model and the app-wide event view model. Those events then rebuild headers, refresh the
 * connection text and battery bar, and turn firmware results into a dot on the firmware row or a
 * blocking upgrade dialog. The firmware model, smart-touch model and the two header bindings are
 * fields shared by these observers and the click handlers. Row taps are throttled and routed by
 * row type to other screens.
 */
package com.dravelio.ring.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;
import com.crrepa.ble.conn.type.CRPReadBookMode;
import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.FragmentMeBinding;
import com.dravelio.ring.databinding.HeaderDeviceBindBinding;
import com.dravelio.ring.databinding.HeaderDeviceUnbindBinding;
import com.dravelio.ring.databinding.HeaderSmartTouchBinding;
import com.dravelio.ring.user.about.AboutActivity;
import com.dravelio.ring.user.camera.GestureCameraActivity;
import com.dravelio.ring.user.customer.CustomerWebActivity;
import com.dravelio.ring.user.device.DeviceScanActivity;
import com.dravelio.ring.user.firmware.FirmwareActivity;
import com.dravelio.ring.user.firmware.FirmwareModel;
import com.dravelio.ring.user.firmware.FirmwareModelMapper;
import com.dravelio.ring.user.firmware.FirmwareUpgradeActivity;
import com.dravelio.ring.user.goalsetting.GoalSettingActivity;
import com.dravelio.ring.user.healthconnect.AndroidFourteenBeforeHealthConnectActivity;
import com.dravelio.ring.user.healthconnect.HealthConnectActivity;
import com.dravelio.ring.user.indicatorlight.IndicatorLightActivity;
import com.dravelio.ring.user.othersetting.OtherSettingActivity;
import com.dravelio.ring.user.profile.ProfileActivity;
import com.dravelio.ring.user.strava.activity.StravaMainActivity;
import com.dravelio.ring.user.touch.GuideActivity;
import com.dravelio.ring.user.touch.SmartTouchModel;
import com.dravelio.ring.user.touch.SmartTouchSelectDialog;
import com.dravelio.ring.user.touch.SmartTouchTipsDialog;
import com.dravelio.ring.user.wechatsport.WeChatSportActivity;

import app.band.BleCommander;

import java.util.List;

import dialog.ConfirmDialog;

import log.Logger;

import analytics.Analytics;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import util.DensityUtils;
import util.NetworkChecker;
import util.ClickThrottle;
import util.StatusBarUtils;
import util.ToastUtils;

import store.PreferenceStore;

import prefs.BatteryPrefs;
import device.DeviceConnectionHelper;
import prefs.CurrentDeviceHolder;
import device.RemoteControlPrefs;

import ble.BleClient;
import ble.BleManager;
import ble.BondedDevice;
import ble.BondedDeviceHolder;

import common.CameraFeatures;
import app.util.JsonUtils;

import bond.DeviceBondHelper;

/**
 * Acts as its own row-click listener; loadData registers it on the adapter.
 */
public class UserSettingFragment extends BaseDbFragment<FragmentMeBinding> implements OnItemClickListener {

    /**
     * Holds the setting rows and the header views; data indexes exclude headers, so row
     * notifications add getHeaderLayoutCount.
     */
    private final UserSettingAdapter adapter = new UserSettingAdapter();

    /**
     * onItemClick drops a tap whenever this throttle reports it as throttled.
     */
    private final ClickThrottle clickFilter = new ClickThrottle();

    /**
     * Pixels per battery percent, computed lazily by refreshBatteryBar; 0 means not yet computed.
     * If 20dp came to 60px, each percent is 0.6px and 40% draws a 24px bar.
     */
    private float batteryWidthUnit = 0f;

    /**
     * Last firmware result kept only for types 0 and 2; set back to null by clearFirmwareState,
     * and passed as-is (possibly null) to the firmware screens.
     */
    private FirmwareModel firmwareModel;

    private UserSettingViewModel viewModel;

    /**
     * Kept so a second firmware result cannot stack a second dialog, and so
     * clearFirmwareStateAndDismiss can close it.
     */
    private MaterialDialog firmwareDialog;

    /**
     * Counts header builds: each refreshDeviceHeader and renderSmartTouchHeader adds one, and
     * removeSmartTouchHeader takes one away.
     */
    private int header = 0;

    /**
     * Current smart-touch setting; the touch-models observer returns early while this is null, so
     * the type dialog only opens while the header holds a model.
     */
    private SmartTouchModel smartTouchModel;

    /**
     * Inflated once and reused across bound-header rebuilds; while null, updateConnectState and
     * refreshBatteryBar skip their view updates.
     */
    private HeaderDeviceBindBinding deviceBindBinding;

    /**
     * Set when the smart-touch header is inflated and cleared by removeSmartTouchHeader;
     * onSmartTouchUpdated uses it to decide whether the header must be built.
     */
    private HeaderSmartTouchBinding smartTouchBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initBinding() {
        // Pushes the list down by the status bar height so the first header starts below it.
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext());
        // The cast holds only if the list's parent gives it margin layout params.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.rcvUserBandOptions.getLayoutParams();
        marginLayoutParams.setMargins(0, statusBarHeight, 0, 0);
        binding.rcvUserBandOptions.setLayoutParams(marginLayoutParams);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = new ViewModelProvider(this).get(UserSettingViewModel.class);
    }

    /**
     * Reads the live connection state and the stored battery level itself, so any event can call
     * it without arguments.
     */
    public void refreshConnectionUi() {
        updateConnectState(getConnectionState());
        refreshBatteryBar(BatteryPrefs.getBatteryLevel());
    }

    @Override
    protected void loadData() {
        adapter.setOnItemClickListener(this);
        binding.rcvUserBandOptions.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rcvUserBandOptions.setAdapter(adapter);
        // Each load replaces the whole row list through setNewInstance.
        viewModel.getUserItems().observe(getViewLifecycleOwner(), adapter::setNewInstance);
        // The header is built before registerEvent, so events that arrive later find a header
        // already in place.
        refreshDeviceHeader();
        registerEvent();
        // The connect sync's smart-touch answer may have come before this tab was opened.
        if (BleManager.getInstance().isConnected()) {
            viewModel.querySmartTouch();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers were tied to getViewLifecycleOwner, which is destroyed before this runs, so
        // they have stopped by the time binding is dropped.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("UserSetting onResume");
    }


    /**
     * Takes the codes from getConnectionState: 10 and 2 are settled states and post
     * connectStateSettledEvent; any other value shows the connecting text and posts nothing.
     * postValue lets this run off the main thread.
     */
    public void updateConnectState(int state) {
        // 根据状态赋予不同文本: 蓝牙未开启,已连接,正在连接
        int textId;
        switch (state) {
            //关闭
            case 10:
                textId = R.string.ble_disable;
                RingApplication.eventViewModel.connectStateSettledEvent.postValue(true);
                break;
            case 2:
                textId = R.string.ble_connected;
                RingApplication.eventViewModel.connectStateSettledEvent.postValue(true);
                break;
            default:
                textId = R.string.ble_connecting;
                break;
        }
        // The settled event is posted even when no bound header exists to show the text.
        if (deviceBindBinding != null) {
            deviceBindBinding.tvUserDeviceConnectState.setText(textId);
        }
    }

    public void refreshDeviceHeader() {
        // The holder's bound flag picks the header; showBoundDevice still falls back to the
        // unbound one when no device record exists.
        if (CurrentDeviceHolder.hasBoundDevice()) {
            showBoundDevice();
        } else {
            showUnboundHeader();
        }
        header++;
    }

    /**
     * Fills the bound header and then reloads rows, connection state, battery and customer-service
     * state, all of which need the header to exist first.
     */
    private void showBoundDevice() {
        BondedDevice bondedDevice = BondedDeviceHolder.getInstance().getBondedDevice();
        // Bound flag set but no device record: the unbound header is shown and the bond is removed
        // so stored state agrees with the screen.
        if (bondedDevice == null) {
            showUnboundHeader();
            DeviceBondHelper.unbind(requireContext());
            return;
        }
        // Must run before the text fields are set and before refreshConnectionUi, which skips its
        // work while deviceBindBinding is null.
        inflateDeviceBindHeader();
        deviceBindBinding.tvUserDeviceName.setText(bondedDevice.getName());
        deviceBindBinding.tvUserDeviceAddress.setText(bondedDevice.getAddress());
        bondedDevice.loadScreenshot(deviceBindBinding.ivUserDeviceScreenshot, bondedDevice.getScreenshotUrl());

        // 加载选项列表
        viewModel.loadUserItems();
        refreshConnectionUi();
        viewModel.loadCustomerServiceState();
    }

    // 10: 蓝牙关闭, 2: 已连接, 1: 连接中
    private int getConnectionState() {
        // Bluetooth off is checked first, so 10 is returned even if BleManager still reports a
        // connection.
        if (!BleClient.getInstance().isBluetoothEnable()) {
            return 10;
        }
        if (BleManager.getInstance().isConnected()) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Called once per view from loadData; every observer is bound to the view lifecycle, so a new
     * view registers a fresh set.
     */
    private void registerEvent() {
        viewModel.getCustomerServiceEnabled().observe(getViewLifecycleOwner(), this::updateCustomerServiceItem);
        // Opens the type-selection dialog with the received list, checking each model whose touch
        // type matches the current one and, for the reader type, copying the current read-book
        // mode onto it.
        viewModel.getTouchModels().observe(getViewLifecycleOwner(), new Observer<List<SmartTouchModel>>() {
            @Override
            public void onChanged(List<SmartTouchModel> smartTouchModels) {
                if (smartTouchModel == null) {
                    return;
                }
                SmartTouchSelectDialog smartTouchSelectDialog = new SmartTouchSelectDialog(requireContext());
                smartTouchSelectDialog.setOnDoneClickListener(new SmartTouchSelectDialog.OnDoneClickListener() {
                    @Override
                    public void onDoneClick(SmartTouchModel smartTouchModel) {
                        RemoteControlPrefs.save(JsonUtils.toJson(smartTouchModel));
                        // 更新届面
                        renderSmartTouchInfo(smartTouchModel);
                        // 发送阅读模式
                        if (smartTouchModel.getTouchType() == CRPRemoteControlType.READER) {
                            BleCommander.getInstance().sendReadBookModeAsync(smartTouchModel.getReadBookMode());
                        }
                        // 发送触控类型
                        BleCommander.getInstance().sendRemoteControlTypeAsync(smartTouchModel.getTouchType());
                    }
                });
                smartTouchSelectDialog.show();
                // Every model with a matching touch type is checked, not just the first.
                for (SmartTouchModel model : smartTouchModels) {
                    if (model.getTouchType() == smartTouchModel.getTouchType()) {
                        model.setChecked(true);
                        if (smartTouchModel.getTouchType() == CRPRemoteControlType.READER) {
                            model.setReadBookMode(smartTouchModel.getReadBookMode());
                        }
                    }
                }
                smartTouchSelectDialog.setMode(smartTouchModel.getMode());
                smartTouchSelectDialog.setSmartTouchList(smartTouchModels);
            }
        });

        RingApplication.eventViewModel.connectStateEvent.observe(getViewLifecycleOwner(), this::onBondStateChanged);
        RingApplication.eventViewModel.deviceBoundEvent.observe(getViewLifecycleOwner(), this::onBoundStateChanged);
        // The float level is truncated, so 57.9 is shown as 57.
        RingApplication.eventViewModel.batteryLevel.observe(getViewLifecycleOwner(), aFloat -> refreshBatteryBar(aFloat.intValue()));
        RingApplication.eventViewModel.loadingEvent.observe(getViewLifecycleOwner(), this::onSyncStateChanged);
        // Sticky: the connect sync's firmware check may have answered before this tab was opened.
        RingApplication.eventViewModel.firmwareVersion.observeSticky(getViewLifecycleOwner(),
                this::onFirmwareVersionReceived);
        RingApplication.eventViewModel.firmwareClearedEvent.observe(getViewLifecycleOwner(), this::onFirmwareCleared);
        // Bundles from other tabs are ignored; the user tab's id triggers a fresh battery query.
        RingApplication.eventViewModel.tabArgsEvent.observe(getViewLifecycleOwner(), this::handleNavigationIntent);
        RingApplication.eventViewModel.touchModel.observe(getViewLifecycleOwner(), this::onSmartTouchUpdated);
        RingApplication.eventViewModel.notificationListEvent.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            @SuppressLint("MissingPermission")
            public void onChanged(Boolean aBoolean) {
                Logger.debug("dbg update notificationList");
                // A change to the notification list only reloads the rows.
                viewModel.loadUserItems();
            }
        });

        RingApplication.eventViewModel.settingRefreshEvent.observe(getViewLifecycleOwner(),
                this::onSmartTouchSettingChanged);
    }

    /**
     * State 0 turns the camera feature off and reloads the rows; every state refreshes the
     * connection text and battery.
     */
    private void onBondStateChanged(Integer bondState) {
        if (bondState == 0) {
            CameraFeatures.setCameraState(false);
            viewModel.loadUserItems();
        }
        refreshConnectionUi();
    }

    /**
     * A true value from deviceBoundEvent rebuilds the bound header; false clears firmware state
     * and its dialog, swaps in the unbound header (which also drops the smart-touch header) and
     * reloads the rows.
     */
    private void onBoundStateChanged(Boolean connected) {
        if (connected) {
            showBoundDevice();
        } else {
            clearFirmwareStateAndDismiss();
            showUnboundHeader();
            viewModel.loadUserItems();
        }
    }

    /**
     * Decrements the counter on every call, including when no smart-touch header is present, as
     * from each showUnboundHeader.
     */
    public void removeSmartTouchHeader() {
        header--;
        if (smartTouchBinding != null) {
            adapter.removeHeaderView(smartTouchBinding.getRoot());
            // Clearing the model makes the touch-models observer ignore later lists.
            smartTouchModel = null;
            smartTouchBinding = null;
        }
    }

    private void onSyncStateChanged(Boolean syncing) {
        // Only the end of a sync refreshes; the start leaves the header as it is.
        if (!syncing) {
            refreshConnectionUi();
        }
    }

    private void onFirmwareVersionReceived(CRPFirmwareVersionInfo firmwareVersionInfo) {
        // A null result clears the firmware dot and closes any upgrade dialog.
        if (firmwareVersionInfo == null) {
            clearFirmwareStateAndDismiss();
            return;
        }

        onFirmwareInfoReady(FirmwareModelMapper.toFirmwareModel(firmwareVersionInfo));
    }

    private void onFirmwareCleared(Boolean unused) {
        clearFirmwareStateAndDismiss();
    }

    private void handleNavigationIntent(Bundle model) {
        if (model.getInt("extra_tab_item_id") == R.id.navigation_user) {
            BleCommander.getInstance().queryBatteryAsync();
        }
    }

    private void onSmartTouchUpdated(SmartTouchModel model) {
        Logger.debug("dbg getSmartTouch");
        // With the off flag stored, updates are dropped entirely, so the header is neither built
        // nor refreshed.
        boolean isRemovePair = PreferenceStore.getInstance().getBoolean("is_smart_touch_off", false);
        Logger.debug("dbg isRemovePair = " + isRemovePair);
        if (isRemovePair) {
            Logger.debug("dbg !BandSmartTouchProvider.hasSmartTouch()");
            return;
        }
        smartTouchModel = model;

        // The smart-touch header is added once; later updates just refresh its text.
        if (smartTouchBinding == null) {
            renderSmartTouchHeader();
        }
        renderSmartTouchInfo(model);
    }

    /**
     * Leaves any open upgrade dialog in place; clearFirmwareStateAndDismiss also closes it.
     */
    private void clearFirmwareState() {
        firmwareModel = null;
        updateFirmwareItem(false);
    }

    /**
     * A level above 100 is the ring's charging signal (as BatteryListener reads it): the bar is
     * drawn full width with the charging icon and no percentage. While disconnected, only the
     * greyed icons are shown.
     */
    private void updateBatteryDisplay(int battery) {
        boolean isCharging = false;
        // Example: 101 takes the charging path, drawing the bar at 100 units wide with the
        // percentage hidden.
        if (100 < battery) {
            isCharging = true;
            battery = 1;
        }
        // The connected check is live, so a level received while disconnected still shows only the
        // greyed icons.
        if (BleManager.getInstance().isConnected()) {
            deviceBindBinding.rlUserBandBattery.setBackgroundResource(R.drawable.ic_battery_0);
            if (isCharging) {
                deviceBindBinding.ivUserDeviceBattery.setBackgroundResource(R.drawable.ic_battery_charging);
                deviceBindBinding.tvUserDeviceBattery.setVisibility(View.GONE);

                ViewGroup.LayoutParams lp = deviceBindBinding.ivUserDeviceBattery.getLayoutParams();
                lp.width = (int) (batteryWidthUnit * 100);
                deviceBindBinding.ivUserDeviceBattery.setLayoutParams(lp);
            } else {
                deviceBindBinding.ivUserDeviceBattery.setBackgroundResource(R.drawable.ic_battery_1);
                deviceBindBinding.tvUserDeviceBattery.setText(battery + getString(R.string.percent_unit));
                deviceBindBinding.tvUserDeviceBattery.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams lp = deviceBindBinding.ivUserDeviceBattery.getLayoutParams();
                // For 40% with 0.6px per unit this sets a 24px width and the text reads 40
                // followed by the percent unit.
                lp.width = (int) (batteryWidthUnit * battery);
                deviceBindBinding.ivUserDeviceBattery.setLayoutParams(lp);
            }
        } else {
            deviceBindBinding.rlUserBandBattery.setBackgroundResource(R.drawable.ic_battery_d_0);
            deviceBindBinding.ivUserDeviceBattery.setBackgroundResource(R.drawable.ic_battery_d_1);
            deviceBindBinding.tvUserDeviceBattery.setVisibility(View.GONE);
        }
    }

    private void refreshBatteryBar(int battery) {
        // Battery events before a bound header exists are ignored.
        if (deviceBindBinding == null) {
            return;
        }
        if (batteryWidthUnit <= 0) {
            // Sizes the bar so that 100% spans 20dp; needs an attached activity, so it runs on
            // first use, not at construction.
            batteryWidthUnit = DensityUtils.dp2px(requireActivity(), 20f) / 100f;
            updateBatteryDisplay(battery);
        } else {
            updateBatteryDisplay(battery);
        }
    }

    private void updateCustomerServiceItem(boolean enabled) {
        List<UserItemModel> items = adapter.getData();
        // Stops at the first customer-service row; if the row list has none, nothing changes.
        for (int i = 0; i < items.size(); i++) {
            UserItemModel item = items.get(i);
            if (item.getType() == UserItemModel.SettingType.CUSTOMER_SERVICE) {
                item.setShowDot(enabled);
                // Adapter positions include headers: with two headers, data index 3 is adapter row
                // 5.
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    private void updateFirmwareItem(boolean hasUpdate) {
        List<UserItemModel> items = adapter.getData();
        for (int i = 0; i < items.size(); i++) {
            UserItemModel item = items.get(i);
            // Same lookup as for customer service: only the first firmware row gets the dot.
            if (item.getType() == UserItemModel.SettingType.FIRMWARE) {
                item.setShowDot(hasUpdate);
                adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                break;
            }
        }
    }

    public void showSendFailToast() {
        ToastUtils.show(requireActivity(), getString(R.string.band_setting_send_fail));
    }

    private void showFirmwareUpgradeDialog(String version, String detail) {
        // While a dialog is showing, a newer version is not shown.
        if (firmwareDialog != null && firmwareDialog.isShowing()) {
            return;
        }

        // The dialog cannot be cancelled by back or outside taps; its only button starts the
        // upgrade checks.
        firmwareDialog = new MaterialDialog.Builder(requireActivity())
                .title(version)
                .content(detail)
                .positiveText(R.string.firmware_upgrade_title)
                .onPositive((dialog, which) -> {
                    startFirmwareUpgradeFlow();
                })
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    public void showUnboundHeader() {
        // A fresh unbound header is inflated on every call and replaces the bound header through
        // setHeaderView.
        HeaderDeviceUnbindBinding headerDeviceBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.header_device_unbind, binding.rcvUserBandOptions, false);
        headerDeviceBinding.btnBoundDevice
                .setOnClickListener(v -> {
                    // 打开设备扫描页面
                    startActivity(DeviceScanActivity.getCallingIntent(requireActivity()));

                    Analytics.getInstance().logEvent("Click_Add_Device");

                });

        adapter.setHeaderView(headerDeviceBinding.getRoot());
        // No ring is bound here, so the smart-touch header and its model are dropped.
        removeSmartTouchHeader();
    }

    public void inflateDeviceBindHeader() {
        if (deviceBindBinding == null) {
            deviceBindBinding = DataBindingUtil.inflate(
                    getLayoutInflater(), R.layout.header_device_bind, binding.rcvUserBandOptions, false);
        }

        // The click listener is set again on each call, replacing the one on the reused binding.
        deviceBindBinding.btnUserRemoveDevice.setOnClickListener(v -> {
            showRemoveDeviceDialog();
            Analytics.getInstance().logEvent("Click_Remove_Device");
        });
        adapter.setHeaderView(deviceBindBinding.getRoot());
    }

    private void showRemoveDeviceDialog() {
        new ConfirmDialog(requireContext())
                .content(R.string.device_bound_remove_watch_hint)
                .positiveText(R.string.tip_remove_device)
                .onPositive((dialog, which) -> {

                    // 移除当前的设备
                    DeviceBondHelper.unbind(requireContext());
                    // Clears the firmware dot along with the bond.
                    clearFirmwareState();
                    //刷新页面
                    viewModel.loadUserItems();
                })
                .negativeText(R.string.dialog_cancel)
                .show();
    }

    public void onFirmwareInfoReady(FirmwareModel model) {
        // Stored before the switch; the default branch sets it back to null through
        // clearFirmwareStateAndDismiss, so only types 0 and 2 keep it.
        firmwareModel = model;
        // 0: 标记固件项, 2: 弹出升级对话框
        switch (model.getType()) {
            // Type 0 only marks the firmware row; type 2 opens the dialog without the dot.
            case 0:
                updateFirmwareItem(true);
                break;
            case 2:
                showFirmwareUpgradeDialog(model.getVersion(), model.getChangeNote());
                break;
            default:
                clearFirmwareStateAndDismiss();
                break;
        }
    }

    public void clearFirmwareStateAndDismiss() {
        clearFirmwareState();
        dismissFirmwareDialog();
    }

    public void showLowBatteryHint() {
        ToastUtils.show(requireActivity(), getString(R.string.measure_low_battery_hint));
    }

    public void showNetDisconnectedHint() {
        ToastUtils.show(requireActivity(), getString(R.string.net_disconnected));
    }

    public void openFirmwareUpgrade() {
        startActivity(FirmwareUpgradeActivity.getCallingIntent(requireActivity(), firmwareModel, true));
    }

    private void dismissFirmwareDialog() {
        if (firmwareDialog != null) {
            firmwareDialog.dismiss();
        }
    }

    private void startFirmwareUpgradeFlow() {
        // Checks run in order (connection, battery, network) and the first failure shows its toast
        // and stops.
        if (!BleManager.getInstance().isConnected()) {
            showSendFailToast();
            return;
        }
        if (BatteryPrefs.isLowBattery()) {
            showLowBatteryHint();
            return;
        }
        if (!NetworkChecker.isNetworkAvailable(requireActivity())) {
            showNetDisconnectedHint();
            return;
        }
        openFirmwareUpgrade();
    }

    @SuppressLint("MissingPermission")
    public void renderSmartTouchHeader() {
        Logger.debug("dbg renderSmartTouch");
        String json = RemoteControlPrefs.getSaved();
        // This overwrites the model set by onSmartTouchUpdated, which then puts the event's model
        // back through renderSmartTouchInfo.
        smartTouchModel = JsonUtils.fromJson(json, SmartTouchModel.class);
        if (smartTouchModel == null) {
            Logger.debug("dbg smartTouchModel == null");
            Logger.debug("dbg json == " + json);
            return;
        }

        // Removing the old view first keeps a re-render from adding the header twice.
        if (smartTouchBinding != null) {
            adapter.removeHeaderView(smartTouchBinding.getRoot());
        }


        if (smartTouchBinding == null) {
            smartTouchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.header_smart_touch, binding.rcvUserBandOptions, false);
        }

        // Only a saved model marked checked turns the switch on and shows the type row; otherwise
        // the layout's default state stays.
        if (smartTouchModel.isChecked()) {
            initSmartTouchView(smartTouchModel);
        }

        header++;

        smartTouchBinding.ivHomeUserTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSmartTouchGuide();
            }
        });

        // Turning on runs the refusal checks, shows the first-time guide, pairs through the system
        // if not yet bonded, sends the on state, shows the type row and updates the screen size;
        // turning off hides the row and sends the off state.
        smartTouchBinding.sbtnSmartTouch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // A true result means the switch was refused, so no command is sent, the switch
                // goes back off and the type row stays as it was.
                if (canEnableSmartTouch()) {
                    // setCheckedNoEvent turns the switch back off without re-entering this
                    // listener.
                    smartTouchBinding.sbtnSmartTouch.setCheckedNoEvent(false);
                    return;
                }
                showFirstOpenGuide();

                if (!DeviceConnectionHelper.isBonded(CurrentDeviceHolder.getAddress())) {
                    viewModel.pairDevice(CurrentDeviceHolder.getAddress());
                }
                BleCommander.getInstance().sendRemoteControlStateAsync(true);
                smartTouchBinding.llHomeUserTouchType.setVisibility(View.VISIBLE);
                viewModel.updateScreenSize(requireContext());
            } else {
                smartTouchBinding.llHomeUserTouchType.setVisibility(View.GONE);
                BleCommander.getInstance().sendRemoteControlStateAsync(false);
            }
        });
        smartTouchBinding.llHomeUserTouchType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for the list; the dialog is built by the getTouchModels observer in
                // registerEvent.
                viewModel.loadSmartTouchModels(smartTouchModel.getMode());
            }
        });
        adapter.addHeaderView(smartTouchBinding.getRoot());
    }

    private boolean canEnableSmartTouch() {
        // Low battery (5 or less) is checked before connection, so a low, disconnected ring shows
        // only the battery tip.
        if (BatteryPrefs.getBatteryLevel() <= 5) {
            SmartTouchTipsDialog smartTouchTipsDialog = new SmartTouchTipsDialog(requireContext());
            smartTouchTipsDialog.show();
            smartTouchTipsDialog.setTips(R.string.dialog_device_cant_user_touch_battery_low);
            return true;
        }
        if (getConnectionState() != 2) {
            SmartTouchTipsDialog smartTouchTipsDialog = new SmartTouchTipsDialog(requireContext());
            smartTouchTipsDialog.show();
            smartTouchTipsDialog.setTips(R.string.dialog_device_touch_connnected);
            return true;
        }
        return false;
    }

    private void showFirstOpenGuide() {
        // The flag defaults to true and is flipped before the guide opens, so the guide appears
        // only on the first switch-on.
        boolean isFirstOpen = PreferenceStore.getInstance().getBoolean("first_open_smart_touch", true);
        if (isFirstOpen) {
            PreferenceStore.getInstance().putBoolean("first_open_smart_touch", false);
            openSmartTouchGuide();
        }
    }

    private void initSmartTouchView(SmartTouchModel model) {
        Logger.debug("dbg initSmartTouch");
        viewModel.updateScreenSize(requireContext());
        // On a freshly inflated binding this runs before renderSmartTouchHeader attaches the
        // switch listener, so it sends no command.
        smartTouchBinding.sbtnSmartTouch.setChecked(model.isChecked());
        smartTouchBinding.llHomeUserTouchType.setVisibility(View.VISIBLE);
        renderSmartTouchInfo(model);
    }

    private void openSmartTouchGuide() {
        Intent intent = new Intent(requireActivity(), GuideActivity.class);
        // Opens the guide in mode 1.
        intent.putExtra("guide_mode", 1);
        startActivity(intent);
    }

    private void onSmartTouchSettingChanged(Boolean needRefresh) {
        if (needRefresh) {
            viewModel.loadUserItems();
        }
    }

    public void renderSmartTouchInfo(SmartTouchModel smartTouchModel) {
        // A null model changes nothing, not even the stored field.
        if (smartTouchModel != null) {
            Logger.debug("renderSmartTouchInfo smartTouchModel: " + smartTouchModel.toString());
            this.smartTouchModel = smartTouchModel;
            smartTouchBinding.tvHomeUserTouchType.setText(smartTouchModel.getName());
            // Modes other than 0 and 1 leave the title text unchanged.
            if (smartTouchModel.getMode() == 0) {
                smartTouchBinding.tvHomeUserTouch.setText(R.string.touch_control_title);
            } else if (smartTouchModel.getMode() == 1) {
                smartTouchBinding.tvHomeUserTouch.setText(R.string.tap_motion_title);
            }
            // Reader type picks its gesture text from read mode and mode: PAGE_UP_DOWN in mode 0
            // gives slide up and down, in any other mode swipe down; other read modes give
            // left-right or swipe right. Other types show the model's own text.
            if (smartTouchModel.getTouchType() == CRPRemoteControlType.READER) {
                if (smartTouchModel.getReadBookMode() == CRPReadBookMode.PAGE_UP_DOWN) {
                    int mIds = smartTouchModel.getMode() == 0 ? R.string.touch_control_slide_up_and_down : R.string.tap_motion_swipe_down;
                    smartTouchBinding.tvHomeUserTouchActive.setText(mIds);
                } else {
                    int mIds = smartTouchModel.getMode() == 0 ? R.string.touch_control_slide_left_and_right : R.string.tap_motion_swipe_right;
                    smartTouchBinding.tvHomeUserTouchActive.setText(mIds);
                }
            } else {
                smartTouchBinding.tvHomeUserTouchActive.setText(smartTouchModel.getActive());
            }

        }

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (clickFilter.isThrottled()) {
            return;
        }

        // position is used directly as an index into the adapter's data.
        UserItemModel item = (UserItemModel) adapter.getData().get(position);
        switch (item.getType()) {
            case GOAL:
                startActivity(new Intent(requireActivity(), GoalSettingActivity.class));
                break;
            case PROFILE:
                startActivity(ProfileActivity.getStartIntent(requireActivity(), true));
                break;
            case OTHERS:
                startActivity(new Intent(requireActivity(), OtherSettingActivity.class));
                break;
            case GESTURE_CAMERA:
                startActivity(new Intent(getContext(), GestureCameraActivity.class));
                break;
            case FIRMWARE:
                // firmwareModel is null here when no firmware result has been kept.
                startActivity(FirmwareActivity.getCallingIntent(requireActivity(), firmwareModel, false));
                break;
            case WECHART_SPORT:
                startActivity(new Intent(requireActivity(), WeChatSportActivity.class));
                break;
            case ABOUT:
                startActivity(new Intent(requireActivity(), AboutActivity.class));
                break;
            case CUSTOMER_SERVICE:
                startActivity(CustomerWebActivity.getCallingIntent(getContext(), "https://service.example"));
                break;
            case INDICATOR_LIGHT:
                startActivity(new Intent(requireActivity(), IndicatorLightActivity.class));
                break;
            case STRAVA:
                startActivity(new Intent(getContext(), StravaMainActivity.class));
                break;
            case HEALTH_CONNECT:
                // Android 14 (API 34) and later open HealthConnectActivity; earlier versions use
                // the other screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startActivity(new Intent(requireContext(),
                            HealthConnectActivity.class));
                } else {
                    startActivity(AndroidFourteenBeforeHealthConnectActivity.getCallingIntent(getContext()));
                }
                break;
            default:
                break;
        }
    }

}
