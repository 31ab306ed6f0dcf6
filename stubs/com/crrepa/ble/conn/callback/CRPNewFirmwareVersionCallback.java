// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;

/** Answer of a firmware check: no newer release, or the newer one. */
public interface CRPNewFirmwareVersionCallback {
    void onLatestVersion();
    void onNewVersion(CRPFirmwareVersionInfo info);
}
