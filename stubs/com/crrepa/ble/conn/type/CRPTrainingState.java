// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.type;

public enum CRPTrainingState {
    TRAINING, PAUSE, RESUME, END
}
