// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

/** Battery level the ring reports. */
public interface CRPBatteryListener {
    void onBattery(int level);
    void onRealTimeBattery(int level, int chargingStatus);
}
