package app.net;

import http.HttpClientProvider;

import retrofit2.s_2;

public class PolluxApiClient {
    private TicketApi api;

    public static PolluxApiClient getInstance() {
        return PolluxHolder.INSTANCE;
    }

    private PolluxApiClient() {
        NetworkInitializer.initialize();
    }

    protected <T> T createService(String baseUrl, retrofit2.f_2.a_2 callFactory, Class<T> klass) {
        return createRetrofit(baseUrl, callFactory).b(klass);
    }

    protected s_2 createRetrofit(String baseUrl, retrofit2.f_2.a_2 callFactory) {
        return new s_2.b().c(baseUrl).b(callFactory).a(o9.g_2.d()).g(HttpClientProvider.getClient()).e();
    }

    public TicketApi getApi() {
        if (api == null) {
            // "api/ticket/unread" has no leading slash and appends to this base.
            api = createService("https://pollux.vendor.example/", p9.a_2.f(), TicketApi.class);
        }
        return api;
    }

    private static class PolluxHolder {
        private static final PolluxApiClient INSTANCE = new PolluxApiClient();
    }

}
