/*
 * Lets the user pick one workout goal and hands it back to the caller as an activity result.
 * initBinding reads the workout type and builds tabs for distance, time, pace and calories, with
 * distance and pace only when the training type supports them. It then fills a three-column grid
 * with six preset goals for the selected tab. Picking a tab or a grid item goes through
 * applyGoalItem, which updates the value and unit labels and stores goalsType and goalValue. The
 * enter button returns those two fields with RESULT_OK. Each builder marks item 1 as selected and
 * selectGoalTab applies that same item, so the grid and labels start in agreement.
 */
package com.dravelio.ring.health.workout;

import statusbar.StatusBarStyler;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.google.android.material.tabs.TabLayout;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityWorkoutGoalSettingBinding;

import java.util.ArrayList;
import java.util.List;

import app.common.AppVersion;

import settings.DistanceUnitUtil;

import util.FormatUtil;

public class WorkOutGoalSettingActivity extends BaseVbActivity<ActivityWorkoutGoalSettingBinding> {

    /**
     * Used by setupRecyclerView, selectGoalTab and onGoalItemClicked; its data is replaced as a
     * whole each time a tab changes.
     */
    WorkoutGoalSettingAdapter adapter = new WorkoutGoalSettingAdapter();

    /**
     * Read from the intent in initBinding before any builder runs, because every built goal copies
     * it; 2 selects the popular-workout colours in setupInitialState.
     */
    private int workoutType = 2;

    /**
     * Updated only by applyGoalItem. These two fields are what onEnterClicked returns, and
     * setupInitialState fills them before the user can tap enter.
     */
    private CRPGoalsType goalsType = CRPGoalsType.NOT_GOALS;

    private float goalValue = 0;

    /**
     * Order matters: setupTabs labels tabs from these entries, and selectGoalTab identifies the
     * chosen tab by comparing its text against the same strings, in the order distance, time,
     * pace, calories.
     */
    private final int[] titleResIds = new int[]{
            R.string.gps_training_goal_setting_distance_title,
            R.string.gps_training_goal_setting_time_title,
            R.string.gps_training_goal_setting_pace_title,
            R.string.gps_training_goal_setting_calories_title
    };

    private void setTitle() {
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.tvToolbarTitle.setText(R.string.user_goal_setting_title);
        binding.bar.toolbar.setNavigationOnClickListener(this::onNavigationBackClicked);
    }

    private void onNavigationBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The tab is identified by its visible text, and any text that matches none of the first three
     * titles falls through to calories. Item 1 is applied before the list reaches the adapter so
     * the labels show the pre-selected goal; every builder returns six items, so index 1 always
     * exists.
     */
    private void selectGoalTab(String tabValue) {
        List<WorkoutGoal> goals = new ArrayList<>();
        if (tabValue.equals(getString(titleResIds[0]))) {
            goals.addAll(buildDistanceGoals());
        } else if (tabValue.equals(getString(titleResIds[1]))) {
            goals.addAll(buildTimeGoals());
        } else if (tabValue.equals(getString(titleResIds[2]))) {
            goals.addAll(buildPaceGoals());
        } else {
            goals.addAll(buildCalorieGoals());
        }

        applyGoalItem(goals.get(1));
        adapter.setNewInstance(goals);
    }

    private void applyGoalItem(WorkoutGoal goal) {
        binding.tvGoalValue.setText(goal.getValueText());
        // Time and pace take dedicated unit strings here, which is why their builders' own units
        // are never shown. Pace also switches to the per-mile string when the imperial setting is
        // on.
        if (goal.getGoalsType() == CRPGoalsType.TIME) {
            binding.tvGoalUnit.setText(R.string.gps_training_goal_setting_time_current_unit);
        } else if (goal.getGoalsType() == CRPGoalsType.PACE) {
            if (DistanceUnitUtil.isImperial()) {
                binding.tvGoalUnit.setText(R.string.gps_training_goal_setting_pace_current_mi_unit);
            } else {
                binding.tvGoalUnit.setText(R.string.gps_training_goal_setting_pace_current_unit);
            }
        } else {
            binding.tvGoalUnit.setText(goal.getUnit());
        }
        goalsType = goal.getGoalsType();
        goalValue = goal.getGoalValue();

    }

    /**
     * Both extras are read back in this activity: getTrainingType reads a missing training type as
     * -1, and initBinding reads a missing workout type as 2.
     */
    public static Intent createIntent(Context context, int trainingType, int workOutType) {
        Intent intent = new Intent(context, WorkOutGoalSettingActivity.class);
        intent.putExtra("training_type", trainingType);
        intent.putExtra("extra_workout_type", workOutType);
        return intent;
    }


