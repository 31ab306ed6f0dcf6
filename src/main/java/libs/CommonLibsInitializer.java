package libs;

import android.content.Context;

import store.PreferenceStore;

/**
 * Sets up the app's own libraries that need a Context.
 */
public class CommonLibsInitializer {

    public void init(Context context) {
        PreferenceStore.init(context);
    }
}
