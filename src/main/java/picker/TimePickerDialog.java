/*
 * Holds an initial time and a listener, and each show() opens a new platform time dialog from
 * them. The chosen time goes to the listener as Longs and isn't stored back, so a later show()
 * starts at the initial time again. Without setInitialTime the dialog opens at 00:00.
 */
package picker;

import android.content.Context;

/** Hour-and-minute picker (24 h) over the platform's TimePickerDialog; setters chain. */
public class TimePickerDialog {
    public interface OnTimeSetListener {
        void onTimeSet(Long hour, Long minute);
    }

    private final Context context;
    private int hour;
    private int minute;
    private OnTimeSetListener listener;

    public TimePickerDialog(Context context) {
        this.context = context;
    }

    public TimePickerDialog setInitialTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        return this;
    }

    public TimePickerDialog setOnTimeSetListener(OnTimeSetListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        new android.app.TimePickerDialog(context, (view, h, m) -> {
            if (listener != null) {
                listener.onTimeSet((long) h, (long) m);
            }
        }, hour, minute, true).show();
    }
}
