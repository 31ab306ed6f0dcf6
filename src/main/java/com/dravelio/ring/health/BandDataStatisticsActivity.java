/*
 * Hosts a navigation graph of health-statistics fragments and picks the start fragment, title and
 * top-bar buttons from an integer data type carried in the intent extras. The static factories
 * write the extras, readIntentExtras reads them back, and setupNavGraph hands the date, type,
 * history flag and id to the start fragment as arguments. Type 15 uses a separate recovery bar
 * that shows the date, while every other type uses the standard bar with record and history
 * buttons whose targets depend on the type. The page's day follows the shared date events on the
 * application's event view model, and picking a different day rebuilds the graph.
 */
package com.dravelio.ring.health;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.dravelio.frame.base.BaseDbActivity;
import com.dravelio.ring.MainActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityBandDataStatisticsBinding;
import com.dravelio.ring.health.bloodoxygen.BloodOxygenRecordsActivity;
import com.dravelio.ring.health.bloodpressure.BloodPressureRecordsActivity;
import com.dravelio.ring.health.calendar.BaseCalendarHistoryActivity;
import com.dravelio.ring.health.heartrate.HeartRateMeasureRecordsActivity;
import com.dravelio.ring.health.hrv.HrvMeasureRecordsActivity;
import com.dravelio.ring.health.recovery.RecoveryTipsDialog;
import com.dravelio.ring.health.stress.StressMeasureRecordsActivity;
import com.dravelio.ring.health.workout.WorkOutRecordsActivity;
import com.dravelio.ring.health.workout.WorkOutTrainingType;

import java.util.Date;

import log.Logger;
import util.DateUtils2;

public class BandDataStatisticsActivity extends BaseDbActivity<ActivityBandDataStatisticsBinding> {

