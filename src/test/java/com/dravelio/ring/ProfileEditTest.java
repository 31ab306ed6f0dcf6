/*
 * Robolectric tests of the height dialog in ProfileActivity. A helper opens the dialog by tapping
 * the second profile row, a second helper searches the dialog for its row of NumberPickers, and
 * the test sets a value there and confirms. The tests then check the stored height, the stride
 * derived from it and, with a ring connected, that one more sendUserInfo reached the ring.
 * tearDown disconnects BleManager and resets StandInRing so the connection does not carry over
 * into the next test.
 */
package com.dravelio.ring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.crrepa.ble.StandInRing;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.ble.BandConnectService;
import com.dravelio.ring.user.profile.ProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNumberPicker;

import java.util.Collections;

import ble.BleManager;
import prefs.CurrentDeviceHolder;
import settings.HeightPrefs;
import settings.StepLengthPrefs;

@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private static final String RING = "C0:11:22:33:44:77";

    @After
    public void tearDown() {
        BleManager.getInstance().disconnect();
        StandInRing.reset();
    }

    @Test
    public void aNewHeightIsStoredTheStrideFollowsAndTheRingGetsIt() {
        StandInRing.place(RING, "Ring");
        CurrentDeviceHolder.setAddress(RING);
        // The service is built and started directly, without an activity, so the ring is connected
        // before the profile opens and can receive the new user info.
        Robolectric.buildService(BandConnectService.class).create().startCommand(0, 1);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), true)).setup().get();

        // The count is taken before the dialog so the final check sees only the send caused by the
        // height change, whatever the connection already sent.
        int sentBefore = Collections.frequency(StandInRing.received(), "sendUserInfo");
        AlertDialog dialog = openHeightDialog(profile);
        LinearLayout pickers = findPickers(dialog.getWindow().getDecorView());
        // The unit picker starts on the app's unit system, imperial here: 70 in.
        ((NumberPicker) pickers.getChildAt(0)).setValue(70);
        // 70 in is 177.8 cm, stored as 178 cm, and the stride then follows as 74 cm.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(178, HeightPrefs.getHeightCm());
        assertEquals(74, StepLengthPrefs.getStepLengthCm());
        assertEquals(sentBefore + 1, Collections.frequency(StandInRing.received(), "sendUserInfo"));
    }

    @Test
    public void switchingTheHeightUnitConvertsThePickedValue() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class,
                ProfileActivity.getStartIntent(org.robolectric.RuntimeEnvironment.getApplication(), true)).setup().get();
        AlertDialog dialog = openHeightDialog(profile);
        LinearLayout pickers = findPickers(dialog.getWindow().getDecorView());
        ((NumberPicker) pickers.getChildAt(0)).setValue(70);
        // The user turns the unit picker from inches to centimetres.
        NumberPicker unit = (NumberPicker) pickers.getChildAt(1);
        // NumberPicker.setValue does not notify OnValueChangeListener, so the listener is fetched
        // from the shadow and called with old value 1 and new value 0, as a user's turn of the
        // picker would.
        unit.setValue(0);
        ((ShadowNumberPicker) Shadow.extract(unit)).getOnValueChangeListener().onValueChange(unit, 1, 0);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The 70 in picked before the switch is converted, so confirming stores 178 cm, the same
        // as in the imperial test.
        assertEquals(178, HeightPrefs.getHeightCm());
    }

    private static AlertDialog openHeightDialog(ProfileActivity profile) {
        RecyclerView rows = profile.findViewById(R.id.rcv_profile);
        // Without measure and layout the RecyclerView has bound no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first LinearLayout whose first child is a NumberPicker; in that
     * layout child 0 holds the value and child 1 the unit, and null is returned when nothing
     * matches.
     */
    private static LinearLayout findPickers(android.view.View view) {
        if (view instanceof LinearLayout && ((LinearLayout) view).getChildCount() > 0
                && ((LinearLayout) view).getChildAt(0) instanceof NumberPicker) {
            return (LinearLayout) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                LinearLayout found = findPickers(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
