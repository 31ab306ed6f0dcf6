package app.context;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application for code that has no Context of its own.
 */
public final class AppContext {

    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context get() {
        return application;
    }
}
