/*
 * Binds the insight card for today's record. Title and content are written only when a record
 * exists and its suggest value is non-zero; otherwise the views keep whatever text they already
 * held. A separate flag, conditionFour, swaps the card's footer between a bottom tip with an extra
 * view and a learn-more row. The repository is created once per holder and queried on every bind.
 */
package com.dravelio.ring.health.Insights;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.health.BaseInsightViewHolder;

import java.util.Date;

import repository.InsightRepository;

public class InsightsViewHolder extends BaseInsightViewHolder {
    private final String tag = "InsightsViewHolder.class";
    InsightRepository repository;

    public InsightsViewHolder(Context context, BaseViewHolder holder) {
        super(context, holder);
        repository = new InsightRepository();
    }

    @SuppressLint("LongLogTag")
    private void bindView() {
        InsightEntity entity = repository.findByDate(new Date());
        // A suggest value of 0 means no suggestion text is written and the layout's existing text
        // stays.
        if (entity != null && entity.getSuggest() != 0) {
            this.holder.setText(R.id.tv_insight_reTitle, entity.getTitle());
            this.holder.setText(R.id.tv_insight_reContent, entity.getContent());

        }
        // getConditionFour is a Boolean that may be null; checking for null first keeps unboxing
        // from throwing, and null is treated like false.
        if (entity != null && entity.getConditionFour() != null && entity.getConditionFour()) {
            // setGone(id, true) removes the view from the layout and false shows it; the two
            // branches set these three views to exactly opposite states.
            this.holder.setGone(R.id.ll_insight_learn_more, true);
            this.holder.setGone(R.id.tv_insight_bottom_tip, false);
            this.holder.setVisible(R.id.insight_view1, true);
        } else {
            this.holder.setGone(R.id.insight_view1, true);
            this.holder.setGone(R.id.ll_insight_learn_more, false);
            this.holder.setGone(R.id.tv_insight_bottom_tip, true);
        }
    }


    @Override
    @SuppressLint("LongLogTag")
    public void bindViewHolder() {
        bindView();
    }

    @Override
    public void destroy() {

    }

}
