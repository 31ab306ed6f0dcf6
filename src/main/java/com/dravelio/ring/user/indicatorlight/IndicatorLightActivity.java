/*
 * Shows the indicator-light settings screen: a list of notification types with on/off switches,
 * fed by IndicatorLightViewModel through LiveData into BandNotificationAdapter, plus a hint whose
 * link opens the system settings. Flipping a switch while the current device isn't connected
 * starts pairing and turns that switch back off; flipping one on while connected sends that type
 * as the light mode. The activity also hosts the permission steps that IndicatorLightPermissions
 * chains together, and saves the list's on/off states through the view model when the user goes
 * back.
 */
package com.dravelio.ring.user.indicatorlight;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivityIndicatorLightBinding;

import app.notify.IndicatorLightViewModel;
import app.notify.NotificationItem;
import notification.NotificationSettingsHelper;

import rom.RomUtils;
import app.system.SystemUiHelper;

import log.Logger;

import permission.PermissionRationale;

import util.AppSettingsUtils;
import util.ToastUtils;

import prefs.CurrentDeviceHolder;
import device.DeviceConnectionHelper;

import ble.BleClient;

import android.text.method.LinkMovementMethod;
import text.SpanTextBuilder;

import java.util.List;

import statusbar.StatusBarStyler;

public class IndicatorLightActivity extends BaseVbActivity<ActivityIndicatorLightBinding> {
    private IndicatorLightViewModel viewModel;

    /**
     * Created with the field so the RecyclerView can be given its adapter before any data arrives;
     * the LiveData observer later swaps in the items.
     */
    private BandNotificationAdapter notificationAdapter = new BandNotificationAdapter();
    /**
     * True only while the last connectStateEvent value was 2.
     */
    boolean isConnected;

    /**
     * True until the MIUI app settings page has been opened once for SMS in this activity
     * instance; the phone-state flag below works the same way.
     */
    private boolean smsPermissionRequested = true;
    private boolean phoneStatePermissionRequested = true;

    @Override
    protected void setActionBar() {
        new AppBarStyler(binding.bar.appbar);
        // One color is applied to the app bar, toolbar and status bar so the three match.
        int color = ContextCompat.getColor(this, R.color.main_bg_f7);
        binding.bar.appbar.setBackgroundColor(color);
        binding.bar.toolbar.setBackgroundColor(color);

        StatusBarStyler.setStatusBarColor(this, color);

        setSupportActionBar(binding.bar.toolbar);
        binding.bar.ivTitleBack.setImageResource(R.drawable.ic_back);
        binding.bar.ivTitleBack.setOnClickListener(v -> onBackPressed());
        binding.bar.tvTitle.setText(R.string.touch_control_indicator_light);
    }

    @Override
    protected void initBinding() {
        initAccessibilityHint();
        initNotificationList();
    }

