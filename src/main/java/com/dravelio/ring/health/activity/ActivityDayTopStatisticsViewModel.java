package com.dravelio.ring.health.activity;

import com.dravelio.ring.common.db.entity.TimingStepsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.JsonUtils;
import repository.TimingStepsRepository;

/**
 * Top part of the day page: the day's totals and 48 half-hour step bars from the day's timing
 * steps (the ring's slots are summed into each half hour).
 */
public class ActivityDayTopStatisticsViewModel extends ActivityBaseTopStatisticsViewModel {

    public static final int BAR_COUNT = 48;

    @Override
    public void loadData(Date date) {
        super.loadData(date);
        float[] values = new float[BAR_COUNT];
        TimingStepsEntity entity = new TimingStepsRepository().getByDate(date);
        if (entity != null) {
            List<Integer> steps = JsonUtils.parseList(entity.getSteps(), Integer[].class);
            for (int i = 0; i < steps.size(); i++) {
                Integer value = steps.get(i);
                values[i * BAR_COUNT / steps.size()] += value == null ? 0 : value;
            }
        }
        float max = 100;
        List<Float> data = new ArrayList<>();
        for (float value : values) {
            data.add(value);
            max = Math.max(max, value);
        }
        maxValue.setValue(max * 1.1F);
        chartData.setValue(data);
        startSpace.setValue(0.25F);
        endSpace.setValue(0.25F);
    }
}
