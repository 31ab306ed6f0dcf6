/*
 * Builds the lists and flags that the user settings screen displays, and forwards a few ring
 * commands. Construction fills the settings menu and starts a network request for the
 * customer-service flag. Each list or flag is published through a LiveData that screens observe
 * via the getters. Lists are rebuilt from scratch on every load call, using the feature checks and
 * BLE connection state at that moment, so callers must call the load methods again after those
 * change. Pairing results go to the app-wide event view model rather than through this class.
 */
package com.dravelio.ring.user;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.customer.model.CustomerServiceStateEntity;
import com.dravelio.ring.user.touch.SmartTouchModel;

import app.band.BleCommander;
import app.band.BondHelper;

import ble.BleClient;
import ble.BleManager;
import device.DeviceFeatures;
import common.CameraFeatures;
import io.reactivex.functions.Consumer;
import app.net.PolluxApiClient;
import schedulers.IoScheduler;
import scheduler.MainThreadScheduler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

public class UserSettingViewModel extends ViewModel {
    /**
     * Settings menu entries, replaced whole by loadUserItems and exposed read-only through
     * getUserItems.
     */
    MutableLiveData<List<UserItemModel>> userItems = new MutableLiveData<>();
    /**
     * Holds no value until the customer-service request succeeds with status 0. It keeps its last
     * value when a response is rejected or the request fails.
     */
    MutableLiveData<Boolean> customerServiceEnabled = new MutableLiveData<>();
    /**
     * Gesture mode cards, replaced whole by loadSmartTouchModels.
     */
    MutableLiveData<List<SmartTouchModel>> touchModels = new MutableLiveData<>();

    /**
     * Both loads run on creation. loadUserItems uses setValue, so the ViewModel must be created on
     * the main thread.
     */
    public UserSettingViewModel() {
        loadUserItems();
        loadCustomerServiceState();
    }