    private ArrayList<WorkoutGoal> buildCalorieGoals() {
        ArrayList<WorkoutGoal> workoutGoals = new ArrayList<>();
        // Six calorie targets paired by index with the six food descriptions below.
        int[] distances = new int[]{150, 300, 350, 400, 500, 700};
        int[] descriptionIds = new int[]{
                R.string.gps_training_goal_setting_calories_toast,
                R.string.gps_training_goal_setting_calories_fries,
                R.string.gps_training_goal_setting_calories_chessecake,
                R.string.gps_training_goal_setting_calories_pizza,
                R.string.gps_training_goal_setting_calories_drumstick,
                R.string.gps_training_goal_setting_calories_hamburger};

        for (int i = 0; i < 6; i++) {
            WorkoutGoal workoutModel = new WorkoutGoal();
            workoutModel.setUnit(getString(R.string.gps_training_goal_setting_calories_unit));
            workoutModel.setValue(distances[i]);
            workoutModel.setValueText(formatCalorieValue(distances[i]));
            workoutModel.setDescription(getString(descriptionIds[i]));
            // Index 1 is pre-selected, matching the item that selectGoalTab applies.
            if (i == 1) {
                workoutModel.setSelected(true);
            }
            workoutModel.setWorkoutType(workoutType);
            workoutGoals.add(workoutModel);
            workoutModel.setGoalsType(CRPGoalsType.CALORIES);
        }

        return workoutGoals;

    }

    private ArrayList<WorkoutGoal> buildDistanceGoals() {
        ArrayList<WorkoutGoal> workoutGoals = new ArrayList<>();
        // Kilometre presets with a parallel mile list. In imperial mode the mile list replaces
        // them outright, so indexes 4 and 5 keep their half-marathon and marathon descriptions in
        // either unit.
        float[] distances = new float[]{3f, 5f, 10f, 15f, 21.0975f, 42.195f};
        float[] miDistances = new float[]{2f, 3f, 6f, 10f, 13.11f, 26.22f};
        String goalUnit;

        if (DistanceUnitUtil.isImperial()) {
            distances = miDistances;
            goalUnit = getString(R.string.unit_miles);
        } else {
            goalUnit = getString(R.string.unit_km);
        }

        for (int i = 0; i < distances.length; i++) {
            WorkoutGoal workoutModel = new WorkoutGoal();

            workoutModel.setUnit(goalUnit);
            workoutModel.setValue(distances[i]);
            // formatDistanceValue uses String.valueOf, so 5f shows as "5.0" and 21.0975f keeps all
            // its digits.
            workoutModel.setValueText(formatDistanceValue(distances[i]));
            if (i == 1) {
                workoutModel.setSelected(true);
            }
            if (i == 4) {
                workoutModel.setDescription(getString(R.string.gps_training_goal_setting_distance_half_marathon));
            }
            if (i == 5) {
                workoutModel.setDescription(getString(R.string.gps_training_goal_setting_distance_marathon));
            }
            workoutModel.setWorkoutType(workoutType);
            workoutModel.setGoalsType(CRPGoalsType.DISTANCE);
            workoutGoals.add(workoutModel);
        }

        return workoutGoals;

    }

    private ArrayList<WorkoutGoal> buildPaceGoals() {
        ArrayList<WorkoutGoal> workoutGoals = new ArrayList<>();
        // Pace presets in minutes per kilometre or, when imperial, per mile. The unit is left
        // empty because applyGoalItem supplies the pace unit.
        int[] kmDistances = new int[]{10, 8, 6, 5, 4, 3};
        int[] miDistances = new int[]{16, 13, 10, 8, 6, 5};

        if (DistanceUnitUtil.isImperial()) {
            kmDistances = miDistances;
        }

        for (int i = 0; i < kmDistances.length; i++) {

            WorkoutGoal workoutModel = new WorkoutGoal();
            workoutModel.setUnit("");
            workoutModel.setValue(kmDistances[i]);
            // For 6 the formatter receives 6 for the minutes and 0 for the seconds, joined with '
            // and " marks.
            workoutModel.setValueText(formatPaceValue(kmDistances[i]));
            if (i == 1) {
                workoutModel.setSelected(true);
            }
            workoutModel.setWorkoutType(workoutType);
            workoutGoals.add(workoutModel);
            workoutModel.setGoalsType(CRPGoalsType.PACE);
        }

        return workoutGoals;

    }

    private ArrayList<WorkoutGoal> buildTimeGoals() {
        ArrayList<WorkoutGoal> workoutGoals = new ArrayList<>();
        // Minutes from 10 to 120. formatTimeValue splits each into hours and remaining minutes, so
        // 90 becomes an hour part of 1 and a minute part of 30, joined by a colon.
        int[] minutes = new int[]{10, 20, 30, 60, 90, 120};
        for (int i = 0; i < 6; i++) {
            WorkoutGoal workoutModel = new WorkoutGoal();
            workoutModel.setUnit(getString(R.string.gps_training_goal_setting_time_unit));
            workoutModel.setValue(minutes[i]);
            workoutModel.setValueText(formatTimeValue(minutes[i]));
            if (i == 1) {
                workoutModel.setSelected(true);
            }
            workoutModel.setWorkoutType(workoutType);
            workoutGoals.add(workoutModel);
            workoutModel.setGoalsType(CRPGoalsType.TIME);
        }
        return workoutGoals;
    }

