/*
 * Gives one shared, lazily created FirmwareKeyApi Retrofit service. The first getInstance call
 * constructs the client, which runs NetworkInitializer.initialize. getApi builds the service on
 * its first call through createService, which wraps createRetrofit, and then returns the cached
 * api field.
 */
package app.net;

import http.HttpClientProvider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class GomoreApiClient {
    private FirmwareKeyApi api;

    /**
     * The holder class is initialized only on this first call, so the instance and its network
     * setup are created lazily, and JVM class initialization makes that happen once.
     */
    public static GomoreApiClient getInstance() {
        return GomoreHolder.INSTANCE;
    }

    private GomoreApiClient() {
        NetworkInitializer.initialize();
    }

    protected <T> T createService(String baseUrl, Converter.Factory converterFactory, Class<T> klass) {
        return createRetrofit(baseUrl, converterFactory).create(klass);
    }

    protected Retrofit createRetrofit(String baseUrl, Converter.Factory converterFactory) {
        // Each call builds a fresh Retrofit with the shared HTTP client from HttpClientProvider
        // and an RxJava2 call adapter, which lets service methods return Observable.
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpClientProvider.getClient()).build();
    }

    public FirmwareKeyApi getApi() {
        if (api == null) {
            // The base URL comes from NetworkInitializer.baseUrl under the key "gomore", with the
            // shown URL passed alongside, and responses are read as JSON by Gson.
            api = createService(NetworkInitializer.baseUrl("gomore", "https://saas-api.gomore.club"), GsonConverterFactory.create(), FirmwareKeyApi.class);
        }
        return api;
    }

    private static class GomoreHolder {
        private static final GomoreApiClient INSTANCE = new GomoreApiClient();
    }

}
