// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble;

import java.util.List;

/** Scans for rings. */
public class RingScanner {

    /** The rings on the air now. */
    public static List<RingDevice> scan() {
        return StandInRing.onAir();
    }
}
