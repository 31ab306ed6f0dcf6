package analytics;

import android.app.Application;
import android.util.Log;

/**
 * Stand-in for the vendor analytics service, which is not rebuilt here: events, page views and
 * user properties are written to the log.
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static Analytics instance;

    public static void init(Application application) {
        instance = new Analytics();
    }

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        Log.i(TAG, "event " + event);
    }

    public void logPageView(String page, String title) {
        Log.i(TAG, "page " + page + " " + title);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user " + name + "=" + value);
    }
}
