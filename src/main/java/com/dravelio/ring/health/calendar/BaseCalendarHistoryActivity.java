package com.dravelio.ring.health.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;

import androidx.appcompat.app.AppCompatActivity;

import com.dravelio.ring.RingApplication;

import java.util.Calendar;
import java.util.Date;

/**
 * The history calendar of a statistics screen: opens on the given date, no day after today can
 * be picked, and the picked day is published as the selected date before the screen closes.
 */
public class BaseCalendarHistoryActivity extends AppCompatActivity {
    public static final String EXTRA_DATE = "extra_date";
    public static final String EXTRA_TYPE = "extra_band_data_type";

    public static Intent getCallingIntent(Context context, Date date, int type) {
        Intent intent = new Intent(context, BaseCalendarHistoryActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarView calendarView = new CalendarView(this);
        Date date = (Date) getIntent().getSerializableExtra(EXTRA_DATE);
        calendarView.setMaxDate(System.currentTimeMillis());
        if (date != null) {
            calendarView.setDate(date.getTime());
        }
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(year, month, dayOfMonth);
            RingApplication.eventViewModel.selectedDate.setValue(calendar.getTime());
            finish();
        });
        setContentView(calendarView);
    }
}
