package app.net;

import http.HttpClientProvider;

import retrofit2.s_2;

/**
 * Holds one lazily built FirmwareKeyApi for the whole process.
 */
public class GomoreApiClient {
    private FirmwareKeyApi api;

    /**
     * The holder class is loaded on first call, so the instance is created then and only once.
     */
    public static GomoreApiClient getInstance() {
        return GomoreHolder.INSTANCE;
    }

    /**
     * Private, so construction runs NetworkInitializer.initialize exactly once, through the
     * holder.
     */
    private GomoreApiClient() {
        NetworkInitializer.initialize();
    }

    protected <T> T createService(String baseUrl, retrofit2.f_2.a_2 callFactory, Class<T> klass) {
        return createRetrofit(baseUrl, callFactory).b(klass);
    }

    /**
     * Builds a fresh instance on every call; getApi caches the service so later calls reuse it.
     */
    protected s_2 createRetrofit(String baseUrl, retrofit2.f_2.a_2 callFactory) {
        return new s_2.b().c(baseUrl).b(callFactory).a(o9.g_2.d()).g(HttpClientProvider.getClient()).e();
    }

    public FirmwareKeyApi getApi() {
        if (api == null) {
            // The path in FirmwareKeyApi starts with "/", so it resolves from this host's root.
            api = createService("https://saas-api.gomore.club", p9.a_2.f(), FirmwareKeyApi.class);
        }
        return api;
    }

    private static class GomoreHolder {
        private static final GomoreApiClient INSTANCE = new GomoreApiClient();
    }

}
