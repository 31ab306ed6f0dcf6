/*
 * Pairs and unpairs a BluetoothDevice at the Android level. createBond calls the public API
 * directly, while removeBond reaches the hidden removeBond method by reflection.
 */
package app.band;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import log.Logger;

/**
 * 蓝牙配对
 */
public class BondHelper {

    /**
     * 建立配对信息
     */
    @SuppressLint("MissingPermission")
    public boolean createBond(@NonNull BluetoothDevice device) {
        Logger.info("device.createBond()");
        return device.createBond();
    }

    /**
     * 删除绑定信息
     */
    @SuppressLint("MissingPermission")
    public boolean removeBond(@NonNull BluetoothDevice device) {
        Logger.info("Removing bond information...");
        try {
            // An unbonded device counts as success without using reflection. invoke's Boolean is
            // unboxed, and any exception, including a missing method or a null result, is logged
            // and yields false.
            if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                Logger.info("Device is not bonded");
                return true;
            }

            final Method method = device.getClass().getMethod("removeBond");
            Logger.info("device.removeBond() (hidden)");
            return (Boolean) method.invoke(device);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("An exception occurred while removing bond", e);
        }
        return false;
    }

}
