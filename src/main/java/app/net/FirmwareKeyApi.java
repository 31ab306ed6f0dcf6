/*
 * Retrofit description of the firmware key request: a form-encoded POST whose response is emitted
 * through an RxJava Observable.
 */
package app.net;

import com.dravelio.ring.common.network.entity.GomoreAuthCodeEntity;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FirmwareKeyApi {
    String[] clientIds = new String[]{"YOUR_CLIENT_ID_1", "YOUR_CLIENT_ID_2"};
    String[] clientSecrets = new String[]{"YOUR_CLIENT_SECRET_1", "YOUR_CLIENT_SECRET_2"};

    /**
     * Arguments go out as the client_id, client_secret and device_id form fields, with the device
     * MAC sent as device_id.
     */
    @FormUrlEncoded
    @POST("/api/firmware/key/get")
    Observable<GomoreAuthCodeEntity> requestFirmwareKey(@Field("client_id") String clientId, @Field("client_secret") String clientSecret, @Field("device_id") String mac);
}
