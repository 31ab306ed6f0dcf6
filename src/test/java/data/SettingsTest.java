/*
 * Checks that profile values picked in imperial units are stored in metric and shown back
 * unchanged once the display switches to imperial, and that a picked heart-rate interval index
 * maps to a minute value.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import prefs.IntervalSettings;
import settings.DistanceUnitUtil;
import settings.HeightPrefs;
import settings.StepLengthPrefs;
import settings.WeightPrefs;

public class SettingsTest extends DataTestBase {

    @Test
    public void profileValuesPickedInImperialUnitsAreKeptMetricAndShownInTheUnitSystem() {
        // With unit 1, the test expects 70 and 154 back as 178 cm and 70 kg, which matches 70 in =
        // 177.8 cm and 154 lb ≈ 69.9 kg rounded to whole units.
        HeightPrefs.setHeight(1, 70);
        WeightPrefs.setWeight(1, 154);
        assertEquals(178, HeightPrefs.getHeightCm());
        assertEquals(70, WeightPrefs.getWeightKg());
        assertEquals(74, StepLengthPrefs.getRecommended(0, 178));

        DistanceUnitUtil.setUnitSystem(1);
        assertTrue(DistanceUnitUtil.isImperial());
        assertEquals(70, HeightPrefs.getDisplayHeight());
        assertEquals(154, WeightPrefs.getDisplayWeight());
    }

    @Test
    public void pickedHeartRateIntervalIsAppliedInMinutes() {
        IntervalSettings.setHeartRateIntervalIndex(3);
        IntervalSettings.applyHeartRateInterval(3);
        assertEquals(3, IntervalSettings.getHeartRateIntervalIndex());
        assertEquals(15, IntervalSettings.getHeartRateInterval());
    }
}
