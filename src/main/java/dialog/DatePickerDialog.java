/*
 * Wraps the platform date picker behind a chained builder: each setter returns this, and show
 * opens the picker at the held date, today by default, and passes the chosen day to an optional
 * listener.
 */
package dialog;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a day. A "birthday" picker offers no day after today.
 */
public class DatePickerDialog {

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    private final Context context;
    private Date date = new Date();
    private String pickerType;
    private OnDateSelectedListener listener;

    public DatePickerDialog(Context context) {
        this.context = context;
    }

    public DatePickerDialog setDate(Date date) {
        // A null date is ignored, so the earlier date stays.
        if (date != null) {
            this.date = date;
        }
        return this;
    }

    public DatePickerDialog setPickerType(String pickerType) {
        this.pickerType = pickerType;
        return this;
    }

    public DatePickerDialog setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Clearing first drops the time of day, so the reported date is the start of the
            // picked day in local time.
            picked.clear();
            picked.set(year, month, day);
            if (listener != null) {
                listener.onDateSelected(picked.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Only the exact type "birthday" caps the picker at the current moment; any other or null
        // type leaves it open.
        if ("birthday".equals(pickerType)) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }
}
