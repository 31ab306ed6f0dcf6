/*
 * Lists the workouts the band supports and opens the matching start screen for the tapped one. On
 * load, it either asks the band for its trainings and waits for supportTrainingLiveData, or builds
 * the list at once. Any emission of that LiveData rebuilds the list. Building maps each supported
 * index onto parallel name and icon resource arrays and onto WorkOutTrainingType values, and puts
 * GPS workouts ahead of the rest. A tap routes by preference and category to a wear reminder, GPS
 * reminder or prepare screen.
 */
package com.dravelio.ring.health.workout;

import statusbar.StatusBarStyler;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityWorkoutListSelectBinding;
import com.dravelio.ring.health.WearReminderActivity;
import com.dravelio.ring.health.workout.gps.GpsWorkOutReminderActivity;
import com.dravelio.ring.health.workout.popular.PopularWorkOutPrepareActivity;

import app.band.BandCommander;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.settings.TrainingUtils;

import prefs.GomorePrefs;

import ble.BleManager;

public class WorkoutListSelectActivity extends BaseVbActivity<ActivityWorkoutListSelectBinding> implements OnItemClickListener {

    /**
     * Created with the activity and attached to the RecyclerView in initRecyclerView.
     */
    WorkoutListSelectAdapter adapter = new WorkoutListSelectAdapter();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, WorkoutListSelectActivity.class);
    }

    @Override
    protected void initBinding() {
        setTitle();
        initRecyclerView();
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.main_bg_ff));
        StatusBarStyler.setStatusBarColor(this, getResources().getColor(R.color.main_bg_ff));
        // The Boolean value is ignored, and every emission rebuilds the list. If the LiveData
        // already holds a value, LiveData delivers it once the activity becomes active, so the
        // list can also build from that.
        RingApplication.eventViewModel.supportTrainingLiveData.observe(this, this::onStateChanged);
    }

    @Override
    protected void loadData() {
        showLoading();
        // Ask the band for its supported trainings first; the list is built once they arrive
        if (!TrainingUtils.hasSupportedTrainings() && BleManager.getInstance().isConnected()) {
            BandCommander.getInstance().querySupportTraining();
        } else {
            loadWorkouts();
        }
    }

    private void initRecyclerView() {
        binding.rcvWorkout.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvWorkout.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void onStateChanged(Boolean connect) {
        loadWorkouts();
    }

    private void showLoading() {
        binding.pbLoading.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.pbLoading.setVisibility(View.GONE);
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    private void loadWorkouts() {
        List<WorkoutItem> gpsWorkoutItems = new ArrayList<>();
        List<WorkoutItem> workoutItems = new ArrayList<>();
        // Each supported index is used directly into training_icons128, training_names128 and
        // WorkOutTrainingType.values(), so the three must stay in the same order. The index must
        // also be below the string array and enum lengths. For example, index 0 takes name 0, icon
        // 0 and the first enum value, and the walking icon is the fallback if entry 0 is not a
        // resource.
        TypedArray trainingIcons128 = getResources().obtainTypedArray(R.array.training_icons128);
        String[] trainingNames128 = getResources().getStringArray(R.array.training_names128);

        WorkOutTrainingType[] trainingTypes = WorkOutTrainingType.values();
        for (int index : TrainingUtils.getSupportedTrainings()) {
            WorkoutItem item = new WorkoutItem(trainingNames128[index],
                    trainingIcons128.getResourceId(index, R.drawable.ic_training_01_walking));
            item.setTrainingType(trainingTypes[index]);
            // Category 1 marks GPS workouts and 2 the rest. onItemClick relies on category 1 to
            // open the GPS reminder.
            if (WorkOutTrainingType.isGpsWorkOut(trainingTypes[index].getValue())) {
                item.setCategory(1);
            } else {
                item.setCategory(2);
            }

            // GPS and non-GPS items each keep their supported order. For example, supported [3, 0,
            // 5] with only 5 being GPS yields the order 5, 3, 0.
            if (WorkOutTrainingType.isGpsWorkOut(item.getTrainingType().getValue())) {
                gpsWorkoutItems.add(item);
            } else {
                workoutItems.add(item);
            }
        }
        ArrayList<WorkoutItem> workoutItemsMix = new ArrayList<>();
        workoutItemsMix.addAll(gpsWorkoutItems);
        workoutItemsMix.addAll(workoutItems);
        // Releases the TypedArray, so it must not be read after this line.
        trainingIcons128.recycle();
        hideLoading();
        // Replaces the adapter's whole list with the newly built one.
        adapter.setNewInstance(workoutItemsMix);
    }

    private void setTitle() {
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.tvToolbarTitle.setText(R.string.workouts_records_select_workout_title);
        binding.bar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position) {
        // The cast is needed because the listener receives a wildcard adapter.
        WorkoutItem workoutItem = (WorkoutItem) adapter.getItem(position);
        Intent intent;

        // The wear reminder takes precedence over both other screens and receives both the
        // category and the training type value.
        if (GomorePrefs.isWearReminderEnabled()) {
            intent = WearReminderActivity.getCallingIntent(this, workoutItem.getCategory(), workoutItem.getTrainingType().getValue());
        } else if (workoutItem.getCategory() == 1) {
            intent = GpsWorkOutReminderActivity.getCallingIntent(this, workoutItem.getTrainingType().getValue());
        } else {
            intent = PopularWorkOutPrepareActivity.getCallingIntent(this, workoutItem.getTrainingType().getValue());
        }

        startActivity(intent);
    }
}
