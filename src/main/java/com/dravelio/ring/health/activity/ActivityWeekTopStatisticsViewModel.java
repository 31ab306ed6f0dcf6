/*
 * Loads one week of activity for the top chart. Each day's steps go into a seven-slot array
 * indexed by day of week, and the summary is updated from the same list. The chart scale, data and
 * side spacing are then published through the inherited LiveData.
 */
package com.dravelio.ring.health.activity;

import com.dravelio.ring.common.db.entity.ActivityEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import repository.ActivityRepository;

import util.DateUtils2;

/**
 * @description 统计上半部分的viewModel
 */
public class ActivityWeekTopStatisticsViewModel extends ActivityBaseTopStatisticsViewModel {

    @Override
    public void loadData(Date date) {
        //获取这周的数据,这个列表可能为null
        float[] values = new float[7];
        List<ActivityEntity> weeklyActivity = ActivityRepository.getInstance().queryWeek(date);
        // Days with no record stay at 0. When the query returns null or an empty list, the summary
        // is left unchanged.
        if (weeklyActivity != null && !weeklyActivity.isEmpty()) {
            for (ActivityEntity entity : weeklyActivity) {
                int dayIndex = getDayIndex(entity.getDate());
                // An index of 7 or more would fall outside the array, so the loop stops there.
                if (7 <= dayIndex) {
                    break;
                }
                values[dayIndex] = entity.getSteps();
            }
            updateSummary(weeklyActivity);
        }

        List<Float> stepsList = toFloatList(values);
        // The scale has a floor of 1000 plus 10% headroom. A busiest day of 8000 gives 8800, and a
        // week below 1000 gives 1100.
        float maxList = 1000;
        for (float value : stepsList) {
            if (maxList < value) {
                maxList = value;
            }
        }
        for (int i = 0; i < stepsList.size(); i++) {
            stepsList.set(i, stepsList.get(i));
        }

        maxValue.setValue(maxList + 0.1F * maxList);
        chartData.setValue(stepsList);
        startSpace.setValue(0.25F);
        endSpace.setValue(0.25F);
    }

    private int getDayIndex(Date date) {
        int weekOfYear = DateUtils2.getDayOfWeek(date);
        // Day-of-week values 1 to 7 become array indices 0 to 6.
        return weekOfYear - 1;
    }

    protected List<Float> toFloatList(float[] values) {
        List<Float> data = new ArrayList<>();
        for (float value : values) {
            data.add(value);
        }
        return data;
    }
}