    /**
     * Intent for the workout page: the training_type extra lets setupNavGraph choose the title for
     * type 12.
     */
    public static Intent createIntentWithTraining(
            Context context,
            int id,
            int trainingType,
            int bandDataType,
            boolean fromHistory
    ) {
        Intent intent = new Intent(context, BandDataStatisticsActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("training_type", trainingType);
        intent.putExtra("extra_band_data_type", bandDataType);
        intent.putExtra("extra_data_from_history", fromHistory);
        return intent;
    }

    /**
     * Without extra_date, readIntentExtras falls back to the current moment.
     */
    public static Intent createIntentWithId(
            Context context,
            int id,
            int bandDataType,
            boolean fromHistory
    ) {
        Intent intent = new Intent(context, BandDataStatisticsActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_band_data_type", bandDataType);
        intent.putExtra("extra_data_from_history", fromHistory);
        return intent;
    }

    /**
     * The Date travels as a Serializable extra; with no extra_id, readIntentExtras gives id -1.
     */
    public static Intent createIntentWithDate(
            Context context,
            Date date,
            int bandDataType,
            boolean fromHistory
    ) {
        Intent intent = new Intent(context, BandDataStatisticsActivity.class);
        intent.putExtra("extra_date", date);
        intent.putExtra("extra_band_data_type", bandDataType);
        intent.putExtra("extra_data_from_history", fromHistory);
        return intent;
    }

    /**
     * Day being shown: taken from the intent or set to now, then overwritten by each shared date
     * event observed in loadData.
     */
    private Date date;
    /**
     * -1 means no record id was passed; it is forwarded unchanged to the start fragment.
     */
    private int id = -1;
    /**
     * Chooses the start fragment, title and button targets; a value missing from the switch in
     * setupNavGraph throws.
     */
    private int bandDataType;
    private boolean fromHistory;
    /**
     * Compared against WorkOutTrainingType values to pick the workout title; 0 when the extra is
     * absent.
     */
    private int trainingType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_band_data_statistics;
    }

    @Override
    protected void setActionBar() {
        // Runs after readIntentExtras and setupNavGraph, so the type is known and the recovery
        // bar's visibility has already been switched by setupTitleBar; this branch only wires its
        // three buttons.
        if (bandDataType == 15) {
            binding.barTitleRecovery.ivTitleBack.setOnClickListener(this::onBackClicked);
            binding.barTitleRecovery.ivRecord.setOnClickListener(this::onRecoveryTipsClicked);
            binding.barTitleRecovery.ivCalender.setOnClickListener(this::onCalendarClicked);

        } else {
            // Non-recovery types show the standard bar, hide the recovery bar and paint the app
            // bar, collapsing layout and toolbar in one colour.
            binding.barTitle.appbar.setVisibility(View.VISIBLE);
            binding.barTitleRecovery.appbar.setVisibility(View.GONE);
            binding.barTitle.tvExpandedTitle.setVisibility(View.GONE);
            int color = ContextCompat.getColor(this, R.color.main_bg_ff);
            binding.barTitle.appbar.setBackgroundColor(color);
            binding.barTitle.toolbarLayout.setBackgroundColor(color);
            binding.barTitle.toolbar.setBackgroundColor(color);
            setupRecordButton();
            binding.barTitle.ivHistory.setOnClickListener(this::onHistoryClicked);
            binding.barTitle.ivTitleBack.setOnClickListener(this::onTitleBackClicked);
        }
    }

    @Override
    protected void loadData() {
        // The first two observers only store the published day; dateChangeEvent also writes it
        // into the recovery bar title.
        RingApplication.eventViewModel.startDateEvent.observe(this,this::setStartDate);
        RingApplication.eventViewModel.dateEvent.observe(this, this::setDate);
        RingApplication.eventViewModel.dateChangeEvent.observe(this, this::showDateTitle);
        RingApplication.eventViewModel.selectedDate.observe(this, this::onDateSelected);
        // The page's day goes to the date observers, so the recovery bar shows it.
        RingApplication.eventViewModel.dateChangeEvent.setValue(date);
    }

    /**
     * A day picked in the history calendar: the page is built again on that day (pages that
     * publish their own day again leave it as it is).
     */
    private void onDateSelected(Date date) {
        if (!DateUtils2.isSameDay(date, this.date)) {
            // The field is set before setupNavGraph so the rebuilt graph's arguments carry the
            // picked day, and publishing it afterwards refreshes the title.
            this.date = date;
            setupNavGraph();
            RingApplication.eventViewModel.dateChangeEvent.setValue(date);
        }
    }

    private void setStartDate(Date date) {
        this.date = date;
    }

    private void setDate(Date date) {
        this.date = date;
    }

    private void showDateTitle(Date date) {
        this.date = date;
        String formatText = getString(R.string.global_date_format);
        binding.barTitleRecovery.tvTitleDate.setText(DateUtils2.format(date, formatText));
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onRecoveryTipsClicked(View view) {
        RecoveryTipsDialog.show(this);
    }

    private void onCalendarClicked(View view) {
        // Opens the history calendar on the page's current day for this data type.
        startActivity(BaseCalendarHistoryActivity.getCallingIntent(this, date, bandDataType));
    }

    @Override
    protected void initBinding() {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.main_bg_ff));
        // Extras must be read first, because setupNavGraph and setActionBar both branch on
        // bandDataType and fromHistory.
        readIntentExtras(getIntent());
        setupNavGraph();
        setActionBar();
        Logger.log("initBinding :");
        RingApplication.eventViewModel.dateChangeEvent.observe(this, this::onDateChanged);
    }


    /**
     * Registered in initBinding on the same event as showDateTitle; it formats the stored field
     * rather than the argument and scrolls the content back to the top so a new day starts at its
     * head.
     */
    private void onDateChanged(Date date) {
        String formatText = getString(R.string.global_date_format);
        binding.barTitleRecovery.tvTitleDate.setText(DateUtils2.format(this.date, formatText));
        binding.nsvContent.scrollTo(0, 0);
    }