    private int getTrainingType() {
        return getIntent().getIntExtra("training_type", -1);
    }

    /**
     * Change animations are turned off so the notifyItemChanged calls made on every selection
     * redraw items in place instead of cross-fading. The distance list set here is replaced when
     * setupInitialState selects the first tab, which is time when distance is not offered.
     */
    private void setupRecyclerView() {
        binding.rcvGoals.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rcvGoals.setAdapter(adapter);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.rcvGoals.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }

        adapter.setNewInstance(buildDistanceGoals());

        adapter.setOnItemClickListener(this::onGoalItemClicked);

    }

    private void setupTabs() {
        binding.tabGoalsBar.setTabMode(TabLayout.MODE_FIXED);

        // Distance and pace tabs depend on the training type. Time and calories are always added,
        // so there are at least two tabs and tab 0 always exists.
        if (WorkOutTrainingType.hasDistanceData(getTrainingType())) {
            binding.tabGoalsBar.addTab(binding.tabGoalsBar.newTab().setText(titleResIds[0]));
        }
        binding.tabGoalsBar.addTab(binding.tabGoalsBar.newTab().setText(titleResIds[1]));

        if (WorkOutTrainingType.hasPaceData(getTrainingType())) {
            binding.tabGoalsBar.addTab(binding.tabGoalsBar.newTab().setText(titleResIds[2]));
        }
        binding.tabGoalsBar.addTab(binding.tabGoalsBar.newTab().setText(titleResIds[3]));
        // The listener is attached only after the tabs exist, so setupInitialState applies tab 0
        // explicitly rather than relying on a selection callback.
        binding.tabGoalsBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab text is the key that selectGoalTab matches against titleResIds.
                if (tab.getText() != null) {
                    String text = tab.getText().toString();
                    selectGoalTab(text);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        AppVersion.applyTabStyle(binding.tabGoalsBar);
    }

    private void setupInitialState() {
        if (workoutType == 2) {
            binding.btnEnter.setBackgroundResource(R.drawable.selector_btn_enter_popular_workout_bg);
            binding.tabGoalsBar.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.function_popular_workout));
        } else {
            binding.btnEnter.setBackgroundResource(R.drawable.selector_btn_enter_gps_workout_bg);
            binding.tabGoalsBar.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.function_gps_workout));
        }

        binding.btnEnter.setOnClickListener(this::onEnterClicked);

        // Loads the goals of whichever tab comes first and applies its pre-selected item, which
        // also sets goalsType and goalValue before enter can be pressed.
        TabLayout.Tab tab = binding.tabGoalsBar.getTabAt(0);
        if (tab != null) {
            selectGoalTab(String.valueOf(tab.getText()));
        }
    }

    /**
     * Stores the tapped goal, then sets the selection flag only on the tapped row and refreshes
     * every row. The loop assumes exactly six items, which every builder produces.
     */
    private void onGoalItemClicked(BaseQuickAdapter adapter, View view, int position) {
        WorkoutGoal item = (WorkoutGoal) adapter.getItem(position);
        applyGoalItem(item);
        for (int i = 0; i < 6; i++) {
            ((WorkoutGoal) adapter.getData().get(i)).setSelected(i == position);
            adapter.notifyItemChanged(i);
        }
    }

    /**
     * goalsType travels as the enum object and goalValue as a float under the training_goal keys,
     * returned with RESULT_OK.
     */
    private void onEnterClicked(View view) {
        Intent intent = new Intent();
        intent.putExtra("training_goal_type", goalsType);
        intent.putExtra("training_goal_value", goalValue);
        setResult(RESULT_OK, intent);
        finish();
    }



    @Override
    protected void initBinding() {
        // Order matters: workoutType must be set before the builders run in setupRecyclerView and
        // setupInitialState, and the tabs must exist before setupInitialState reads tab 0.
        workoutType = getIntent().getIntExtra("extra_workout_type", 2);
        StatusBarStyler.setStatusBarColor(this, getResources().getColor(R.color.main_bg_ff));
        setTitle();
        setupTabs();
        setupRecyclerView();
        setupInitialState();
    }

    @Override
    protected void loadData() {

    }

    protected String formatCalorieValue(float value) {
        return FormatUtil.format(value, "00");
    }

    protected String formatDistanceValue(float value) {
        return String.valueOf(value);
    }

    protected String formatPaceValue(float value) {
        return FormatUtil.format(value, "00") + "'" +
                FormatUtil.format(0.00, "00") + "\"";
    }

    /**
     * The value is in minutes: the integer quotient by 60 is the hour part and the remainder is
     * the minute part.
     */
    protected String formatTimeValue(float value) {
        return FormatUtil.format((int) (value / 60), "00") + ":" +
                FormatUtil.format((int) (value % 60), "00");
    }
}