    /**
     * Starts bonding with the device at the given address when it has no bond yet. The work is
     * moved to the main thread before the bond state is read. A device that is already bonding or
     * bonded is left alone, and nothing is posted for it. The createBond result goes to the shared
     * blePairResult through postValue, which may be called from any thread. The lookup uses the
     * outer parameter; the emitted value s carries the same string.
     */
    @SuppressLint("CheckResult")
    public void pairDevice(String deviceAddress) {
        Observable.just(deviceAddress)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<String>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void accept(String s) throws Exception {
                        Logger.debug("hj blePair ");
                        BluetoothDevice bluetoothDevice = BleClient.getInstance().getBleDevice(deviceAddress).getBluetoothDevice();
                        Logger.debug("hj device.getBondState() =" + bluetoothDevice.getBondState());
                        if (bluetoothDevice.getBondState() == BluetoothDevice.BOND_NONE) {
                            boolean bondResult = new BondHelper().createBond(bluetoothDevice);
                            RingApplication.eventViewModel.blePairResult.postValue(bondResult);
                            Logger.debug("hj createBond: " + bondResult);
                        }
                    }
                });
    }

    public MutableLiveData<Boolean> getCustomerServiceEnabled() {
        return customerServiceEnabled;
    }

    public MutableLiveData<List<SmartTouchModel>> getTouchModels() {
        return touchModels;
    }

    public LiveData<List<UserItemModel>> getUserItems() {
        return userItems;
    }

    /**
     * Only sends the request asynchronously; the reply is not read here.
     */
    public void querySmartTouch() {
        Logger.debug("hj querySmartTouch");
        BleCommander.getInstance().queryRemoteControlDetailsAsync();
    }

    /**
     * Reads the default display size in pixels and sends it to the ring. For example, a 1080 by
     * 2340 screen sends width 1080 and height 2340. Needs a context that can supply the window
     * service.
     */
    public void updateScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        BleCommander.getInstance().sendScreenResolutionAsync(width, height);
    }

    /**
     * Rebuilds the gesture cards for a mode. Mode 0 gives five cards (short video, reading, music,
     * camera, slideshow) with swipe and double-click hints. Any other mode gives four cards
     * without camera and uses the tap motion hints. Each card records its mode and the remote
     * control type it maps to. The local list shadows the field, so the last line publishes
     * through this.touchModels; it uses setValue and must run on the main thread.
     */
    public void loadSmartTouchModels(int mode) {
        List<SmartTouchModel> touchModels = new ArrayList<>();
        // 短视频
        SmartTouchModel shortVideoModel = new SmartTouchModel();
        shortVideoModel.setIcon(R.drawable.ic_operation_guide_video);
        shortVideoModel.setName(R.string.touch_control_short_video);
        shortVideoModel.setActive(mode == 0 ?
                R.string.touch_control_swipe_up_and_down_double_click : R.string.tap_motion_switch_down);
        shortVideoModel.setTouchType(CRPRemoteControlType.SHORT_VIDEO);
        shortVideoModel.setMode(mode);
        touchModels.add(shortVideoModel);

        // 阅读
        SmartTouchModel readModel = new SmartTouchModel();
        readModel.setIcon(R.drawable.ic_operation_guide_read);
        readModel.setName(R.string.touch_control_read);
        readModel.setActive(mode == 0 ?
                R.string.touch_control_slide_up_and_down : R.string.tap_motion_page_down);
        readModel.setTouchType(CRPRemoteControlType.READER);
        readModel.setMode(mode);
        touchModels.add(readModel);

        // 音乐
        SmartTouchModel musicModel = new SmartTouchModel();
        musicModel.setIcon(R.drawable.ic_operation_guide_music);
        musicModel.setName(R.string.touch_control_music);
        musicModel.setActive(mode == 0 ?
                R.string.touch_control_swipe_up_and_down_double_click : R.string.tap_motion_switch_down);
        musicModel.setTouchType(CRPRemoteControlType.PLAYER);
        musicModel.setMode(mode);
        touchModels.add(musicModel);

        // 拍照
        if (mode == 0) {
            SmartTouchModel photographModel = new SmartTouchModel();
            photographModel.setIcon(R.drawable.ic_operation_guide_photo);
            photographModel.setName(R.string.touch_control_photograph);
            photographModel.setActive(mode == 0 ?
                    R.string.touch_control_double_click : R.string.tap_motion_photograph);
            photographModel.setTouchType(CRPRemoteControlType.CAMERA);
            photographModel.setMode(mode);
            touchModels.add(photographModel);
        }

        // 幻灯片
        SmartTouchModel pptModel = new SmartTouchModel();
        pptModel.setIcon(R.drawable.ic_operation_guide_slide);
        pptModel.setName(R.string.touch_control_slideshow);
        pptModel.setActive(mode == 0 ?
                R.string.touch_control_slide_up_and_down : R.string.tap_motion_page_down);
        pptModel.setTouchType(CRPRemoteControlType.PPT);
        pptModel.setMode(mode);
        touchModels.add(pptModel);
        this.touchModels.setValue(touchModels);
    }

    /**
     * Rebuilds the settings menu in a fixed order. Seven entries are always present. The indicator
     * light (placed first), gesture camera and firmware entries are added only when their checks
     * pass at call time, giving seven to ten entries. Must run on the main thread because it uses
     * setValue.
     */
    public void loadUserItems() {
        List<UserItemModel> list = new ArrayList<>();

        if(DeviceFeatures.isIndicatorLightSupported()){
            UserItemModel indicatorModel = new UserItemModel();
            indicatorModel.setIcon(R.drawable.ic_home_user_indicator_light);
            indicatorModel.setTitle(R.string.touch_control_indicator_light);
            indicatorModel.setSettingType(UserItemModel.SettingType.INDICATOR_LIGHT);
            list.add(indicatorModel);
        }

        UserItemModel goalModel = new UserItemModel();
        goalModel.setIcon(R.drawable.ic_home_user_goal);
        goalModel.setTitle(R.string.goal_setting_title);
        goalModel.setSettingType(UserItemModel.SettingType.GOAL);
        list.add(goalModel);

        UserItemModel usModel = new UserItemModel();
        usModel.setIcon(R.drawable.ic_home_user_profile);
        usModel.setTitle(R.string.info_setting_title);
        usModel.setSettingType(UserItemModel.SettingType.PROFILE);
        list.add(usModel);

        UserItemModel othersModel = new UserItemModel();
        othersModel.setIcon(R.drawable.ic_home_user_others);
        othersModel.setTitle(R.string.other_settings_title);
        othersModel.setSettingType(UserItemModel.SettingType.OTHERS);
        list.add(othersModel);

        // Needs both a live BLE connection and camera support. The entry is therefore missing
        // while the ring is disconnected, until this method is called again.
        if (BleManager.getInstance().isConnected() && CameraFeatures.isSupported()) {
            UserItemModel gestureModel = new UserItemModel();
            gestureModel.setIcon(R.drawable.ic_home_user_gesture);
            gestureModel.setTitle(R.string.gesture_control_camera_title);
            gestureModel.setSettingType(UserItemModel.SettingType.GESTURE_CAMERA);
            list.add(gestureModel);
        }

        if (DeviceFeatures.isFirmwareUpgradeSupported()) {
            UserItemModel firmwareModel = new UserItemModel();
            firmwareModel.setIcon(R.drawable.ic_home_user_firmware);
            firmwareModel.setTitle(R.string.firmware_title);
            firmwareModel.setSettingType(UserItemModel.SettingType.FIRMWARE);
            list.add(firmwareModel);
        }

        UserItemModel stravaModel = new UserItemModel();
        stravaModel.setIcon(R.drawable.ic_home_user_strava);
        stravaModel.setTitle(R.string.strava_title);
        stravaModel.setSettingType(UserItemModel.SettingType.STRAVA);
        list.add(stravaModel);


        UserItemModel healthModel = new UserItemModel();
        healthModel.setIcon(R.drawable.ic_home_user_apple_health);
        healthModel.setTitle(R.string.health_connect_title);
        healthModel.setSettingType(UserItemModel.SettingType.HEALTH_CONNECT);
        list.add(healthModel);

        UserItemModel aboutModel = new UserItemModel();
        aboutModel.setIcon(R.drawable.ic_home_user_about);
        aboutModel.setTitle(R.string.about_title);
        aboutModel.setSettingType(UserItemModel.SettingType.ABOUT);
        list.add(aboutModel);

        UserItemModel customerModel = new UserItemModel();
        customerModel.setIcon(R.drawable.ic_home_user_customer);
        customerModel.setTitle(R.string.customer_service_title);
        customerModel.setSettingType(UserItemModel.SettingType.CUSTOMER_SERVICE);
        list.add(customerModel);

        userItems.setValue(list);
    }

    /**
     * Asks the server whether customer service is on for this install, identified by the secure
     * Android ID and the app name string. The request runs on the IO scheduler and the result is
     * handled on the main thread, which setValue in onNext requires.
     */
    public void loadCustomerServiceState() {
        String deviceId = Settings.Secure.getString(RingApplication.getAppContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String appName = RingApplication.getAppContext().getString(R.string.app_name);
        PolluxApiClient.getInstance().getApi().getCustomerServiceState(deviceId, appName)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Observer<CustomerServiceStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CustomerServiceStateEntity entity) {
                        // A null entity or a nonzero status leaves customerServiceEnabled
                        // untouched.
                        if (entity == null || entity.getStatus() != 0) {
                            return;
                        }
                        // Any positive count enables the feature: a num of 3 gives true and 0
                        // gives false.
                        boolean enabled = entity.getState().getNum() > 0;
                        customerServiceEnabled.setValue(enabled);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
