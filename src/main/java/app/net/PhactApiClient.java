package app.net;

import http.HttpClientProvider;

import phact.PhactCallFactory;

import retrofit2.s_2;

/**
 * Same lazy singleton shape as the other API clients, but with a different call factory.
 */
public class PhactApiClient {
    private SettingsApi api;

    public static PhactApiClient getInstance() {
        return PhactHolder.INSTANCE;
    }

    /**
     * Runs NetworkInitializer.initialize once, when the holder class is first loaded.
     */
    private PhactApiClient() {
        NetworkInitializer.initialize();
    }

    protected <T> T createService(String baseUrl, retrofit2.f_2.a_2 callFactory, Class<T> klass) {
        return createRetrofit(baseUrl, callFactory).b(klass);
    }

    protected s_2 createRetrofit(String baseUrl, retrofit2.f_2.a_2 callFactory) {
        return new s_2.b().c(baseUrl).b(callFactory).a(o9.g_2.d()).g(HttpClientProvider.getClient()).e();
    }

    public SettingsApi getApi() {
        if (api == null) {
            // The trailing slash keeps "/phact/" in the base, so "init-settings" resolves beneath
            // it.
            api = createService("https://phact.vendor.example/phact/", PhactCallFactory.create(), SettingsApi.class);
        }
        return api;
    }

    private static class PhactHolder {
        private static final PhactApiClient INSTANCE = new PhactApiClient();
    }

}
