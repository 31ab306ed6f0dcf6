package data;

import android.app.Application;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.context.AppContext;

/**
 * Runs a data test against the app's real database file and preferences in a fresh Robolectric
 * application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public abstract class DataTestBase {

    @Before
    public void initAppContext() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }
}
