package com.dravelio.ring.health.activity;

import com.dravelio.ring.common.db.entity.ActivityEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import repository.ActivityRepository;
import util.DateUtils2;

/**
 * Loads one month of activity for the top chart: steps per day of the month, the summary of the
 * days with records, and the chart scale (at least 1000, plus 10%).
 */
public class ActivityMonthTopStatisticsViewModel extends ActivityBaseTopStatisticsViewModel {

    @Override
    public void loadData(Date date) {
        Date first = DateUtils2.getFirstDayOfMonth(date).getTime();
        List<ActivityEntity> monthly = new ArrayList<>();
        List<Float> steps = new ArrayList<>();
        float max = 1000;
        for (int i = 0; i < DateUtils2.getDaysInMonth(date); i++) {
            ActivityEntity entity = ActivityRepository.getInstance().queryByDate(DateUtils2.addDays(first, i));
            float value = entity == null || entity.getSteps() == null ? 0 : entity.getSteps();
            if (entity != null) {
                monthly.add(entity);
            }
            steps.add(value);
            max = Math.max(max, value);
        }
        if (!monthly.isEmpty()) {
            updateSummary(monthly);
        }
        maxValue.setValue(max + 0.1F * max);
        chartData.setValue(steps);
        startSpace.setValue(0.25F);
        endSpace.setValue(0.25F);
    }
}
