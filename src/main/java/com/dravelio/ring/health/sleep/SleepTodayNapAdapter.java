/*
 * Adapter for today's nap rows, showing each nap's length as separate hour and minute numbers plus
 * its clock-time period.
 */
package com.dravelio.ring.health.sleep;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.SleepEntity;

public class SleepTodayNapAdapter extends BaseQuickAdapter<SleepEntity, BaseViewHolder> {
    public SleepTodayNapAdapter() {
        super(R.layout.item_today_sleep_nap);
    }

    /**
     * Same conversion as the nap list adapter: minutes since midnight become HH:mm, so 630 gives
     * 10:30, inserted into the localized period string.
     */
    private String getNapPeriod(SleepEntity entity) {
        String napStartTime;
        String napEndTime;
        int startTime = entity.getFallAsleepTime();
        int startHour = startTime / 60;
        int startMinute = startTime % 60;
        napStartTime = String.format("%02d:%02d", startHour, startMinute);
        int endTime = entity.getWakeUpTime();
        int endHour = endTime / 60;
        int endMinute = endTime % 60;
        napEndTime = String.format("%02d:%02d", endHour, endMinute);
        return getContext().getString(R.string.nap_time_period, napStartTime, napEndTime);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SleepEntity item) {
        // Nap minutes are split into whole hours and leftover minutes, so 95 shows 1 and 35.
        int totalTime = item.getNapTime();
        int hour = totalTime / 60;
        int minute = totalTime % 60;
        holder.setText(R.id.home_nap_hour, String.valueOf(hour));
        holder.setText(R.id.home_nap_minutes, String.valueOf(minute));
        holder.setText(R.id.home_nap_period, getNapPeriod(item));
    }
}
