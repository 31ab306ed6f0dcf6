/*
 * Gives one shared, lazily created SettingsApi Retrofit service. The first getInstance call
 * creates the client and runs NetworkInitializer.initialize. getApi builds the service once
 * through createService and createRetrofit, caches it in api, and returns that cached value on
 * later calls.
 */
package app.net;

import http.HttpClientProvider;

import phact.PhactCallFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Same lazy singleton shape as the other API clients, but with a different converter factory.
 */
public class PhactApiClient {
    private SettingsApi api;

    public static PhactApiClient getInstance() {
        return PhactHolder.INSTANCE;
    }

    private PhactApiClient() {
        NetworkInitializer.initialize();
    }

    protected <T> T createService(String baseUrl, Converter.Factory converterFactory, Class<T> klass) {
        return createRetrofit(baseUrl, converterFactory).create(klass);
    }

    /**
     * A new Retrofit is built per call, using the shared HttpClientProvider client and the RxJava2
     * adapter that makes methods return Observable.
     */
    protected Retrofit createRetrofit(String baseUrl, Converter.Factory converterFactory) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpClientProvider.getClient()).build();
    }

    public SettingsApi getApi() {
        if (api == null) {
            // The base URL is resolved under the "phact" key, and because it ends in a slash the
            // relative path "init-settings" resolves beneath its /phact/ segment rather than
            // replacing it.
            api = createService(NetworkInitializer.baseUrl("phact", "https://phact.vendor.example/phact/"), PhactCallFactory.create(), SettingsApi.class);
        }
        return api;
    }

    private static class PhactHolder {
        private static final PhactApiClient INSTANCE = new PhactApiClient();
    }

}
