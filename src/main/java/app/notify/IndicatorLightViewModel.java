/*
 * Backs the notification light screen. It builds the list of notification toggles from the stored
 * push settings and runtime permissions, writes the toggles back, asks the activity for the
 * permission or listener access a mode needs, and starts Bluetooth bonding with a device. Most
 * methods call into the activity, so setActivity must run first. The chosen mode is kept in a
 * field so that applyCurrentMode can later pass it to the activity on the main thread, and the
 * item list is exposed through getNotificationItems.
 */
package app.notify;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.MessagePushEntity;
import com.dravelio.ring.user.indicatorlight.IndicatorLightActivity;

import app.band.BondHelper;

import io.reactivex.functions.Consumer;

import app.health.convert.MessagePushStore;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import app.dao.MessagePushRepository;

import app.system.SystemUiHelper;

import scheduler.MainThreadScheduler;

import permission.PermissionUtils;

import ble.BleClient;


public class IndicatorLightViewModel {
    private IndicatorLightActivity activity;
    private MessagePushRepository messagePushRepo = new MessagePushRepository();
    /**
     * A value of -1 means no mode has been chosen yet; applyLightOnDevice does nothing while it
     * holds -1.
     */
    private int mode = -1;
    private MutableLiveData<List<NotificationItem>> notificationItems = new MutableLiveData<>();

    @NonNull
    private NotificationItem createItem(int id, int icon, int title, Boolean enable) {
        return new NotificationItem(id, icon, title, safeBoolean(enable));
    }

    /**
     * Checks against the activity field, so setActivity must have run first.
     */
    private boolean hasPermission(String permission) {
        return PermissionUtils.hasPermissions(activity, permission);
    }

    private MessagePushEntity getPushEntity() {
        // With no stored row, a new entity is returned with the phone, message, QQ, WeChat,
        // Twitter and others flags switched on. It is not saved here; it is saved only when
        // saveNotificationItems runs.
        MessagePushEntity entity = messagePushRepo.query();
        if (entity == null) {
            entity = new MessagePushEntity();
            enableAllPush(entity);
        }
        return entity;
    }

    private boolean safeBoolean(Boolean b) {
        return b == null ? false : b;
    }

    private void enableAllPush(MessagePushEntity messagePushEntity) {
        messagePushEntity.setPhoneEnable(true);
        messagePushEntity.setMessageEnable(true);
        messagePushEntity.setQqEnable(true);
        messagePushEntity.setWechatEnable(true);
        messagePushEntity.setTwitterEnable(true);
        messagePushEntity.setOthersEnable(true);
    }

    private void setDeviceEnabled(boolean isChecked, int mode) {
        activity.updateNotificationChecked(mode, isChecked);
    }

