// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** A firmware release the firmware check found: its version and type (1 = beta channel). */
public class CRPFirmwareVersionInfo {
    private final String version;
    private final int type;

    public CRPFirmwareVersionInfo(String version, int type) {
        this.version = version;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return version;
    }
}
