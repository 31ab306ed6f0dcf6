/*
 * Heart-rate statistics screen built on the shared day pager. The constructor supplies its layout,
 * its title and the records activity class. createIntentWithDate passes the start date, data type
 * and history flag through the base class's createIntent.
 */
package com.dravelio.ring.health.heartrate;

import android.app.Activity;
import android.content.Intent;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.DayPagerStatisticsActivity;

import java.util.Date;

/**
 * Statistics screen the Today card opens: the day pager, starting on the given date.
 */
public class HeatRateStatisticsActivity extends DayPagerStatisticsActivity {

    public HeatRateStatisticsActivity() {
        super(R.layout.activity_heart_rate_statistics, R.string.heart_rate_title, HeartRateMeasureRecordsActivity.class);
    }

    public static Intent createIntentWithDate(Activity activity, Date date, int bandDataType, boolean fromHistory) {
        return createIntent(activity, HeatRateStatisticsActivity.class, date, bandDataType, fromHistory);
    }
}
