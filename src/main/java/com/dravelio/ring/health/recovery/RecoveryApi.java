package com.dravelio.ring.health.recovery;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import http.HttpClientProvider;
import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The AI endpoint that answers the recovery and insight prompts (a chat-completion API). Its server
 * is the system property "ring.server.recovery".
 */
public class RecoveryApi {

    interface Service {
        @POST("v1/chat/completions")
        Observable<RecoveryResp> complete(@Body Map<String, Object> body);
    }

    /** Sends the prompt as the user's message; randomFactor is the sampling temperature. */
    public Observable<RecoveryResp> request(String prompt, float randomFactor) {
        Map<String, Object> message = new HashMap<>();
        message.put("role", "user");
        message.put("content", prompt);
        Map<String, Object> body = new HashMap<>();
        body.put("messages", Collections.singletonList(message));
        body.put("temperature", randomFactor);
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("ring.server.recovery", "https://ai.vendor.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(HttpClientProvider.getClient())
                .build()
                .create(Service.class)
                .complete(body);
    }
}