    @Override
    public void onBackPressed() {
        // Publishing today resets the shared day for the observers that stay after this page
        // closes.
        RingApplication.eventViewModel.dateChangeEvent.setValue(new Date());
        if (this.bandDataType !=12){
            super.onBackPressed();
        }else if (this.fromHistory) {
            super.onBackPressed();
        } else {
            // A workout page (type 12) opened outside history returns to the main screen and
            // finishes instead of popping back.
            startActivity(MainActivity.getCallingIntent(this));
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is read directly because getIntent() still returns the one that started
        // the activity; the graph and bar are rebuilt from its extras.
        readIntentExtras(intent);
        setupNavGraph();
        setActionBar();
    }

    private void setupNavGraph() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_band_data);
        // A fresh graph is inflated on each call, so setGraph starts again from the chosen start
        // fragment with new arguments.
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.navigation_health_statistics);

        Bundle bundle = new Bundle();
        String[] titles;
        // Types 2 and 3 also switch the history icon to the calendar drawable, while 7 and 12 set
        // the start destination and title themselves. Any type not listed, 8 and 9 included,
        // throws IllegalStateException.
        switch (bandDataType) {
            case 15:
                setupTitleBar(navGraph, R.id.navigation_recovery_fragment, R.string.recovery_title, R.drawable.ic_nav_tips, false);
                break;
            case 2:
                binding.barTitle.ivHistory.setImageResource(R.drawable.ic_date);
                setupTitleBar(navGraph, R.id.navigation_activity_fragment, R.string.activity_title, R.drawable.ic_date, false);
                break;
            case 3:
                binding.barTitle.ivHistory.setImageResource(R.drawable.ic_date);
                setupTitleBar(navGraph, R.id.navigation_sleep_fragment, R.string.sleep_title, R.drawable.ic_date, false);
                break;
            case 7:
                navGraph.setStartDestination(R.id.navigation_once_heart_rate_fragment);
                binding.barTitle.tvTitle.setText(R.string.heart_rate_title);
                break;
            case 4:
                setupTitleBar(navGraph, R.id.navigation_activity_detail_fragment, R.string.activity_title, R.drawable.ic_date, false);
                break;
            case 5:
                setupTitleBar(navGraph, R.id.navigation_sleep_detail_fragment, R.string.sleep_title, R.drawable.ic_date, false);
                break;
            case 6:
                setupTitleBar(navGraph, R.id.navigation_blood_oxygen_fragment, R.string.blood_oxygen_title, R.drawable.ic_data, true);
                break;
            case 11:
                setupTitleBar(navGraph, R.id.navigation_stress_fragment, R.string.stress_title, R.drawable.ic_data, true);
                break;
            case 22:
                setupTitleBar(navGraph, R.id.navigation_blood_pressure_fragment, R.string.blood_pressure_title, R.drawable.ic_data, true);
                break;
            case 10:
                setupTitleBar(navGraph, R.id.navigation_hrv_once_fragment, R.string.hrv_title, R.drawable.ic_data, true);
                break;
            case 12:
                navGraph.setStartDestination(R.id.navigation_popular_workout_fragment);
                if (!fromHistory) {
                    binding.barTitle.ivHistory.setImageResource(R.drawable.ic_data);
                }
                // Titles are indexed by the position of the matching enum value, so a trainingType
                // equal to values()[3].getValue() shows titles[3]; when no value matches, the
                // title is left as it was.
                titles = getResources().getStringArray(R.array.training_names128);

                // The title array is ordered like the training type enum
                for (int i = 0; i < WorkOutTrainingType.values().length; i++) {
                    if (trainingType == WorkOutTrainingType.values()[i].getValue()) {
                        binding.barTitle.tvTitle.setText(titles[i]);
                    }
                }
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + bandDataType);
        }
        // The argument keys repeat the intent extra names, so the start fragment reads the same
        // keys.
        bundle.putSerializable("extra_date", date);
        bundle.putInt("extra_band_data_type", bandDataType);
        bundle.putBoolean("extra_data_from_history", fromHistory);
        bundle.putInt("extra_id", id);
        navController.setGraph(navGraph, bundle);

    }

    /**
     * For type 15 it only swaps which bar is visible and ignores the title and icon. Otherwise it
     * sets the title and, for pages not opened from history with showRightIcon true, the record
     * button's icon.
     */
    private void setupTitleBar(
            NavGraph navGraph,
            @IdRes int startDestinationId,
            @StringRes int title,
            @DrawableRes int rightIconRes,
            boolean showRightIcon
    ) {
        navGraph.setStartDestination(startDestinationId);
        if (bandDataType == 15) {
            binding.barTitle.appbar.setVisibility(View.GONE);
            binding.barTitleRecovery.appbar.setVisibility(View.VISIBLE);
        } else {
            binding.barTitle.tvTitle.setText(title);
            if (!fromHistory && showRightIcon) {
                binding.barTitle.ivRecord.setImageResource(rightIconRes);
            }
        }
    }

    private void readIntentExtras(Intent intent) {
        // Defaults when an extra is missing: date now, id -1, type 0 (which setupNavGraph
        // rejects), training type 0, fromHistory false.
        date = (Date) intent.getSerializableExtra("extra_date");
        if (date == null) {
            date = new Date();
        }
        id = intent.getIntExtra("extra_id", -1);
        bandDataType = intent.getIntExtra("extra_band_data_type", 0);
        trainingType = intent.getIntExtra("training_type", 0);
        fromHistory = intent.getBooleanExtra("extra_data_from_history", false);
        Logger.log("getExtra data :" + date);
        Logger.log("getExtra id :" + id);
        Logger.log("getExtra type :" + bandDataType);
        Logger.log("getExtra isFromHistory :" + fromHistory);
    }

    private void setupRecordButton() {
        // The listener is always attached; only types 8 and 9 outside history get the data icon
        // here.
        binding.barTitle.ivRecord.setOnClickListener(this::onRecordClicked);
        if (bandDataType == 8 || bandDataType == 9) {
            if (!fromHistory) {
                binding.barTitle.ivRecord.setImageResource(R.drawable.ic_data);
            }
        }
    }

    private void onRecordClicked(View view) {
        // Types 7, 2, 3, 4, 5 and 12 do nothing here, and any type not listed throws.
        switch (bandDataType) {
            case 6:
                startActivity(BloodOxygenRecordsActivity.getCallingIntent(this));
                break;
            case 7:
                break;
            case 8:
                startActivity(HeartRateMeasureRecordsActivity.getCallingIntent(this));
                break;
            case 9:
            // Types 9 and 10 both open the HRV record list.
            case 10:
                startActivity(HrvMeasureRecordsActivity.getCallingIntent(this));
                break;
            case 11:
                startActivity(StressMeasureRecordsActivity.getCallingIntent(this));
                break;
            case 22:
                startActivity(BloodPressureRecordsActivity.getCallingIntent(this));
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 12:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + bandDataType);
        }
    }

    private void onHistoryClicked(View view) {

        // Activity and sleep types, as well as 8 and 9, open the calendar history on the current
        // day; the other types open their own record lists, and 12 opens the workout records.
        switch (bandDataType) {
            case 3:
            case 2:
            case 5:
            case 4:
            case 8:
            case 9:
                startActivity(BaseCalendarHistoryActivity.getCallingIntent(this, date, bandDataType));
                break;
            case 11:
                startActivity(StressMeasureRecordsActivity.getCallingIntent(this));
                break;
            case 22:
                startActivity(BloodPressureRecordsActivity.getCallingIntent(this));
                break;
            case 12:
                startActivity(WorkOutRecordsActivity.getCallingIntent(this));
                break;
            case 6:
                startActivity(BloodOxygenRecordsActivity.getCallingIntent(this));
                break;
            case 7:
                startActivity(HeartRateMeasureRecordsActivity.getCallingIntent(this));
                break;
            case 10:
                startActivity(HrvMeasureRecordsActivity.getCallingIntent(this));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + bandDataType);
        }

    }

    /**
     * Same path as the recovery bar's back button, so both reset the shared day in onBackPressed.
     */
    private void onTitleBackClicked(View view) {
        onBackPressed();
    }
}
