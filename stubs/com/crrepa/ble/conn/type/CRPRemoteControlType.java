// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.type;

/** What the ring's touch controls. */
public enum CRPRemoteControlType {
    PPT, CAMERA, PLAYER, READER, SHORT_VIDEO
}
