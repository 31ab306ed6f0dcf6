/*
 * When no ring is connected, this started service connects to the saved device address, gives the
 * connection to both commanders and triggers a full sync. onDestroy disconnects. A start while
 * already connected does nothing, and START_STICKY asks the system to restart the service after it
 * is killed.
 */
package com.dravelio.ring.common.ble;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.crrepa.ble.conn.CRPBleConnection;

import app.band.BandCommander;
import app.band.BleCommander;
import ble.BleManager;
import prefs.CurrentDeviceHolder;

/**
 * Connects to the bound ring, hands the connection to both commanders (which attach the sync
 * listeners), sends the app's settings and syncs the ring's data. Stopping it disconnects.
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
        if (!BleManager.getInstance().isConnected()) {
            // A null result means no connection was made; nothing is synced and the service keeps
            // running without a link.
            CRPBleConnection connection = BleManager.getInstance().connect(CurrentDeviceHolder.getAddress());
            if (connection != null) {
                // Both commanders get the connection before either sync call, so the syncs have a
                // link to talk to.
                BleCommander.getInstance().setConnection(connection);
                BandCommander.getInstance().bindConnection(connection);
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

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