    @Override
    protected void initViewModel() {
        viewModel = new IndicatorLightViewModel();
        viewModel.setActivity(this);

        viewModel.getNotificationItems().observe(this, new Observer<List<NotificationItem>>() {
            @Override
            public void onChanged(@Nullable List<NotificationItem> items) {
                // Each emission replaces the adapter's whole list rather than merging into it.
                notificationAdapter.setNewInstance(items);
            }
        });

        RingApplication.eventViewModel.connectStateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer state) {
                isConnected = state == 2;
            }
        });

        viewModel.loadNotificationItems();
    }

    @Override
    protected void loadData() {
        // No data to load
    }

    private void initAccessibilityHint() {
        // Builds before-text, a clickable word, then after-text; tapping the word opens the system
        // settings with the notification-listener hint, and the word is drawn in main_main.
        SpannableStringBuilder spannable = SpanTextBuilder.of(getString(R.string.message_accessibility_before))
                .append(getString(R.string.accessibility))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        openNotificationListenerSettings(R.string.notification_listener_tips);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        int color = ContextCompat.getColor(IndicatorLightActivity.this,
                                R.color.main_main);
                        ds.setColor(color);
                    }
                })
                .append(getString(R.string.message_accessibility_after))
                .build();
        binding.tvAccessibilityHint.setText(spannable);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.tvAccessibilityHint.setMovementMethod(LinkMovementMethod.getInstance());
        // setMovementMethod turns focusable and clickable on for the whole view; these calls turn
        // them back off, leaving the span as the tap target.
        binding.tvAccessibilityHint.setFocusable(false);
        binding.tvAccessibilityHint.setClickable(false);
        binding.tvAccessibilityHint.setLongClickable(false);
    }

    private void initNotificationList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Resolved once here and captured by the listener below, which uses the device's address
        // to start pairing when the link is down.
        BluetoothDevice device = BleClient.getInstance().getBleDevice(
                CurrentDeviceHolder.getAddress()).getBluetoothDevice();

        binding.rcvMessageList.setLayoutManager(layoutManager);
        binding.rcvMessageList.setAdapter(notificationAdapter);

        notificationAdapter.setOnItemCheckedChangeListener(new BandNotificationAdapter.OnItemCheckedChangeListener() {
            @Override
            public void onItemChecked(int position, int type, boolean isChecked) {
                // Not connected: start pairing, force this type's switch and stored state back to
                // off, and tell the user; no mode is sent.
                if (!DeviceConnectionHelper.isConnected(CurrentDeviceHolder.getAddress())) {
                    viewModel.pairBleDevice(device.getAddress());
                    updateNotificationChecked(type, false);
                    String toastString = getString(R.string.notification_bluetooth_tips);
                    Toast.makeText(IndicatorLightActivity.this, toastString,
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only switching on sends a mode; switching off changes just the stored item
                // state, which is saved on back.
                if (isChecked) {
                    viewModel.setLightMode(type);
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("is_open", isChecked);
                NotificationItem item = notificationAdapter.getItem(position);
                String notification;
                // Falls back to an empty name when the adapter has no item at that position.
                if (item != null) {
                    @StringRes int nameRes = item.getTitleRes();
                    notification = getString(nameRes);
                } else {
                    notification = "";
                }
                Logger.info("notificationName: " + notification);

                bundle.putString("notification_name", notification);
            }
        });
    }

    /**
     * The dialog can only be left through its buttons: Cancel calls applyCurrentMode on the view
     * model, Turn on opens the settings screen with the hint.
     */
    public void showNotificationListenerDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.notification_listener_title)
                .cancelable(false)
                .negativeText(R.string.dialog_cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        viewModel.applyCurrentMode();
                    }
                })
                .positiveText(R.string.turn_on)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        openNotificationListenerSettings(R.string.notification_listener_tips);
                    }
                })
                .show();
    }

    /**
     * tips must be a format string with one placeholder, which is filled with the app name; the
     * toast follows the settings launch.
     */
    private void openNotificationListenerSettings(int tips) {
        SystemUiHelper.openSettings(this);
        String hintTips = String.format(getString(tips),
                getString(com.tencent.bugly.R.string.app_name));
        ToastUtils.show(this, hintTips);
    }

    /**
     * 根据指定的通知类型对列表中对应通知的开启状态进行更改
     */
    public void updateNotificationChecked(int type, boolean isChecked) {
        // Finds the first item whose id equals type, sets its state and rebinds only that row; an
        // unknown type changes nothing. For ids 1, 3, 5 and type 3, position is 1 and row 1 is
        // rebound, where setCheckedNoEvent shows the new state without calling onItemChecked
        // again.
        List<NotificationItem> items = notificationAdapter.getData();

        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            NotificationItem item = items.get(i);
            if (item.getId() == type) {
                position = i;
                break;
            }
        }

        if (position >= 0) {
            items.get(position).setEnabled(isChecked);
            notificationAdapter.notifyItemChanged(position);
        }
    }

    public void requestCallPermissions() {
        // Starts the call chain: call-log, call and phone-state permissions, then answer-call,
        // then the MIUI phone-state step.
        IndicatorLightPermissions.requestCallPermissions(this);
    }

    void showCallRationale(PermissionRationale permissionRationale) {
        // NOTE: direct request permission
        permissionRationale.proceed();
    }

    void requestAnswerCallPermission() {
        Logger.info("requestAnswerCallPermission");
        IndicatorLightPermissions.requestAnswerCall(this);
    }

    void showAnswerCallRationale(PermissionRationale permissionRationale) {
        // NOTE: direct request permission
        permissionRationale.proceed();
    }

    /**
     * Last step of the call chain. On MIUI it opens this app's settings page with a hint once per
     * activity instance; elsewhere, or after the first time, it does nothing.
     */
    void requestPhoneStatePermission() {
        if (phoneStatePermissionRequested && RomUtils.isMiui()) {
            phoneStatePermissionRequested = false;
            AppSettingsUtils.open(this);
            ToastUtils.show(this,
                    getString(R.string.miui_phone_state_permission));
        }
    }

    public void requestSmsPermissions() {
        // Starts the SMS chain, which ends in requestSmsPermission once SMS and contacts access
        // are held.
        IndicatorLightPermissions.requestSmsPermissions(this);

    }

    void showSmsRationale(PermissionRationale permissionRationale) {
        // NOTE: direct request permission
        permissionRationale.proceed();
    }

    /**
     * On MIUI the first call also opens the app settings page with a hint; the grant is reported
     * to NotificationSettingsHelper on every call either way.
     */
    void requestSmsPermission() {
        if (smsPermissionRequested && RomUtils.isMiui()) {
            smsPermissionRequested = false;
            AppSettingsUtils.open(this);
            ToastUtils.show(this,
                    getString(R.string.miui_customize_sms_permission));
        }
        NotificationSettingsHelper.onSmsPermissionGranted(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper continues the chain matching requestCode, and only when the result counts as
        // all granted.
        IndicatorLightPermissions.onPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The adapter's items already carry every switch change, since the adapter's listener and
        // updateNotificationChecked write into them directly.
        viewModel.saveNotificationItems(notificationAdapter.getData());
    }
}
