/*
 * Builds one AlertDialog for a single profile field. Gender gets one two-row picker. Height,
 * weight and step length get a value picker plus a metric/imperial unit picker side by side. The
 * unit picker starts from the app's unit system, and switching it converts the shown value and
 * swaps in the other unit's range. On OK the listener receives the field type, the raw
 * value-picker value and the unit-picker value; nothing is stored here.
 */
package dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.user.profile.ProfileBean;

import settings.DistanceUnitUtil;
import settings.GenderConfig;
import settings.HeightPrefs;
import settings.StepLengthPrefs;
import settings.WeightPrefs;

/**
 * Picks one profile value: gender, or height, weight or step length with its unit. Lengths are
 * offered in cm or in inches, weights in kg or lb; the value picker starts at the stored value.
 */
public class ProfileInfoDialog {

    /**
     * selectedIndex is the value picker's own value, e.g. 170 for 170 cm, or 0 for female and 1
     * for male. selectedUnitIndex is 0 for metric and 1 for imperial.
     */
    public interface OnInfoSelectedListener {
        void onInfoSelected(ProfileBean.InfoType type, int selectedIndex, int selectedUnitIndex);
    }

    /** Per type: min and max for unit 0, then for unit 1. */
    private static final int[][] HEIGHT_RANGES = {{100, 250}, {39, 98}};
    /**
     * Index 0 is kg or cm and index 1 is lb or inches, matching the unit picker rows. The two rows
     * cover about the same span, e.g. 250 cm / 2.54 is about 98 in.
     */
    private static final int[][] WEIGHT_RANGES = {{20, 250}, {44, 550}};
    private static final int[][] STEP_LENGTH_RANGES = {{30, 150}, {12, 59}};

    private final Context context;
    private final ProfileBean.InfoType type;
    private OnInfoSelectedListener listener;

    public ProfileInfoDialog(Context context, ProfileBean.InfoType type) {
        this.context = context;
        this.type = type;
    }

    public ProfileInfoDialog setOnInfoSelectedListener(OnInfoSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker valuePicker = new NumberPicker(context);
        NumberPicker unitPicker = new NumberPicker(context);
        content.addView(valuePicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        int title;
        if (type == ProfileBean.InfoType.GENDER) {
            title = R.string.info_setting_gender;
            valuePicker.setMinValue(0);
            valuePicker.setMaxValue(1);
            valuePicker.setDisplayedValues(new String[]{context.getString(R.string.unit_female), context.getString(R.string.unit_male)});
            // Any stored gender other than 1 selects the female row.
            valuePicker.setValue(GenderConfig.getGender() == 1 ? 1 : 0);
        } else {
            int[][] ranges;
            String[] units;
            int value;
            if (type == ProfileBean.InfoType.WEIGHT) {
                title = R.string.info_setting_weight;
                ranges = WEIGHT_RANGES;
                units = new String[]{context.getString(R.string.unit_kg), context.getString(R.string.unit_lb)};
                value = WeightPrefs.getDisplayWeight();
            } else {
                // Every type that is neither GENDER nor WEIGHT takes this branch, and unless it is
                // HEIGHT it is treated as step length.
                boolean height = type == ProfileBean.InfoType.HEIGHT;
                title = height ? R.string.info_setting_height : R.string.info_setting_step_length;
                ranges = height ? HEIGHT_RANGES : STEP_LENGTH_RANGES;
                units = new String[]{context.getString(R.string.unit_cm), context.getString(R.string.unit_inch)};
                value = height ? HeightPrefs.getDisplayHeight() : StepLengthPrefs.getDisplayStepLength();
            }
            unitPicker.setMinValue(0);
            unitPicker.setMaxValue(1);
            unitPicker.setDisplayedValues(units);
            unitPicker.setValue(DistanceUnitUtil.getUnitSystem() == 0 ? 0 : 1);
            // The stored value is only clamped into the current unit's range, not converted.
            setRange(valuePicker, ranges[unitPicker.getValue()], value);
            // Example: 170 cm switched to inches becomes round(170 / 2.54) = 67, and back gives
            // round(67 * 2.54) = 170; 70 kg becomes 154 lb.
            unitPicker.setOnValueChangedListener((picker, oldUnit, newUnit) ->
                    setRange(valuePicker, ranges[newUnit], convert(valuePicker.getValue(), oldUnit, newUnit)));
            content.addView(unitPicker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // For gender the unit picker was never configured or shown, so its value
                    // carries no unit.
                    if (listener != null) {
                        listener.onInfoSelected(type, valuePicker.getValue(), unitPicker.getValue());
                    }
                })
                .show();
    }

    /**
     * Unit 0 is metric. Converting to it multiplies by the metric size of one imperial unit,
     * converting away from it divides, and Math.round makes the result whole.
     */
    private int convert(int value, int oldUnit, int newUnit) {
        if (oldUnit == newUnit) {
            return value;
        }
        double metricPerImperial = type == ProfileBean.InfoType.WEIGHT ? 0.45359237 : 2.54;
        return (int) Math.round(newUnit == 0 ? value * metricPerImperial : value / metricPerImperial);
    }

    /**
     * Out-of-range values snap to the nearest end, e.g. 30 in the inch height range shows as 39.
     */
    private static void setRange(NumberPicker picker, int[] range, int value) {
        picker.setMinValue(range[0]);
        picker.setMaxValue(range[1]);
        picker.setValue(Math.max(range[0], Math.min(range[1], value)));
    }
}
