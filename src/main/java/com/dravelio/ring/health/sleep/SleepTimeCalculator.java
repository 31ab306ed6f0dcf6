package com.dravelio.ring.health.sleep;

import android.view.View;
import android.widget.TextView;

/**
 * Shows a duration in minutes as hours and minutes, optionally with its share of the total: the
 * percent view when there is time, the no-data view when there is none.
 */
public class SleepTimeCalculator {

    public static void showSleepTime(TextView hourView, TextView minuteView, TextView percentView,
                                     TextView percentNoDataView, int minutes, int percent) {
        showSleepTime(hourView, minuteView, minutes);
        if (minutes > 0) {
            percentView.setText(percent + "%");
            percentView.setVisibility(View.VISIBLE);
            percentNoDataView.setVisibility(View.GONE);
        } else {
            percentView.setVisibility(View.GONE);
            percentNoDataView.setVisibility(View.VISIBLE);
        }
    }

    public static void showSleepTime(TextView hourView, TextView minuteView, int minutes) {
        hourView.setText(String.valueOf(minutes / 60));
        minuteView.setText(String.valueOf(minutes % 60));
    }
}