    @SuppressLint("CheckResult")
    private void applyLightOnDevice(int mode, boolean enable) {
        if (activity != null && mode != -1) {
            Observable.just(0)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            setDeviceEnabled(enable, mode);
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    public void pairBleDevice(String mac) {
        Observable.just(mac)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<String>() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void accept(String mac) throws Exception {
                        Logger.log("hj blePair ");
                        BluetoothDevice device = BleClient.getInstance().getBleDevice(mac).getBluetoothDevice();
                        Logger.log("hj device.getBondState() =" + device.getBondState());
                        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                            boolean pair = new BondHelper().createBond(device);
                            RingApplication.eventViewModel.blePairResult.postValue(pair);
                            Logger.log("hj pair " + pair);
                        }
                    }
                });
    }

    /**
     * Item ids must match the cases in saveNotificationItems, which maps them back to entity
     * flags; the ids decide which flag an item writes, not the list order, which puts QQ with id 3
     * before WeChat with id 2.
     */
    public void loadNotificationItems() {
        MessagePushEntity entity = getPushEntity();
        List<NotificationItem> items = new ArrayList<>();

        // Phone and SMS show as enabled only when the stored flag is on and the matching runtime
        // permission is granted. A revoked permission therefore shows the toggle off, even though
        // the stored flag stays on.
        items.add(createItem(0, R.drawable.ic_notifications_phone, R.string.light_notification_device_phone,
                safeBoolean(entity.getPhoneEnable()) && hasPermission(Manifest.permission.READ_CALL_LOG)));

        items.add(createItem(1, R.drawable.ic_notifications_messages, R.string.light_notification_device_sms,
                safeBoolean(entity.getMessageEnable()) && hasPermission(Manifest.permission.READ_SMS)));

        items.add(createItem(3, R.drawable.ic_notifications_qq, R.string.light_notification_device_qq, entity.getQqEnable()));
        items.add(createItem(2, R.drawable.ic_notifications_wechat, R.string.light_notification_device_wechat, entity.getWechatEnable()));
        items.add(createItem(5, R.drawable.ic_notifications_twitter, R.string.light_notification_device_twitter, entity.getTwitterEnable()));
        items.add(createItem(128, R.drawable.ic_notifications_other, R.string.light_notification_device_other, entity.getOthersEnable()));

        // postValue lets this run off the main thread; observers receive the list later on the
        // main thread, and when several values are posted in quick succession only the latest is
        // delivered.
        notificationItems.postValue(items);
    }

    public MutableLiveData<List<NotificationItem>> getNotificationItems() {
        return notificationItems;
    }

    /**
     * The mode is stored before the request so that applyCurrentMode can use it later. Modes 0 and
     * 1 ask for call and SMS permissions; every other mode asks for notification listener access.
     */
    public void setLightMode(int mode) {
        this.mode = mode;
        switch (mode) {
            case 0:
                activity.requestCallPermissions();
                break;
            case 1:
                activity.requestSmsPermissions();
                break;
            default:
                requestNotificationAccess();
                break;
        }
    }

    public void applyCurrentMode() {
        // Always passes false as the enable value to the activity for the stored mode.
        applyLightOnDevice(mode, false);
    }

    public void requestNotificationAccess() {
        // When listener access is already granted, no dialog is shown.
        if (SystemUiHelper.isNotificationListenerEnabled(activity)) {
            return;
        }
        activity.showNotificationListenerDialog();
    }

    public void saveNotificationItems(List<NotificationItem> items) {
        // Starts from the stored entity, so flags for ids not in the list keep their stored
        // values; ids with no case, such as 42, are skipped.
        MessagePushEntity entity = getPushEntity();

        for (NotificationItem item : items) {
            boolean enable = item.isEnabled();
            Logger.log(item.getId() + " : " + enable);
            switch (item.getId()) {
                case 0:
                    entity.setPhoneEnable(enable);
                    break;
                case 1:
                    entity.setMessageEnable(enable);
                    break;
                case 2:
                    entity.setWechatEnable(enable);
                    break;
                case 3:
                    entity.setQqEnable(enable);
                    break;
                case 4:
                    entity.setFacebookeEnable(enable);
                    break;
                case 5:
                    entity.setTwitterEnable(enable);
                    break;
                case 6:
                    entity.setWhatsappEnable(enable);
                    break;
                case 7:
                    entity.setInstagramEnable(enable);
                    break;
                case 8:
                    entity.setSkypeEnable(enable);
                    break;
                case 9:
                    entity.setKakaotalkEnable(enable);
                    break;
                case 10:
                    entity.setLineEnable(enable);
                    break;
                case 11:
                    entity.setMessengerEnable(enable);
                    break;
                case 12:
                    entity.setGmailEnable(enable);
                    break;
                case 13:
                    entity.setTelegramEnable(enable);
                    break;
                case 14:
                    entity.setViberEnable(enable);
                    break;
                case 15:
                    entity.setNateOnEnable(enable);
                    break;
                case 16:
                    entity.setFlipkartEnable(enable);
                    break;
                case 17:
                    entity.setCalendarEnable(enable);
                    break;
                case 18:
                    entity.setOutlookEnable(enable);
                    break;
                case 19:
                    entity.setDailhuntEnable(enable);
                    break;
                case 20:
                    entity.setPhonepeEnable(enable);
                    break;
                case 21:
                    entity.setInshortsEnable(enable);
                    break;
                case 22:
                    entity.setSwiggyEnable(enable);
                    break;
                case 23:
                    entity.setZomatoEnable(enable);
                    break;
                case 24:
                    entity.setOlaEnable(enable);
                    break;
                case 25:
                    entity.setUberEnable(enable);
                    break;
                case 26:
                    entity.setReflexappEnable(enable);
                    break;
                case 27:
                    entity.setSnapchatEnable(enable);
                    break;
                case 28:
                    entity.setYoutubeEnable(enable);
                    break;
                case 29:
                    entity.setLinkedinEnable(enable);
                    break;

                case 30:
                    entity.setPaytmEnable(enable);
                    break;
                case 31:
                    entity.setAmazonEnable(enable);
                    break;
                case 32:
                    entity.setNetflixEnable(enable);
                    break;
                case 33:
                    entity.setGpayEnable(enable);
                    break;
                case 34:
                    entity.setYahooEnable(enable);
                    break;
                case 35:
                    entity.setGoogleChatEnable(enable);
                    break;
                case 36:
                    entity.setAmazonPrimeEnable(enable);
                    break;
                case 37:
                    entity.setYtmusicEnable(enable);
                    break;
                case 38:
                    entity.setDunzoEnable(enable);
                    break;
                case 39:
                    entity.setDriveEnable(enable);
                    break;
                case 40:
                    entity.setGaanaEnable(enable);
                    break;
                case 41:
                    entity.setZaloEnable(enable);
                    break;
                case 43:
                    entity.setHotstarEnable(enable);
                    break;
                case 44:
                    entity.setWynkEnable(enable);
                    break;
                case 45:
                    entity.setWhatsAppBusinessEnable(enable);
                    break;
                case 46:
                    entity.setMissCallEnable(enable);
                    break;
                case 47:
                    entity.setDingtalkEnable(enable);
                    break;
                case 48:
                    entity.setTiktokEnable(enable);
                    break;
                case 49:
                    entity.setLyftEnable(enable);
                    break;
                case 50:
                    entity.setGoogleMapsEnable(enable);
                    break;
                case 51:
                    entity.setSlackEnable(enable);
                    break;
                case 52:
                    entity.setMicrosoftTeamsEnable(enable);
                    break;
                case 53:
                    entity.setMormaiiSmartwatchesEnable(enable);
                    break;
                case 128:
                    entity.setOthersEnable(enable);
                    break;
            }
        }

        // The repository save and the MessagePushStore update receive the same entity object.
        messagePushRepo.save(entity);

        MessagePushStore.getInstance().update(entity);
    }

    /**
     * Must be called before hasPermission, setLightMode or requestNotificationAccess, which use
     * the activity directly.
     */
    public void setActivity(IndicatorLightActivity activity) {
        this.activity = activity;
    }
}
