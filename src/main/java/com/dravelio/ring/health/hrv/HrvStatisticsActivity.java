package com.dravelio.ring.health.hrv;

import android.app.Activity;
import android.content.Intent;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.health.DayPagerStatisticsActivity;

import java.util.Date;

/**
 * Statistics screen the Today card opens: the day pager, starting on the given date.
 */
public class HrvStatisticsActivity extends DayPagerStatisticsActivity {

    public HrvStatisticsActivity() {
        super(R.layout.activity_hrv_statistics, R.string.hrv_title, HrvMeasureRecordsActivity.class);
    }

    public static Intent createIntentWithDate(Activity activity, Date date, int bandDataType, boolean fromHistory) {
        return createIntent(activity, HrvStatisticsActivity.class, date, bandDataType, fromHistory);
    }
}
