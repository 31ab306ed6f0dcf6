package insights;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.health.Insights.activity.InsightDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;

import repository.InsightRepository;

public class InsightDetailTest extends InsightsTestBase {

    @Test
    public void showsTodaysInsightAndItsSavedReminder() {
        InsightEntity insight = new InsightEntity();
        insight.setTitle("Walk after lunch");
        insight.setContent("At 13:00 take a 10 minute walk.");
        insight.setSuggest(1);
        insight.setSaveTime(new Date());
        new InsightRepository().save(insight);
        new InsightRepository().saveReminder(new Date(), new Date().getTime());

        InsightDetailActivity a = Robolectric.buildActivity(InsightDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Walk after lunch", ((TextView) a.findViewById(R.id.sv_tv_insight_title)).getText().toString());
        assertEquals("At 13:00 take a 10 minute walk.", ((TextView) a.findViewById(R.id.sv_tv_insight_content)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_insights_reminder).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_set_reminder).getVisibility());
    }
}
