package app.net;

import com.dravelio.ring.common.ble.config.BandConfig;

import io.reactivex.k_2;

import q9.t_2;

/**
 * Each call sends the integer version and the app name under the "v" and "app_name" keys.
 */
public interface SettingsApi {

    @q9.f_2("init-settings")
    k_2<BandConfig> getInitSettings(@t_2("v") int version, @t_2("app_name") String appName);
}
