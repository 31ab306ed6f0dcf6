package app.net;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Set-up shared by the API clients, and the setting that says which server each client talks to.
 */
class NetworkInitializer {
    private static boolean initialized;

    /** Once per process: a request failing after its subscriber has gone is logged, not thrown. */
    static synchronized void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    /** The named API's server: system property "ring.server.NAME" when set, else the given URL. */
    static String baseUrl(String name, String defaultUrl) {
        return System.getProperty("ring.server." + name, defaultUrl);
    }
}
