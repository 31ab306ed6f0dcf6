/*
 * Shows a wheel of numbers in a platform AlertDialog. The setters store the list, the preselected
 * number and the listener, and each show() builds a new NumberPicker from that state. The wheel
 * runs over list positions with the numbers as labels, and OK maps the position back to a number.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** Picks one number from a list; setters chain, the choice goes to the listener on OK. */
public class NumberPickerDialog {
    public interface OnValueSelectedListener {
        void onValueSelected(int value);
    }

    private final Context context;
    private final boolean cancelable;
    private List<Integer> items = new ArrayList<>();
    private int selected;
    private OnValueSelectedListener listener;

    public NumberPickerDialog(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }

    public NumberPickerDialog setItems(List<Integer> items) {
        this.items = items;
        return this;
    }

    public NumberPickerDialog setSelected(int selected) {
        this.selected = selected;
        return this;
    }

    public NumberPickerDialog setListener(OnValueSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        NumberPicker picker = new NumberPicker(context);
        String[] labels = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, items.size() - 1));
        picker.setDisplayedValues(labels);
        // Preselects by value: if selected isn't in the list, indexOf gives -1 and the first item
        // is used. For example, [5, 10, 15] with 12 shows 5.
        picker.setValue(Math.max(0, items.indexOf(selected)));
        new AlertDialog.Builder(context)
                .setView(picker)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // Passes the number, not the position: with the wheel at 1 of [5, 10, 15], the
                    // listener gets 10. The isEmpty check keeps get from running on an empty list.
                    if (listener != null && !items.isEmpty()) {
                        listener.onValueSelected(items.get(picker.getValue()));
                    }
                })
                .show();
    }
}
