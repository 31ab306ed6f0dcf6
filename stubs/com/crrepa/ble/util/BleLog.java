// Stand-in for the vendor ring SDK (not served): only the members the app calls.
package com.crrepa.ble.util;

/**
 * Whether the SDK writes its log.
 */
public class BleLog {

    public static boolean isPrint = true;
}
