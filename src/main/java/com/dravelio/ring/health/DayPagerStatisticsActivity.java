/*
 * Base for statistics screens that hold a day pager. A subclass passes its layout, title and
 * records screen to the constructor, and onCreate uses them to build the screen and its toolbar.
 * createIntent packs the date, data type and history flag as extras. onStart reads the date and
 * moves the PagerFragment in fcv_statistics_pager to it.
 */
package com.dravelio.ring.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravelio.ring.amovan.R;

import java.util.Date;

/**
 * Statistics screen a Today card opens: a layout holding a day pager, a titled toolbar whose
 * records button opens the measurement records list, and the pager starting on the given date.
 */
public abstract class DayPagerStatisticsActivity extends AppCompatActivity {
    private final int layoutId;
    private final int titleId;
    private final Class<? extends Activity> recordsScreen;

    /**
     * Subclasses call this from their own no-argument constructor, because Android creates
     * activities through that constructor.
     */
    protected DayPagerStatisticsActivity(@LayoutRes int layoutId, @StringRes int titleId, Class<? extends Activity> recordsScreen) {
        this.layoutId = layoutId;
        this.titleId = titleId;
        this.recordsScreen = recordsScreen;
    }

    protected static Intent createIntent(Activity activity, Class<? extends DayPagerStatisticsActivity> screen,
                                         Date date, int bandDataType, boolean fromHistory) {
        Intent intent = new Intent(activity, screen);
        // Date is Serializable, which is how onStart reads it back with getSerializableExtra.
        intent.putExtra("extra_date", date);
        intent.putExtra("extra_band_data_type", bandDataType);
        intent.putExtra("extra_data_from_history", fromHistory);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_statistics_records);
        // Every menu item opens the records screen, because the clicked item is not inspected.
        toolbar.setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, recordsScreen));
            return true;
        });
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(titleId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Date date = (Date) getIntent().getSerializableExtra("extra_date");
        // The cast assumes fcv_statistics_pager holds a PagerFragment; any other fragment there
        // throws ClassCastException.
        if (date != null) {
            // Moves the pager once; coming back to the screen keeps the page the user chose.
            getIntent().removeExtra("extra_date");
            ((PagerFragment) getSupportFragmentManager().findFragmentById(R.id.fcv_statistics_pager)).setCurrentPager(date);
        }
    }
}
