package today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Observer;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.health.Insights.InsightCondition;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import data.DataTestBase;
import repository.InsightRepository;
import servers.LocalServers;
import settings.HeightPrefs;

public class InsightRequestTest extends DataTestBase {

    @Before
    public void startServers() throws Exception {
        LocalServers.start();
    }

    @After
    public void stopServers() {
        LocalServers.stop();
    }

    @Test
    public void promptGoesToTheAiEndpointAndTheAnswerIsStoredAsTodaysInsight() throws Exception {
        HeightPrefs.setHeight(0, 182);
        InsightCondition condition = new InsightCondition(RuntimeEnvironment.getApplication());
        String prompt = condition.getInsightPrompt();
        assertTrue(prompt.contains("身高182厘米"));

        List<Integer> updates = new ArrayList<>();
        Observer<Integer> observer = updates::add;
        RingApplication.eventViewModel.insightMessage.observeForever(observer);
        condition.saveInsightMessage(prompt);
        for (int i = 0; i < 500 && updates.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        RingApplication.eventViewModel.insightMessage.removeObserver(observer);

        assertEquals(1, updates.size());
        InsightEntity stored = new InsightRepository().findByDate(new Date());
        assertEquals("Your daily insight", stored.getTitle());
        assertTrue(stored.getContent().contains("stand-in"));
        assertTrue(stored.getConditionFour());
    }
}
