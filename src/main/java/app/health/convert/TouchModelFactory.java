/*
 * Builds a touch-control list item for one remote-control type, choosing its icon, name and action
 * text. mode selects the action text: 0 picks the first string and any other value picks the
 * second. Both mode and checked are copied into the model, and the matched type is stored as its
 * touch type.
 */
package app.health.convert;

import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.touch.SmartTouchModel;

public class TouchModelFactory {
    public static SmartTouchModel create(int mode, boolean checked, CRPRemoteControlType crpRemoteControlType) {
        SmartTouchModel model = new SmartTouchModel();
        // Starts unchecked, so a type without a case below comes back with only this set.
        // Switching on a null type throws NullPointerException.
        model.setChecked(false);

        switch (crpRemoteControlType) {
            case PPT: {
                model.setIcon(R.drawable.ic_operation_guide_slide);
                model.setName(R.string.touch_control_slideshow);
                // The slideshow and reader cases share the same two action strings, and so do the
                // music and short-video cases.
                model.setActive(mode == 0 ?
                        R.string.touch_control_slide_up_and_down :
                        R.string.tap_motion_page_down);
                model.setTouchType(CRPRemoteControlType.PPT);
                model.setChecked(checked);
                model.setMode(mode);
                break;
            }
            case CAMERA: {
                model.setIcon(R.drawable.ic_operation_guide_photo);
                model.setName(R.string.touch_control_photograph);
                model.setActive(mode == 0 ?
                        R.string.touch_control_double_click :
                        R.string.tap_motion_photograph);
                model.setTouchType(CRPRemoteControlType.CAMERA);
                model.setChecked(checked);
                model.setMode(mode);
                break;
            }
            case PLAYER: {
                model.setIcon(R.drawable.ic_operation_guide_music);
                model.setName(R.string.touch_control_music);
                model.setActive(mode == 0 ?
                        R.string.touch_control_swipe_up_and_down_double_click :
                        R.string.tap_motion_switch_down);
                model.setTouchType(CRPRemoteControlType.PLAYER);
                model.setChecked(checked);
                model.setMode(mode);
                break;
            }
            case READER: {
                model.setIcon(R.drawable.ic_operation_guide_read);
                model.setName(R.string.touch_control_read);
                model.setActive(mode == 0 ?
                        R.string.touch_control_slide_up_and_down :
                        R.string.tap_motion_page_down);
                model.setTouchType(CRPRemoteControlType.READER);
                model.setChecked(checked);
                model.setMode(mode);
                break;
            }
            // Each case stores the constant it matched as touchType, so for these five types the
            // model's type equals the argument.
            case SHORT_VIDEO: {
                model.setIcon(R.drawable.ic_operation_guide_video);
                model.setName(R.string.touch_control_short_video);
                model.setActive(mode == 0 ?
                        R.string.touch_control_swipe_up_and_down_double_click :
                        R.string.tap_motion_switch_down);
                model.setTouchType(CRPRemoteControlType.SHORT_VIDEO);
                model.setChecked(checked);
                model.setMode(mode);
                break;
            }
        }
        // The same model is returned whether or not a case matched, so callers cannot tell an
        // unhandled type from its fields beyond the defaults.
        return model;
    }
}
