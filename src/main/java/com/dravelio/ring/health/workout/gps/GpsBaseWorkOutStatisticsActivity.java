/*
 * Shows one stored GPS workout, looked up by the id extra in WorkOutRecordsRepository, and closes
 * at once when no record has that id. initBinding wires the back and share icons, and loadData
 * fills the title, the date and the top data card. The loaded entity is kept in a field because
 * the share dialog needs it later. Distance and pace follow the imperial setting, missing values
 * show the blank placeholder, and cycling reshapes the card's second row.
 */
package com.dravelio.ring.health.workout.gps;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.databinding.ActivityGpsWorkoutStatisticsBinding;
import com.dravelio.ring.databinding.CardGpsWorkoutTopDataShareBinding;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.user.strava.dialog.GpsTrainingPathShareDialog;

import java.util.Date;

import format.WorkoutFormatUtils;
import helper.PaceUtils;
import repository.WorkOutRecordsRepository;
import settings.DistanceUnitUtil;
import util.DateUtils2;
import util.FormatUtil;
import util.ToastUtils;
import util.UnitConverter;

/**
 * A finished GPS workout (walking, running or cycling): its date, time, distance, pace, calories,
 * cadence, steps and elevation; Share opens the route picture to share or save.
 */
public class GpsBaseWorkOutStatisticsActivity extends BaseVbActivity<ActivityGpsWorkoutStatisticsBinding> {
    private static final String EXTRA_START_DATE = "extra_start_date";
    private static final String EXTRA_ID = "extra_id";
    /** The map the route is drawn on: 0 AMap, 1 Google. */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_FROM_HISTORY = "extra_from_history";

    /**
     * Set by loadData and read by showShareDialog; it stays null when the screen finishes early.
     */
    private WorkOutRecordsEntity entity;

    public static Intent newIntent(Context context, Date startDate, int id, int type, boolean fromHistory) {
        Intent intent = new Intent(context, GpsBaseWorkOutStatisticsActivity.class);
        intent.putExtra(EXTRA_START_DATE, startDate);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_FROM_HISTORY, fromHistory);
        return intent;
    }

    @Override
    protected void initBinding() {
        binding.ivTitleBack.setOnClickListener(v -> finish());
        binding.ivShare.setOnClickListener(v -> showShareDialog());
    }

    @Override
    protected void loadData() {
        // An absent id extra looks up id 0.
        entity = new WorkOutRecordsRepository().findById(getIntent().getIntExtra(EXTRA_ID, 0));
        if (entity == null) {
            finish();
            return;
        }
        String[] names = getResources().getStringArray(R.array.training_names128);
        WorkOutTrainingType[] values = WorkOutTrainingType.values();
        // Finds the title by position: the name at index i belongs to the constant whose code
        // matches, so the names array must stay in enum order. With no match, or with a null
        // training type, the title stays as the layout sets it.
        for (int i = 0; i < values.length; i++) {
            if (entity.getTrainingType() != null && entity.getTrainingType() == values[i].getValue()) {
                binding.tvTitle.setText(names[i]);
                break;
            }
        }
        binding.tvDate.setText(DateUtils2.formatDate(entity.getStartDate(), getString(R.string.global_date_format)));

        CardGpsWorkoutTopDataShareBinding data = binding.topData;
        // Null seconds and distance become 0 so the card still fills. Distance is in metres, as
        // the conversions below show.
        int seconds = entity.getTrainingSeconds() == null ? 0 : entity.getTrainingSeconds();
        int distance = entity.getDistance() == null ? 0 : entity.getDistance();
        data.tvTotalTimes.setText(WorkoutFormatUtils.formatDuration(this, seconds));
        if (DistanceUnitUtil.isImperial()) {
            data.tvKmUnit.setText(R.string.unit_miles);
            data.tvDistanceValue.setText(FormatUtil.format(UnitConverter.metersToMiles(distance), "0.00"));
        } else {
            data.tvKmUnit.setText(R.string.unit_km);
            // Converts metres to kilometres with two decimals, so 5230 m shows as 5.23.
            data.tvDistanceValue.setText(FormatUtil.format(distance / 1000.0, "0.00"));
        }
        // Passes speed in metres per second to PaceUtils; for example, 5000 m in 1500 s gives 3.33
        // m/s. A zero duration shows the blank placeholder instead of an infinite speed.
        data.tvPace.setText(seconds > 0 ? PaceUtils.formatPace(distance / (float) seconds, DistanceUnitUtil.isImperial()) : getString(R.string.data_blank));
        data.tvCalories.setText(entity.getCalories() == null ? getString(R.string.data_blank) : FormatUtil.format(entity.getCalories(), "0"));
        data.tvSteps.setText(entity.getStep() == null ? getString(R.string.data_blank) : String.valueOf(entity.getStep()));
        Float climb = entity.getClimb();
        // The elevation text is built once and placed in whichever cell the training type picks
        // below. "#.##" drops trailing zeros, so 12.50 shows as 12.5.
        String climbText = climb == null ? getString(R.string.data_blank) : FormatUtil.format(climb, "#.##");
        if (entity.getTrainingType() != null && entity.getTrainingType() == WorkOutTrainingType.GPS_CYCLING.getValue()) {
            // Cycling has no steps: the first cell of the second row shows the elevation.
            data.tvRateTitle.setText(R.string.gps_training_finish_elevation);
            data.tvRate.setText(climbText);
            // Hides the last two cells and their separators, which leaves cycling a shorter second
            // row.
            data.layoutWorkoutDataFive.setVisibility(View.GONE);
            data.layoutWorkoutDataSix.setVisibility(View.GONE);
            data.lineVerticalThree.setVisibility(View.GONE);
            data.lineVerticalFour.setVisibility(View.GONE);
        } else {
            // All GPS trainings other than cycling keep the full row: cadence in the first cell
            // and elevation in its own cell.
            WorkoutFormatUtils.showStepFrequency(data.tvRate, entity.getAverageStepFrequency());
            data.tvElevation.setText(climbText);
        }
    }

    private void showShareDialog() {
        // Hands the dialog the entity that loadData loaded.
        GpsTrainingPathShareDialog dialog = new GpsTrainingPathShareDialog(this, entity);
        dialog.setOnDoneClickListener(new GpsTrainingPathShareDialog.OnDoneClickListener() {
            @Override
            public void onSaveClick(String filePath) {
                // An empty or null path means the picture was not saved; any other path counts as
                // saved.
                ToastUtils.show(GpsBaseWorkOutStatisticsActivity.this, TextUtils.isEmpty(filePath)
                        ? R.string.gps_training_share_save_failed : R.string.gps_training_share_saved);
            }

            // The dialog's other two buttons do nothing on this screen.
            @Override
            public void onStravaClick() {
            }

            @Override
            public void onShareClick() {
            }
        });
        dialog.show();
    }
}
