package thirdparty;

import android.util.Log;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Sets up third-party libraries: RxJava's errors that reach no subscriber (such as a timer's
 * after it was disposed) are logged instead of ending the process.
 */
public class ThirdPartyInit {

    public void init() {
        RxJavaPlugins.setErrorHandler(e -> Log.w("ThirdPartyInit", "undeliverable Rx error", e));
    }
}
