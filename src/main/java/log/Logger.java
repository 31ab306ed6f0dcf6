/*
 * App-wide log helper: every message goes to logcat under one tag. The short names (d, i, e,
 * print) and the long ones are the same levels.
 */
package log;

import android.util.Log;

import com.google.gson.Gson;

public class Logger {
    private static final String TAG = "Ring";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }

    public static void e(String msg, String detail) {
        Log.e(TAG, msg + detail);
    }

    public static void printJson(Object obj) {
        Log.d(TAG, new Gson().toJson(obj));
    }
}
