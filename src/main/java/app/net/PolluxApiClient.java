/*
 * Gives one shared, lazily created TicketApi Retrofit service. The first getInstance call
 * constructs the client and runs NetworkInitializer.initialize. getApi builds the service through
 * createService and createRetrofit with a Gson converter on its first call, then keeps returning
 * the cached api field.
 */
package app.net;

import http.HttpClientProvider;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PolluxApiClient {
    private TicketApi api;

    /**
     * The nested holder is only initialized when this runs, so construction and network setup
     * happen once, on first use.
     */
    public static PolluxApiClient getInstance() {
        return PolluxHolder.INSTANCE;
    }

    private PolluxApiClient() {
        NetworkInitializer.initialize();
    }

    protected <T> T createService(String baseUrl, Converter.Factory converterFactory, Class<T> klass) {
        return createRetrofit(baseUrl, converterFactory).create(klass);
    }

    protected Retrofit createRetrofit(String baseUrl, Converter.Factory converterFactory) {
        return new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converterFactory).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpClientProvider.getClient()).build();
    }

    public TicketApi getApi() {
        if (api == null) {
            // The base URL is looked up under the "pollux" key; the relative path
            // "api/ticket/unread" is appended beneath it.
            api = createService(NetworkInitializer.baseUrl("pollux", "https://pollux.vendor.example/"), GsonConverterFactory.create(), TicketApi.class);
        }
        return api;
    }

    private static class PolluxHolder {
        private static final PolluxApiClient INSTANCE = new PolluxApiClient();
    }

}
