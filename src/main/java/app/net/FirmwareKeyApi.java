package app.net;

import com.dravelio.ring.common.network.entity.GomoreAuthCodeEntity;

import io.reactivex.k_2;

import q9.o_2;

public interface FirmwareKeyApi {
    /**
     * Fields in an interface are implicitly public, static and final.
     */
    String[] clientIds = new String[]{"YOUR_CLIENT_ID_1", "YOUR_CLIENT_ID_2"};
    String[] clientSecrets = new String[]{"YOUR_CLIENT_SECRET_1", "YOUR_CLIENT_SECRET_2"};

    /**
     * All three values are sent as named form fields under the keys given.
     */
    @q9.e_2
    @o_2("/api/firmware/key/get")
    k_2<GomoreAuthCodeEntity> requestFirmwareKey(@q9.c_2("client_id") String clientId, @q9.c_2("client_secret") String clientSecret, @q9.c_2("device_id") String mac);
}
