// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble;

import com.crrepa.ble.conn.CRPBleConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ring as a device on the air. A run or a test puts it on the air ({@link #place}) and gives
 * it, beforehand, what it answers each request with ({@link #answer}); the ring invents nothing.
 * A request is named by the connection's method and its argument, e.g. "queryCurrentSteps",
 * "queryHistorySteps:YESTERDAY", "querySleepInfo:2"; the answer is the listener's or callback's
 * arguments. With nothing given, a request for data is answered empty (zero counts, empty lists)
 * and a request for a single value is not answered.
 */
public final class StandInRing {
    private static String address;
    private static String name;
    private static CRPBleConnection connection;
    private static final Map<String, Object[]> answers = new HashMap<>();
    private static final List<String> received = new ArrayList<>();
    private static final Map<String, Object[]> lastArgs = new HashMap<>();

    private StandInRing() {
    }

    /** Switches the ring on within range, so a scan finds it. */
    public static synchronized void place(String ringAddress, String ringName) {
        address = ringAddress;
        name = ringName;
    }

    /** Takes the ring off the air and forgets its answers and what it received. */
    public static synchronized void reset() {
        address = null;
        name = null;
        if (connection != null) {
            connection.close();
        }
        connection = null;
        answers.clear();
        received.clear();
        lastArgs.clear();
    }

    /** What the ring answers the request with: the arguments of the listener or callback call. */
    public static synchronized void answer(String request, Object... values) {
        answers.put(request, values);
    }

    /** The ring reports on its own (a gesture, a reminder, a worn/taken-off change). */
    public static synchronized void push(Class<?> listenerType, String method, Object... values) {
        if (connection != null) {
            connection.report(listenerType, method, values);
        }
    }

    /** Requests and commands the ring got, in order, e.g. "enableTimingHeartRate". */
    public static synchronized List<String> received() {
        return new ArrayList<>(received);
    }

    /** The arguments of the last command of that name, or null. */
    public static synchronized Object[] lastArgs(String command) {
        return lastArgs.get(command);
    }

    static synchronized List<RingDevice> onAir() {
        List<RingDevice> devices = new ArrayList<>();
        if (address != null) {
            devices.add(new RingDevice(address, name));
        }
        return devices;
    }

    static synchronized CRPBleConnection connect(String deviceAddress) {
        if (address == null || !address.equals(deviceAddress)) {
            return null;
        }
        connection = new CRPBleConnection();
        return connection;
    }

    public static synchronized Object[] answerFor(String request) {
        return answers.get(request);
    }

    public static synchronized void receive(String command, Object... args) {
        received.add(command);
        lastArgs.put(command, args);
    }
}
