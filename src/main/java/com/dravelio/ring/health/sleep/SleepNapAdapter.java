/*
 * Adapter for a list of nap records: each row shows the nap duration and its start and end clock
 * times, and only the last row hides its bottom border.
 */
package com.dravelio.ring.health.sleep;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.SleepEntity;

public class SleepNapAdapter extends BaseQuickAdapter<SleepEntity, BaseViewHolder> {
    public SleepNapAdapter() {
        super(R.layout.item_sleep_nap);
    }

    /**
     * Start and end are minutes since midnight split into hours and minutes, so 785 becomes 13:05;
     * both then fill the localized period string.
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
        // A row whose item or nap duration is null is left unbound.
        if (item == null) {
            return;
        }

        if (item.getNapTime() == null) {
            return;
        }

        SleepViewBinder.bindTotalSleepTimeView(item.getNapTime(), holder.getView(R.id.tv_duration_hour), holder.getView(R.id.tv_duration_min));
        holder.setText(R.id.tv_period, getNapPeriod(item));
        // Compares the item's position with the last index, so only the final row gets its border
        // hidden (a reused row shows it again).
        holder.setGone(R.id.border, getItemPosition(item) == getData().size() - 1);
    }
}
