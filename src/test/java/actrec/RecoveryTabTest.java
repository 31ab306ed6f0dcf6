package actrec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.RecoveryEntity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;

import app.database.DbManager;

public class RecoveryTabTest extends ActrecTestBase {

    @Test
    public void recoveryTabOpensOnTodaysScoreWithYesterdaysSteps() throws Exception {
        assumeTrue("com.dravelio.ring.DataBinderMapperImpl is not in the build yet", ActivityDayPageTest.appMapperCompiled());
        // The recovery pages wait on the sleep view models; the test runs once they are in the build.
        Class<?> tab = classInBuild("com.dravelio.ring.health.recovery.HomeRecoveryDetailFragment");
        assumeTrue("HomeRecoveryDetailFragment is not in the build yet", tab != null);
        RecoveryEntity recovery = new RecoveryEntity(null, new Date(), 82, "Ready to go", "Slept well. ", "Walk today. ", "Keep it up!");
        DbManager.getDaoSession().getRecoveryDao().insert(recovery);
        storeDay(-1, 8000, 5600, 320);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) tab.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("82", text(activity, R.id.tv_recovery_score));
        assertEquals(activity.getString(R.string.recovery_good), text(activity, R.id.tv_recovery_value));
        assertEquals("Slept well. Walk today. Keep it up!", text(activity, R.id.tv_recovery_desc));
        assertEquals("8000", text(activity, R.id.tv_activity_steps));
    }

    static Class<?> classInBuild(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
