/*
 * Gates band commands on BleManager's connected flag; callers may use or ignore the returned
 * state.
 */
package app.band;

import ble.BleManager;

public class ConnectionGuard {

    /** 仅当 CRP 已连通时执行手环命令，返回是否已连通。 */
    public static boolean runIfConnected(BleTask task) {
        boolean connected = BleManager.getInstance().isConnected();
        if (connected) {
            task.call();
        }
        return connected;
    }
}
