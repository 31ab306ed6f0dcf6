/*
 * Robolectric tests for the goal-setting screen, driven through its form by child position: the
 * form is the first child of the content view, its second child is the step field and its third
 * the save button. A valid entry is stored in GoalConfig and sent to a connected StandInRing as a
 * daily-goals command. An entry beyond int range leaves the screen open and the stored goal
 * unchanged.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.EditText;

import com.crrepa.ble.StandInRing;
import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.dravelio.ring.user.goalsetting.GoalSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.band.BleCommander;
import app.config.GoalConfig;
import ble.BleManager;

@RunWith(RobolectricTestRunner.class)
public class GoalSettingTest {
    private static final String RING = "C0:11:22:33:44:55";

    /**
     * Disconnecting and resetting StandInRing after each test means the next one starts with no
     * connection and no recorded commands.
     */
    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    @Test
    public void stepGoalIsStoredAndSentToTheRing() {
        StandInRing.place(RING, "Ring");
        // The connection is handed to BleCommander before the screen is built, so the save has a
        // ring to send the goal to.
        BleCommander.getInstance().setConnection(BleManager.getInstance().connect(RING));
        GoalSettingActivity goals = Robolectric.buildActivity(GoalSettingActivity.class).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) goals.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("8000");
        form.getChildAt(2).performClick();

        assertEquals(8000, GoalConfig.getStepsGoal());
        // lastArgs gives the arguments of the latest sendDailyGoals call; the first is the goals
        // object, whose step count must equal the typed 8000.
        assertEquals(8000, ((CRPDailyGoalsInfo) StandInRing.lastArgs("sendDailyGoals")[0]).getSteps());
    }

    @Test
    public void aStepGoalTooLongForANumberIsRefused() {
        // The stored goal is read first because the assertion only checks that it did not change,
        // whatever its value.
        int before = GoalConfig.getStepsGoal();
        GoalSettingActivity goals = Robolectric.buildActivity(GoalSettingActivity.class).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) goals.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(1)).setText("99999999999");
        form.getChildAt(2).performClick();

        // "99999999999" has eleven digits, more than int's maximum of 2147483647, so the save is
        // refused and the screen stays open.
        assertFalse(goals.isFinishing());
        assertEquals(before, GoalConfig.getStepsGoal());
    }
}
