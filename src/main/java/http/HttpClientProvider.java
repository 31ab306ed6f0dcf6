/*
 * Creates one OkHttpClient on the first call, with 15-second connect and read timeouts, and
 * returns that same instance afterwards.
 */
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one HTTP client the API clients share.
 */
public class HttpClientProvider {
    private static OkHttpClient client;

    /**
     * synchronized stops two first callers from building two clients.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }
}
