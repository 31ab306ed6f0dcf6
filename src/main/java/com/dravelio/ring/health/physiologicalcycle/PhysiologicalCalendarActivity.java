/*
 * Shows the saved cycle and period lengths and, when a last period start is stored with a positive
 * cycle length, that start and the next predicted start. The prediction adds whole cycles to the
 * last start until the date is no longer before the start of today, so the shown next start is
 * today or later.
 */
package com.dravelio.ring.health.physiologicalcycle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.amovan.R;

import java.util.Date;

import cycle.PhysiologicalUtils;
import util.DateUtils2;

/**
 * The cycle calendar in its plainest form: the saved cycle settings, the start of the last period
 * and the predicted start of the next one (last start + cycle length, moved on past today).
 */
public class PhysiologicalCalendarActivity extends AppCompatActivity {

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PhysiologicalCalendarActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physiological_calendar);
        int cycleDays = PhysiologicalUtils.getCycleDays();
        Date last = PhysiologicalUtils.getLastDate();
        String dayFormat = getString(R.string.physiological_day);
        String dateFormat = getString(R.string.physiological_year_month_day_format);
        ((TextView) findViewById(R.id.tv_physiological_calendar_cycle)).setText(
                getString(R.string.physiological_cycle_length) + ": " + cycleDays + dayFormat);
        ((TextView) findViewById(R.id.tv_physiological_calendar_menstrual)).setText(
                getString(R.string.physiological_menstrual_length) + ": " + PhysiologicalUtils.getMenstrualDays() + dayFormat);
        // Without a stored start or with a cycle of zero or less, the last and next rows keep
        // their layout text; the cycleDays > 0 check also keeps the loop below from running
        // without end.
        if (last != null && cycleDays > 0) {
            Date next = DateUtils2.addDays(last, cycleDays);
            // Comparing against midnight keeps a prediction that falls on today itself. Example:
            // last start on day 1, cycle 28, today day 60: next goes 29, 57, 85 and stops at 85.
            Date today = DateUtils2.startOfDay(new Date());
            while (next.before(today)) {
                next = DateUtils2.addDays(next, cycleDays);
            }
            ((TextView) findViewById(R.id.tv_physiological_calendar_last)).setText(
                    getString(R.string.physiological_last_date) + ": " + DateUtils2.format(last, dateFormat));
            ((TextView) findViewById(R.id.tv_physiological_calendar_next)).setText(
                    getString(R.string.physiological_next_date) + ": " + DateUtils2.format(next, dateFormat));
        }
    }
}
