package com.dravelio.ring.health.hrv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravelio.ring.amovan.R;

import java.util.Date;

/**
 * Statistics screen the Today card opens: the day pager, starting on the given date.
 */
public class HrvStatisticsActivity extends AppCompatActivity {

    public static Intent createIntentWithDate(Activity activity, Date date, int bandDataType, boolean fromHistory) {
        Intent intent = new Intent(activity, HrvStatisticsActivity.class);
        intent.putExtra("extra_date", date);
        intent.putExtra("extra_band_data_type", bandDataType);
        intent.putExtra("extra_data_from_history", fromHistory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hrv_statistics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(R.string.hrv_title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Date date = (Date) getIntent().getSerializableExtra("extra_date");
        if (date != null) {
            // Moves the pager once; coming back to the screen keeps the page the user chose.
            getIntent().removeExtra("extra_date");
            ((HrvPagerFragment) getSupportFragmentManager().findFragmentById(R.id.fcv_statistics_pager)).setCurrentPager(date);
        }
    }
}
