// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

/** The ring's sleep-algorithm key: device id, support, key write and key state. */
public interface CRPGomoreListener {
    void onEUID(String euid);
    void onSupportGomore(boolean supported, int index);
    void onWriteKeyResult(boolean success);
    void onSavedKey(boolean saved);
}
