/*
 * Robolectric check that WorkoutFormatUtils turns a workout goal into the value sent and stored,
 * in metres or seconds, and turns it back unchanged. It runs with a plain Application, so
 * AppContext is initialised by hand before each test, and the unit system is switched between
 * metric and imperial within one test.
 */
package common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.crrepa.ble.conn.type.CRPGoalsType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.context.AppContext;
import format.WorkoutFormatUtils;
import settings.DistanceUnitUtil;

/** A workout goal goes to the ring and the record in metres/seconds and comes back unchanged. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutGoalTest {

    @Before
    public void initAppContext() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void goalsRoundTripInBothUnitSystems() {
        // Unit system 0: 21 km becomes 21000 m and 30 minutes becomes 1800 s, a pace goal of 5
        // survives the round trip, and calories pass through as they are.
        DistanceUnitUtil.setUnitSystem(0);
        assertEquals(21000, WorkoutFormatUtils.convertGoalValue(CRPGoalsType.DISTANCE, 21));
        assertEquals(21, WorkoutFormatUtils.getGoalValue(CRPGoalsType.DISTANCE, 21000));
        assertEquals(1800, WorkoutFormatUtils.convertGoalValue(CRPGoalsType.TIME, 30));
        assertEquals(5f, WorkoutFormatUtils.getGoalTarget(CRPGoalsType.PACE,
                WorkoutFormatUtils.convertGoalValue(CRPGoalsType.PACE, 5)), 0f);
        assertEquals(300, WorkoutFormatUtils.getGoalValue(CRPGoalsType.CALORIES, 300));

        DistanceUnitUtil.setUnitSystem(1);
        int stored = WorkoutFormatUtils.convertGoalValue(CRPGoalsType.DISTANCE, 13);
        // Unit system 1: 13 miles becomes 20921, about 13 × 1609.3 m, and converting back gives 13
        // again.
        assertEquals(20921, stored);
        assertEquals(13, WorkoutFormatUtils.getGoalValue(CRPGoalsType.DISTANCE, stored));
    }
}
