package app.band;

/**
 * ble 命令
 */
public interface BleTask {
    /**
     * Unit of work passed to ConnectionGuard.runIfConnected. The lambdas and method references in
     * BleCommander implement it.
     */
    void call();
}
