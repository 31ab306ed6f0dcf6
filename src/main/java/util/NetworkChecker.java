/*
 * Whether the phone has a network connection.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Answers whether a usable connection exists, using only the active network.
 */
public class NetworkChecker {

    /**
     * Returns true only when the connectivity service exists and its active network reports
     * connected; a missing service or no active network gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Gives the same answer as isNetworkConnected; no separate availability check is made.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }
}
