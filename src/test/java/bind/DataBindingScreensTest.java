/*
 * Inflates the profile layout through DataBindingUtil under the app theme. It checks that the
 * generated Impl class comes back, that it is registered as the root's binding, and that its
 * fields point at the views with the matching ids, including the toolbar inside the nested title
 * bar.
 */
package bind;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityProfileBinding;
import com.dravelio.ring.databinding.ActivityProfileBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A data-binding screen inflates the way BaseDbActivity does it: DataBindingUtil asks the
 * generated-name mapper, which hands the layout to the app's DataBinderMapperImpl.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingScreensTest {

    @Test
    public void profileLayoutInflatesThroughTheAppMapper() {
        // Wrapping the context in AppTheme lets theme attributes in the layout resolve as they
        // would inside an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        // With a null parent and false, the root is returned unattached.
        ActivityProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_profile, null, false);

        assertTrue(binding instanceof ActivityProfileBindingImpl);
        // getBinding on the root must return the very object inflate produced, so the view is
        // tagged with this binding.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertSame(binding.rcvProfile, binding.getRoot().findViewById(R.id.rcv_profile));
        assertSame(binding.btnDone, binding.getRoot().findViewById(R.id.btn_done));
        assertNotNull(binding.barTitle.toolbar);
    }
}
