/*
 * Retrofit GET of the initial band settings, sending version v and app_name as query parameters.
 */
package app.net;

import com.dravelio.ring.common.ble.config.BandConfig;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SettingsApi {

    @GET("init-settings")
    Observable<BandConfig> getInitSettings(@Query("v") int version, @Query("app_name") String appName);
}
