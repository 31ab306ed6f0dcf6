/*
 * Fills the today-reminder card from the insight stored for today, showing the saved reminder time
 * in the hour-minute format resource and the insight title. bindViewHolder expects a record for
 * today with a set time, since both are read directly from findByDate's result.
 */
package com.dravelio.ring.health.Insights;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.health.BaseInsightViewHolder;

import java.util.Date;

import repository.InsightRepository;
import util.DateUtils2;

public class InsightsReminderViewHolder extends BaseInsightViewHolder {
    private final String tag = "InsightsReminderViewHolder.class";
    Context context;

    public InsightsReminderViewHolder(Context context, BaseViewHolder holder) {
        super(context, holder);
        this.context = context;
    }

    @Override
    public void bindViewHolder() {
        InsightRepository repository = new InsightRepository();
        InsightEntity entity = repository.findByDate(new Date());
        // getSetTime holds epoch milliseconds, which are wrapped in a Date before formatting.
        this.holder.setText(R.id.tv_today_reminder_time,
                DateUtils2.format(new Date(entity.getSetTime()),
                        context.getResources().getString(R.string.hour_minute_format)));
        this.holder.setText(R.id.tv_today_insight_reminder, entity.getTitle());
    }
    @Override
    public void destroy() {

    }

}
