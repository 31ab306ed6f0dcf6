/*
 * Uploads one workout record to Strava over OkHttp as a generated TCX file, with the stored access
 * token as the bearer. The upload's answer picks the callback: success, failure, or a 401 that
 * starts a token renewal. The renewal stores the new token pair and calls onTokenRefreshed, so the
 * caller can run createActivityPop again. The refreshed flag allows one renewal per instance, so a
 * later 401 reports onStravaOauthInvalid. Every callback is posted to mainHandler because OkHttp
 * answers on its own threads.
 */
package com.dravelio.ring.user.strava;

import android.os.Handler;
import android.os.Looper;

import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import http.HttpClientProvider;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import prefs.SharedPrefs;

/**
 * Uploads a workout record to Strava (as a TCX file) with the stored access token. A refused token
 * is renewed once with the refresh token (onTokenRefreshed, the caller retries); a refused renewal
 * means the authorization is gone (onStravaOauthInvalid). The server is StravaConstant's
 * (the "ring.server.strava" setting, else Strava's). Callbacks run on the main thread.
 */
public class StravaHttpDelegate {
    private final CallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set at the start of refreshToken and never cleared in this class, so once set it stays true
     * for the rest of this instance's life.
     */
    private boolean refreshed;

    public StravaHttpDelegate(CallBack callBack) {
        this.callBack = callBack;
    }

    public void createActivityPop(WorkOutRecordsEntity entity) {
        // With no stored token, the bearer value is empty.
        String token = SharedPrefs.getInstance().getString(StravaConstant.STRAVA_ACCESS_TOKEN_KEY, "");
        // The multipart form has a data_type field of tcx and a file part named after the record's
        // id, e.g. workout-42.tcx.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("data_type", "tcx")
                .addFormDataPart("file", "workout-" + entity.getId() + ".tcx",
                        RequestBody.create(MediaType.parse("application/xml"), toTcx(entity)))
                .build();
        Request request = new Request.Builder().url(StravaConstant.STRAVA_SERVER + "api/v3/uploads")
                .header("Authorization", "Bearer " + token).post(body).build();
        HttpClientProvider.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onUploadFailed(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here, before branching, because both the success and the
                // error callbacks pass its text.
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callBack.onUploadSuccess(body));
                } else if (response.code() == 401 && !refreshed) {
                    refreshToken();
                } else if (response.code() == 401) {
                    mainHandler.post(callBack::onStravaOauthInvalid);
                } else {
                    // Any other error status hands the server's body text to onUploadFailed.
                    mainHandler.post(() -> callBack.onUploadFailed(body));
                }
            }
        });
    }

    /** The record as a one-lap TCX activity: start, duration, distance, calories, heart rate. */
    private static String toTcx(WorkOutRecordsEntity entity) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String start = utc.format(entity.getStartDate());
        // The stored training seconds win when present. Otherwise the value is end minus start,
        // e.g. 1,800,000 ms apart gives 1800.
        long seconds = entity.getTrainingSeconds() != null ? entity.getTrainingSeconds()
                : (entity.getEndDate().getTime() - entity.getStartDate().getTime()) / 1000;
        StringBuilder lap = new StringBuilder()
                .append("<TotalTimeSeconds>").append(seconds).append("</TotalTimeSeconds>")
                .append("<DistanceMeters>").append(entity.getDistance() != null ? entity.getDistance() : 0).append("</DistanceMeters>")
                .append("<Calories>").append(entity.getCalories() != null ? entity.getCalories().intValue() : 0).append("</Calories>");
        // Heart rate goes in only when both the average and the maximum are known, so the lap
        // never carries one without the other.
        if (entity.getHeartRate() != null && entity.getMaxHr() != null) {
            lap.append("<AverageHeartRateBpm><Value>").append(entity.getHeartRate()).append("</Value></AverageHeartRateBpm>")
                    .append("<MaximumHeartRateBpm><Value>").append(entity.getMaxHr()).append("</Value></MaximumHeartRateBpm>");
        }
        // The UTC start time serves as both the activity Id and the lap's StartTime.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
                + "<Activities><Activity Sport=\"Other\"><Id>" + start + "</Id><Lap StartTime=\"" + start + "\">"
                + lap + "<Intensity>Active</Intensity><TriggerMethod>Manual</TriggerMethod></Lap></Activity></Activities>"
                + "</TrainingCenterDatabase>";
    }

    private void refreshToken() {
        // Set before the request goes out, so any later 401 on an upload from this instance ends
        // in onStravaOauthInvalid.
        refreshed = true;
        // Refresh-token grant: client id, secret, grant_type refresh_token and the stored refresh
        // token. The refresh token's preference key also serves as its form field name.
        FormBody form = new FormBody.Builder()
                .add(StravaConstant.STRAVA_CLIENT_ID_KEY, StravaConstant.STRAVA_CLIENT_ID_VALUE)
                .add("client_secret", StravaConstant.STRAVA_CLIENT_SECRET)
                .add("grant_type", "refresh_token")
                .add(StravaConstant.STRAVA_REFRESH_TOKEN_KEY, SharedPrefs.getInstance().getString(StravaConstant.STRAVA_REFRESH_TOKEN_KEY, ""))
                .build();
        Request request = new Request.Builder().url(StravaConstant.STRAVA_SERVER + "oauth/token").post(form).build();
        HttpClientProvider.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onUploadFailed(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A refused renewal or an empty reply counts as lost authorization. The body is
                // closed so OkHttp can release the connection.
                if (!response.isSuccessful() || response.body() == null) {
                    if (response.body() != null) {
                        response.body().close();
                    }
                    mainHandler.post(callBack::onStravaOauthInvalid);
                    return;
                }
                JsonObject tokens = JsonParser.parseString(response.body().string()).getAsJsonObject();
                // The reply's refresh_token replaces the stored one as well, so the next renewal
                // uses it.
                SharedPrefs.getInstance().putString(StravaConstant.STRAVA_ACCESS_TOKEN_KEY, tokens.get("access_token").getAsString());
                SharedPrefs.getInstance().putString(StravaConstant.STRAVA_REFRESH_TOKEN_KEY, tokens.get("refresh_token").getAsString());
                mainHandler.post(callBack::onTokenRefreshed);
            }
        });
    }

    public interface CallBack {
        void onStravaOauthInvalid();

        void onTokenRefreshed();

        void onUploadSuccess(String msg);

        void onUploadFailed(String msg);
    }
}
