package com.dravelio.ring.common.ble;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.crrepa.ble.conn.CRPBleConnection;

import app.band.BandCommander;
import app.band.BleCommander;
import ble.BleManager;
import log.Logger;
import prefs.CurrentDeviceHolder;

/**
 * Connects to the bound ring, hands the connection to the commanders and syncs settings and data.
 */
public class BandConnectService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, BandConnectService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, BandConnectService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        BleManager bleManager = BleManager.getInstance();
        if (!bleManager.isConnected() && bleManager.isReconnectEnabled()) {
            CRPBleConnection connection = bleManager.connect(CurrentDeviceHolder.getAddress());
            Logger.log("BandConnectService connected: " + (connection != null));
            if (connection != null) {
                BandCommander.getInstance().bindConnection(connection);
                BleCommander.getInstance().setConnection(connection);
                BleCommander.getInstance().syncAll();
                BandCommander.getInstance().syncAllData();
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        BleManager.getInstance().disconnect();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
