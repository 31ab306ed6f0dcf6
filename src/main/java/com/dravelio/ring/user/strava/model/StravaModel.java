package com.dravelio.ring.user.strava.model;

import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_ACCESS_TOKEN_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_CLIENT_ID_VALUE;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_CLIENT_SECRET;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_REFRESH_TOKEN_KEY;
import static com.dravelio.ring.user.strava.StravaConstant.STRAVA_SERVER;

import com.dravelio.ring.user.strava.StravaApi;

import http.HttpClientProvider;
import io.reactivex.Observable;
import prefs.SharedPrefs;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The link to the user's Strava account: the tokens the OAuth code is exchanged for, kept in the
 * app's settings.
 */
public class StravaModel {

    /** Exchanges the code from the authorize redirect for tokens and stores them; emits the access token. */
    public static Observable<String> exchangeToken(String code) {
        StravaApi api = new Retrofit.Builder().baseUrl(STRAVA_SERVER).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(HttpClientProvider.getClient()).build()
                .create(StravaApi.class);
        return api.token(STRAVA_CLIENT_ID_VALUE, STRAVA_CLIENT_SECRET, code, "authorization_code").map(token -> {
            String accessToken = token.get("access_token").getAsString();
            SharedPrefs.getInstance().putString(STRAVA_ACCESS_TOKEN_KEY, accessToken);
            SharedPrefs.getInstance().putString(STRAVA_REFRESH_TOKEN_KEY, token.get("refresh_token").getAsString());
            return accessToken;
        });
    }

    public static void clearAccessToken() {
        SharedPrefs.getInstance().putString(STRAVA_ACCESS_TOKEN_KEY, "");
        SharedPrefs.getInstance().putString(STRAVA_REFRESH_TOKEN_KEY, "");
    }
}
