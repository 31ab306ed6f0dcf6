// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.type;

/** The chip family a firmware update is written for. */
public enum CRPOtaMcu {
    DEFAULT
}
