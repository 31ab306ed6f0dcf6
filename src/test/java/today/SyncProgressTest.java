/*
 * Checks two sync-progress behaviours. LoadingProgressView.fastFinish must run its seek bar to the
 * maximum and call onCompleted once. ProgressBarViewModel.startReconnectTimeout must post a single
 * false to loadingEvent when it expires. Unlike the other tests, this class runs on the plain
 * Robolectric runner without the data test base.
 */
package today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.LoadingProgressView;
import com.dravelio.ring.health.ProgressBarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SyncProgressTest {

    @Test
    public void fastFinishRunsTheBarToItsEndAndReportsCompletion() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LoadingProgressView view = new LoadingProgressView(activity);
        activity.setContentView(view);
        List<Boolean> completed = new ArrayList<>();
        view.setReadyProgressListener(new LoadingProgressView.ProgressListener() {
            @Override
            public void onProgressChanged(int progressSeekBar) {
            }

            @Override
            public void onCompleted() {
                completed.add(true);
            }
        });
        view.fastFinish();
        // idleFor moves the main looper clock forward three seconds, so posted progress steps run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        SeekBar bar = view.findViewById(R.id.today_synchronize_seekbar);
        assertEquals(bar.getMax(), bar.getProgress());
        // Exactly one completion is expected; a second entry would mean the listener fired twice.
        assertEquals(1, completed.size());
    }

    @Test
    public void reconnectTimeoutHidesTheSyncBar() throws Exception {
        List<Boolean> loading = new ArrayList<>();
        RingApplication.eventViewModel.loadingEvent.observeForever(loading::add);
        new ProgressBarViewModel((Application) RuntimeEnvironment.getApplication()).startReconnectTimeout(1);
        // The loop waits in real time, up to 30 rounds of 100 ms, and idles the looper each round
        // so a posted value is delivered to the observer.
        for (int i = 0; i < 30 && loading.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, loading.size());
        assertTrue(!loading.get(0));
    }
}
