/*
 * Hosts the main screen: a bottom navigation bar whose tabs drive a NavController, plus a sync
 * progress bar and start-up checks for Bluetooth, the band connection and the Android 13
 * notification permission. initBinding builds the menu from the bound band's capabilities, routes
 * tab selection through onTabSelected, and subscribes to the shared
 * RingApplication.eventViewModel. Connection state events rebuild the menu and feed loadingEvent,
 * which updateLoadingState turns into showing or hiding the bar. syncProgressEvent and
 * fastFinishEvent advance the bar only while isProgressLoading is true. Permission results pass
 * through NotificationPermissionHelper back into the onNotificationPermission methods.
 */
package com.dravelio.ring;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.ble.broadcast.LocaleChangeReceiver;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.common.helper.TodayProgressBarHelper;
import com.dravelio.ring.databinding.ActivityMainBinding;
import com.dravelio.ring.health.LoadingProgressView;
import com.dravelio.ring.health.ProgressBarViewModel;
import com.dravelio.ring.health.sleep.utils.SleepEndManager;
import com.tencent.bugly.crashreport.CrashReport;

import app.band.BandCommander;
import app.band.BandServices;

import statusbar.StatusBarStyler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import dialog.DialogBuilder;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import log.Logger;

import navigation.ReminderNavigator;

import repository.WorkOutRecordsRepository;

import prefs.CurrentDeviceHolder;

import ble.BandDevice;
import ble.BleClient;
import ble.BleManager;
import ble.DeviceStore;

public class MainActivity extends BaseVbActivity<ActivityMainBinding> {
    /**
     * Becomes true after a denial that had a stored callback. From then on,
     * onNotificationPermissionReady shows the rationale dialog before asking the system again.
     */
    protected boolean permissionDenied = false;
    /**
     * Starts true and is cleared the first time checkBluetooth finds Bluetooth off, so the system
     * enable prompt is requested at most once per activity instance.
     */
    private boolean isBuletDialogShow = true;
    private NavController navController;
    BandDevice bandDevice;
    Menu menu;
    /**
     * 当前选中项id，用于比对是否重复选中
     */
    private int selectedItemId = -1;

    /**
     * 当前选中底部导航索引
     */
    private int selectedTabIndex = 0;

    /**
     * 连接状态变化重建菜单时设置为true，允许重复选中同一项
     */
    private boolean reselect = false;

    /**
     * 进度加载：用于记录是否正在执行同步
     */
    private boolean isProgressLoading = false;

    private MaterialDialog dialog;
    private ProgressBarViewModel progressBarViewModel;

    /**
     * Tab ids in order, at indices 0 to 4. It always keeps five ids, including meditation even
     * when addMenuItems leaves that tab out, and index 1 holds recovery or activity depending on
     * the band.
     */
    private List<Integer> itemIds = new ArrayList<>();

    @Override
    protected void initBinding() {
        // Read before itemIds is filled, because isRecoveryBand chooses the id stored at index 1.
        bandDevice = DeviceStore.getInstance().getBoundDevice();
        itemIds.add(R.id.navigation_today);
        itemIds.add(isRecoveryBand()?R.id.navigation_recovery:R.id.navigation_activity);
        itemIds.add(R.id.navigation_sleep);
        itemIds.add(R.id.navigation_meditation);
        itemIds.add(R.id.navigation_user);
        Logger.print( "boundBand:" + bandDevice);
        // Must be assigned before setupNavigation, since addMenuItems adds items to this menu.
        menu = binding.navView.getMenu();
        RingApplication.eventViewModel.connectStateEvent.observeEvent(this, integer -> {
            Logger.print( "connectStateChangeEvent state: " + integer);
            bandDevice = DeviceStore.getInstance().getBoundDevice();
            // Only states 2 and 0 rebuild the menu; any other value is just logged.
            if (integer == 2 || integer == 0) {
                //菜单动态刷新，去除运动或恢复
                binding.navView.getMenu().clear();
                addMenuItems();
                //索引1 修改
                itemIds.set(1, isRecoveryBand() ? R.id.navigation_recovery:R.id.navigation_activity);
                //清除过底部菜单，重新设置选中项
                reselect = true;
                // reselect lets onTabSelected navigate even when the id equals selectedItemId; for
                // example, with sleep selected (index 2), the same id is selected again after the
                // rebuild.
                binding.navView.setSelectedItemId(itemIds.get(selectedTabIndex));
                if (integer == 2) {
                    //重置同步进度
                    binding.pbSynchronizeData.resetProgress();
                    progressBarViewModel.cancelReconnectTimeout();
                    RingApplication.eventViewModel.loadingEvent.postValue(true);
                } else if (isProgressLoading) {
                    //启动定时器，超时后解除进度条
                    progressBarViewModel.startReconnectTimeout(15L);
                } else {
                    // State 0 with no sync running hides the bar at once instead of waiting for a
                    // timeout.
                    RingApplication.eventViewModel.loadingEvent.postValue(false);
                }
            }
        });

        //底部导航
        setupNavigation();
        setupBottomNav();

        requestPostNotifications();
        initCrashReport();
        observeEvents();
        RingApplication.eventViewModel.syncProgressEvent.observe(this, this::updateSynchronizeProgress);
        RingApplication.eventViewModel.loadingEvent.observe(this, this::updateLoadingState);

    }

