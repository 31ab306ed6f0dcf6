/*
 * Retrofit form-encoded POST to oauth/token, relative to the client's base URL. It sends client
 * id, secret, code and grant type, and emits the reply as raw JSON.
 */
package com.dravelio.ring.user.strava;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Strava's OAuth token endpoint. */
public interface StravaApi {
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<JsonObject> token(@Field("client_id") String clientId, @Field("client_secret") String clientSecret,
                                 @Field("code") String code, @Field("grant_type") String grantType);
}
