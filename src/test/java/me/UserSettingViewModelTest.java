/*
 * Tests UserSettingViewModel with a saved address but no connection. Its item list must start with
 * the goal row, hold firmware at index three and end with customer service. Loading touch models
 * for 0 must give five types including CAMERA, and for 1 four types without it. The
 * customer-service flag must settle to false once the LocalServers ticket server answers.
 */
package me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.user.UserItemModel;
import com.dravelio.ring.user.UserSettingViewModel;
import com.dravelio.ring.user.touch.SmartTouchModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import prefs.CurrentDeviceHolder;
import servers.LocalServers;

@RunWith(RobolectricTestRunner.class)
public class UserSettingViewModelTest {

    @After
    public void tearDown() {
        CurrentDeviceHolder.setAddress(null);
    }

    /**
     * Reduces the models to their touch types so the list can be checked with contains.
     */
    private static List<Object> types(List<SmartTouchModel> models) {
        List<Object> types = new ArrayList<>();
        for (SmartTouchModel model : models) {
            types.add(model.getTouchType());
        }
        return types;
    }

    @Test
    public void settingsListTouchActionsAndCustomerServiceState() throws IOException, InterruptedException {
        LocalServers.start();
        CurrentDeviceHolder.setAddress("C0:11:22:33:44:55");
        UserSettingViewModel viewModel = new UserSettingViewModel();

        // The list is read right after construction without idling, so it must already be set by
        // then.
        List<UserItemModel> items = viewModel.getUserItems().getValue();
        assertEquals(UserItemModel.SettingType.GOAL, items.get(0).getType());
        assertEquals(UserItemModel.SettingType.FIRMWARE, items.get(3).getType());
        assertEquals(UserItemModel.SettingType.CUSTOMER_SERVICE, items.get(items.size() - 1).getType());

        viewModel.loadSmartTouchModels(0);
        assertEquals(5, viewModel.getTouchModels().getValue().size());
        assertTrue(types(viewModel.getTouchModels().getValue()).contains(CRPRemoteControlType.CAMERA));
        viewModel.loadSmartTouchModels(1);
        assertEquals(4, viewModel.getTouchModels().getValue().size());
        assertTrue(!types(viewModel.getTouchModels().getValue()).contains(CRPRemoteControlType.CAMERA));

        // The ticket server (no unread tickets here) answers the customer-service request.
        for (int i = 0; i < 100 && viewModel.getCustomerServiceEnabled().getValue() == null; i++) {
            // Up to 100 passes of 50 ms give the reply about five seconds; each idle delivers work
            // posted to the main thread, and a null value means no answer yet.
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(false, viewModel.getCustomerServiceEnabled().getValue());
    }
}