    /**
     * 配置底部导航
     */
    private void setupNavigation() {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.main_bg_f7));
        applyStatusBarStyle();

        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        binding.navView.setItemIconTintList(null);
        NavigationUI.setupWithNavController(binding.navView, navController);
        addMenuItems();
    }

    /**
     * 配置底部导航事件
     */
    private void setupBottomNav() {
        // Tab clicks go to onTabSelected, which calls navController.navigate itself.
        binding.navView.setOnItemSelectedListener(this::onTabSelected);

        // Triggers onTabSelected for the first tab, so the start screen is the today tab and
        // selectedItemId is set before any user tap.
        binding.navView.setSelectedItemId(itemIds.get(0));
        //导航禁止长按事件
        final ViewGroup menuView = (BottomNavigationMenuView) binding.navView.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View icon = menuView.getChildAt(i);
            // Each item view consumes its long press by returning true, so nothing else reacts to
            // it. Only item views that exist at setup get this listener.
            icon.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        }
    }
    private PermissionRequest permissionCallback;
    /** 未授予 POST_NOTIFICATIONS 时显示权限说明 */
    private void requestNotificationPermission(PermissionRequest callback) {
        // Shows the dialog only while POST_NOTIFICATIONS is still missing; if it was granted in
        // the meantime, the callback is never invoked.
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            showPermissionRationale(R.string.permission_notification_rationale, callback);
        }
    }

    private boolean onTabSelected(MenuItem item) {
        // Runs on every selection, including a repeated tap that is rejected below.
        SleepEndManager.getInstance().endSleep();
        if (selectedItemId == item.getItemId() && !reselect) {
            // Returning false for the tab already shown skips navigation and leaves
            // selectedTabIndex and the previous-tab event unchanged.
            return false;
        }

        //通过菜单id判断选中索引
        for (int i = 0; i < itemIds.size(); i++) {
            if (item.getItemId() == itemIds.get(i)) {
                Logger.print("item position " + i);
                selectedTabIndex = i;
            }
        }
        navController.navigate(item.getItemId());

        //记录上一个tab的id
        Bundle tabArgs = new Bundle();
        // Carries the tab being left, not the new one: going from today to sleep posts today's id,
        // and the very first selection posts -1.
        tabArgs.putInt("extra_tab_item_id", selectedItemId);
        ((UnPeekLiveData<Bundle>) RingApplication.eventViewModel.tabArgsEvent).setValue(tabArgs);

        selectedItemId = item.getItemId();
        // Cleared so that a later tap on the same tab is again treated as a repeat.
        reselect = false;
        return true;
    }

    /**
     * 配置状态栏样式
     */
    private void applyStatusBarStyle() {
        StatusBarStyler.apply(this);
    }


    /**
     * 配置相关事件监听。
     */
    private void observeEvents() {
        //快速完成进度条
        RingApplication.eventViewModel.fastFinishEvent.observe(this, this::onProgressFastFinish);

        //完成进度条
        binding.pbSynchronizeData.setReadyProgressListener(new LoadingProgressView.ProgressListener() {
            @Override
            public void onProgressChanged(int i) {

            }

            @Override
            public void onCompleted() {
                Logger.print("SynchronizeDataProgressBar onCompleted ");
                // Posting false reaches updateLoadingState, which hides the bar and resets
                // TodayProgressBarHelper.
                RingApplication.eventViewModel.loadingEvent.postValue(false);
                // The day's data is in: today's recovery can be asked for.
                RingApplication.eventViewModel.recoveryRequested.postValue(true);
            }

        });

    }

    protected void showPermissionRationale(@StringRes int messageResId, PermissionRequest callback) {
        // Prevents a second rationale dialog from stacking on one that is still open.
        if (isDialogShowing()) {
            return;
        }
        // The dialog cannot be dismissed with back or outside taps; Allow runs the callback and
        // Deny finishes this activity.
        dialog = new DialogBuilder(this)
                .message(messageResId)
                .positiveText(R.string.allow)
                .negativeText(R.string.deny)
                .onPositive((dialog1, which) -> onPermissionConfirmed(callback, dialog1, which))
                .onNegative(this::exitOnPermissionDenied)
                .cancelable(false)
                .build();
        dialog.show();
    }

    private boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    private static void onPermissionConfirmed(PermissionRequest callback, MaterialDialog dialog1, DialogAction which) {
        dialog1.dismiss();
        // The dialog is dismissed before proceed, which, for NotificationPermissionHelper's
        // callback, issues the system request.
        callback.proceed();
    }

    private void exitOnPermissionDenied(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    /**
     * 添加菜单
     */
    private void addMenuItems() {
        // The order of the add calls fixes the visible tab order. Meditation is added only when
        // the band supports it, so visible positions can differ from itemIds indices.
        menu.add(Menu.NONE, R.id.navigation_today, Menu.NONE, R.string.main_tab_home).setIcon(R.drawable.selector_tab_today);

        //支持恢复时为恢复，否则为运动
        if (bandDevice != null && bandDevice.supportsRecovery()) {
            binding.navView.getMenu().add(Menu.NONE, R.id.navigation_recovery, Menu.NONE, R.string.recovery_title).setIcon(R.drawable.selector_tab_recovery);
        } else {
            menu.add(Menu.NONE, R.id.navigation_activity, Menu.NONE, R.string.activity_title).setIcon(R.drawable.selector_tab_activity);
        }

        menu.add(Menu.NONE, R.id.navigation_sleep, Menu.NONE, R.string.sleep_title).setIcon(R.drawable.selector_tab_sleep);

        if (bandDevice != null && bandDevice.supportsMeditation()) {
            menu.add(Menu.NONE, R.id.navigation_meditation, Menu.NONE, R.string.meditation_title).setIcon(R.drawable.selector_tab_meditation);
        }

        menu.add(Menu.NONE, R.id.navigation_user, Menu.NONE, R.string.main_table_user).setIcon(R.drawable.selector_tab_user);
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static Intent createIntent(Context context, Date date, int tabPosition, boolean fromHistory) {
        Intent intent = new Intent(context, MainActivity.class);
        // These extras make getExtras non-null, so onNewIntent forwards them through tabArgsEvent;
        // getCallingIntent carries none.
        intent.putExtra("extra_date", date);
        intent.putExtra("extra_band_data_type", tabPosition);
        intent.putExtra("extra_data_from_history", fromHistory);
        return intent;
    }

    @Override
    protected void loadData() {
        showBluetoothDialog();
        //未连接时启动连接服务
        if (!BleManager.getInstance().isConnected()) {
            BandServices.startConnectService();
        } else {
            WorkOutRecordsEntity latest = new WorkOutRecordsRepository().getLatestRecord();
            //运动中
            if (latest != null && latest.getTrainingState() != 0) {
                BandCommander.getInstance().queryTraining(14);
            }
        }
        checkBluetooth();
        LocaleChangeReceiver.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume, a missing connection restarts the connect service, while the Bluetooth
        // prompt stays limited by isBuletDialogShow.
        checkBluetooth();
        //未连接时启动连接服务
        if (!BleManager.getInstance().isConnected()) {
            BandServices.startConnectService();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void onNotificationPermissionReady(PermissionRequest callback) {
        // A null callback restarts the whole request through the helper instead of proceeding.
        if (callback == null) {
            requestPostNotifications();
            return;
        }

        // Kept so that onNotificationPermissionDenied can later show the rationale with the same
        // callback.
        permissionCallback = callback;

        if (permissionDenied) {
            requestNotificationPermission(callback);
        } else {
            callback.proceed();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void onNotificationPermissionGranted() {
        //权限已授予，这里不需要再进行处理。
    }

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void onNotificationPermissionNeverAskAgain() {
    }

    /**
     * Android 13+ 通知权限被拒绝
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    void onNotificationPermissionDenied() {
        Logger.print("showDeniedForStorage");
        PermissionRequest r = permissionCallback;
        // When the first system prompt came straight from the helper, no callback is stored yet,
        // so the request restarts. If the system now asks for a rationale, the helper calls
        // onNotificationPermissionReady, which stores a callback and, with permissionDenied still
        // false, asks again. A second denial then shows the dialog and sets permissionDenied.
        if (r == null) {
            // 没有回调上下文时，重新发起一次权限请求流程
            requestPostNotifications();
            return;
        }
        requestNotificationPermission(r);
        permissionDenied = true;
    }


    @Override
    protected boolean isStatueBarTranslucent() {
        return true;
    }

    /**
     * 检查蓝牙是否开启
     */
    private void checkBluetooth() {
        if (!isBuletDialogShow) {
            return;
        }

        // Without a bound band the check is skipped and the flag stays true for a later call.
        if (!CurrentDeviceHolder.hasBoundDevice()) {
            return;
        }

        boolean isBlueToothEnable = BleClient.getInstance().isBluetoothEnable();
        if (!isBlueToothEnable) {
            requestEnableBluetooth();
            // Cleared even when requestEnableBluetooth returned early for lack of permission, so
            // later checks do not retry.
            isBuletDialogShow = false;
        }

    }


    public void requestEnableBluetooth() {
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            // From Android 12, the enable-request intent needs BLUETOOTH_CONNECT; without it, this
            // method returns without asking.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Any failure to start the system activity is printed and otherwise ignored.
        try {
            Intent intentBluetooth = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivity(intentBluetooth);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showBluetoothDialog() {
        if (!CurrentDeviceHolder.hasBoundDevice()) {
            return;
        }
        boolean isBlueToothEnable = BleClient.getInstance().isBluetoothEnable();
        if (!isBlueToothEnable) {
            // With a bound band and Bluetooth off, the reminder screen opens; unlike
            // checkBluetooth, no flag limits this.
            ReminderNavigator.navigate(this);
        }
    }


    @Override
    protected void initViewModel() {
        progressBarViewModel = new ProgressBarViewModel(getApplication());
    }

    private boolean isRecoveryBand() {
        return bandDevice != null && bandDevice.supportsRecovery();
    }

    private void onProgressFastFinish(Boolean aBoolean) {
        if (!isProgressLoading) {
            return;
        }

        if (!TodayProgressBarHelper.getInstance().canFastFinish()) {
            return;
        }
        Logger.print("progressBarFastFinishEvent aBoolean: " + aBoolean +
                "  isProgressLoading: " + isProgressLoading);
        binding.pbSynchronizeData.fastFinish();
    }

    private void initCrashReport(){
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    private void updateSynchronizeProgress(TodayProgressBarHelper.InfoType type) {
        if (!isProgressLoading) {
            return;
        }
        Logger.print("updateSynchronizeProgress: " + type + " finish");
        // Cancelling and then starting restarts the view model's countdown from the beginning on
        // each reported step.
        progressBarViewModel.cancelCountDown();
        progressBarViewModel.startCountDown();
        binding.pbSynchronizeData.startLoading();
    }

    private void updateLoadingState(boolean enable) {
        Logger.print("updateLoadingState : enable " + enable);
        // Set before the calls below, because updateSynchronizeProgress and onProgressFastFinish
        // return early while it is false.
        isProgressLoading = enable;
        if (enable) {
            binding.llTodayPb.setVisibility(View.VISIBLE);
            binding.pbSynchronizeData.reset();
            // Steps the ring answered before the bar was shown count too, and the timeout starts.
            updateSynchronizeProgress(null);
            onProgressFastFinish(true);
        } else {
            binding.llTodayPb.setVisibility(View.GONE);
            binding.pbSynchronizeData.reset();
            //恢复同步进度参数
            TodayProgressBarHelper.getInstance().reset();
            TodayProgressBarHelper.getInstance().release();
        }
    }

    /**
     * Skipping super keeps the activity from finishing.
     */
    @Override
    public void onBackPressed() {
        //后退时，将应用切换到后台，而不是销毁，让应用在后台保持运行。
        moveTaskToBack(true);
    }

    @Override
    protected void onDestroy() {
        LocaleChangeReceiver.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Navigates again to the tab already selected and forwards the new intent's extras,
            // with extra_tab_item_id set to that tab's id; intents without extras change nothing.
            navController.navigate(selectedItemId);
            //记录当前tab的id
            bundle.putInt("extra_tab_item_id", selectedItemId);
            ((UnPeekLiveData<Bundle>) RingApplication.eventViewModel.tabArgsEvent).setValue(bundle);
        }
    }

    public void requestPostNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions
            // skip the request.
            NotificationPermissionHelper.request(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The helper ignores request codes other than its own.
        NotificationPermissionHelper.onRequestResult(this, requestCode, grantResults);
    }
}
