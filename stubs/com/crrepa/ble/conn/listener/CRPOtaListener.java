// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

/** Progress of a firmware update. */
public interface CRPOtaListener {
    void onBootloadStarting();
    void onDownloadStarting();
    void onDownloadComplete();
    void onBootloadComplete();
    void onCompleted();
    void onError(int code, String message);
    void onProgressChanged(int percent, float speed);
    void onAborted();
    void onProgressStarting();
}
