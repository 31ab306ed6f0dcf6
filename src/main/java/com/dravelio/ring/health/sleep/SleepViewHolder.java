/*
 * Shows today's sleep on a home card: header, an hours and minutes total, a segmented timeline of
 * sleep stages, a recommended-hours line and a list of naps. bindViewHolder pulls today's records
 * from SleepRepository. The constructor also subscribes to shared LiveData, so a new sleep list
 * re-renders the chart and naps, and a finished sync refreshes the target text. renderSleepChart
 * picks between the no-data state and showSleepDetail, which merges each record's JSON detail into
 * one stage list, adds gap entries between records and hands the result to SleepViewBinder for the
 * SegmentedView.
 */
package com.dravelio.ring.health.sleep;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.segmentedbar.formatter.SleepTimeDistributionModel;
import com.dravelio.ring.common.component.segmentedview.SegmentedView;
import com.dravelio.ring.common.component.segmentedview.SleepState;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.health.BaseHealthViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sleep.SleepSegment;

import repository.SleepRepository;

import util.FormatUtil;

import helper.SleepGoal;

import app.util.JsonUtils;

public class SleepViewHolder extends BaseHealthViewHolder {

    /**
     * Last total computed by showSleepDetail, the sum of deep, light and REM over the day's
     * records; the empty path in renderSleepChart leaves it unchanged.
     */
    int totalSleepTime = 0;

    public SleepViewHolder(Context context, BaseViewHolder holder) {
        super(context, holder);
        this.holder.setText(R.id.tv_type_name, R.string.sleep_title);
        this.holder.setImageResource(R.id.iv_type_img, R.drawable.ic_home_today_sleep);
        this.holder.setVisible(R.id.tv_data_part_one_unit, true);
        this.holder.setVisible(R.id.tv_data_part_two_unit, true);
        this.holder.setVisible(R.id.tv_data_part_one_value, true);
        this.holder.setVisible(R.id.tv_data_part_two_value, true);
        this.holder.setText(R.id.tv_data_part_one_unit, R.string.unit_upper_case_hour);
        this.holder.setText(R.id.tv_data_part_two_unit, R.string.unit_upper_case_minute);
        // Both values start as the blank placeholder so the card shows something before the first
        // render.
        this.holder.setText(R.id.tv_data_part_one_value, context.getString(R.string.data_blank));
        this.holder.setText(R.id.tv_data_part_two_value, context.getString(R.string.data_blank));
        int functionColor = ContextCompat.getColor(context, R.color.function_sleep);
        this.holder.setTextColor(R.id.tv_data_part_one_value, functionColor);
        this.holder.setTextColor(R.id.tv_data_part_two_value, functionColor);
        // The context must be an AppCompatActivity, since it is cast to the lifecycle owner; the
        // observers end with that activity, not with this holder, and each construction adds
        // another pair.
        RingApplication.eventViewModel.sleepLiveData.observe((AppCompatActivity)context, new Observer<List<SleepEntity>>() {
            @Override
            public void onChanged(List<SleepEntity> sleepEntities) {
                renderSleepChart(sleepEntities);
                initNap();
            }
        });
        // Only the arrival of the sync signal matters here; the Boolean is ignored and the target
        // is re-read from SleepGoal.
        RingApplication.eventViewModel.syncDoneLiveData.observe((AppCompatActivity)context, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean done) {
                setRecommendSleepTime();
            }
        });
    }

    private int getColor(int colorId) {
        return ContextCompat.getColor(RingApplication.getAppContext(), colorId);
    }

    private void renderSleepChart(List<SleepEntity> entities) {
        Log.d("Wavecrest:::", "renderSleepChart: entities " + entities);
        // Only the first record is checked for a detail string; if it has one, the whole list goes
        // on to showSleepDetail even when later entries lack detail.
        if (entities == null || entities.isEmpty() || entities.get(0) == null || entities.get(0).getDetail() == null) {
            Log.d("Wavecrest:::", "renderSleepChart: entities1 ");
            this.holder.getView(R.id.fr_no_data).setVisibility(View.VISIBLE);
            ((TextView) this.holder.getView(R.id.tv_no_data)).setText(R.string.sleep_no_information);
            this.holder.getView(R.id.sleep_segmented_view).setVisibility(View.GONE);
            // Null is passed as the update time because nothing was rendered; the data path below
            // passes the current date.
            updateTime(null);
            this.holder.setText(R.id.tv_data_part_one_value, R.string.data_blank);
            this.holder.setText(R.id.tv_data_part_two_value, R.string.data_blank);
            return;
        }
        Log.d("Wavecrest:::", "renderSleepChart: entities2 ");
        this.holder.getView(R.id.fr_no_data).setVisibility(View.GONE);
        this.holder.getView(R.id.sleep_segmented_view).setVisibility(View.VISIBLE);
        showSleepDetail(entities);
        updateTime(new Date());
    }

    private void setRecommendSleepTime() {
        int hours = SleepGoal.getTargetHours();
        String txt = context.getString(R.string.sleep_target_hours, String.valueOf(hours));
        this.holder.setText(R.id.tv_recommend_data, txt);
    }

    private void showSleepDetail(List<SleepEntity> entities) {
        List<SleepTimeDistributionModel.DetailBean> detailBeanList = new ArrayList<>();
        // This local shadows the field and is copied into it only after every record has been
        // summed.
        int totalSleepTime = 0;
        for (int i = 0; i < entities.size(); i++) {
            SleepEntity entity = entities.get(i);
            totalSleepTime += entity.getDeep() + entity.getLight() + entity.getRem();
            String detailJson = entity.getDetail();
            // A record without detail JSON still adds its stage minutes to the total but adds no
            // timeline entries.
            if (TextUtils.isEmpty(detailJson)) {
                continue;
            }
            SleepTimeDistributionModel model = JsonUtils
                    .fromJson(detailJson, SleepTimeDistributionModel.class);
            if (model != null && model.getDetail() != null && !model.getDetail().isEmpty()) {
                List<SleepTimeDistributionModel.DetailBean> list = model.getDetail();

                // Gap segment between consecutive sleep records
                if (!detailBeanList.isEmpty()) {
                    SleepTimeDistributionModel.DetailBean lastBean = new SleepTimeDistributionModel.DetailBean();
                    lastBean.setStart(detailBeanList.get(detailBeanList.size() - 1).getEnd());
                    lastBean.setEnd(list.get(0).getStart());
                    lastBean.setType(SleepState.GAP.getValue());
                    lastBean.setTotal(0);
                    detailBeanList.add(lastBean);
                }
                detailBeanList.addAll(list);
            }
        }
        this.totalSleepTime = totalSleepTime;
        showTotalSleepTime(totalSleepTime);
        // When no record had usable detail, the total is still shown but the segmented view keeps
        // whatever it held before.
        if (detailBeanList.isEmpty()) {
            return;
        }
        List<SleepSegment> segmentList = SleepViewBinder.getSleepSegmentList(detailBeanList);
        if (segmentList != null) {
            SegmentedView view = holder.getView(R.id.sleep_segmented_view);
            // Three gap colors paired with stops at 1%, 50% and 99%; each color lines up with the
            // position at the same index.
            int[] colors = new int[3];
            colors[0] = getColor(R.color.function_sleep_assist_6_1);
            colors[1] = getColor(R.color.function_sleep_assist_6_2);
            colors[2] = getColor(R.color.function_sleep_assist_6_3);
            view.setDashedLineGap(16);
            view.setGapColors(colors);
            view.setGapPositions(new float[]{0.01f, 0.5f, 0.99f});
            view.setSegmentList(segmentList);
            view.setNeedSlideTouchEvent(false);
        }
    }

    /**
     * Splits a minute count into hours and minutes: 455 gives 7 and 35, and the minutes go through
     * FormatUtil with the "00" pattern.
     */
    private void showTotalSleepTime(int totalSleepTime) {
        int hours = totalSleepTime / 60;
        int minutes = totalSleepTime % 60;
        String minStr = FormatUtil.format(minutes, "00");
        this.holder.setText(R.id.tv_data_part_one_value, String.valueOf(hours));
        this.holder.setText(R.id.tv_data_part_two_value, minStr);
    }

    @Override
    public void bindViewHolder() {
        setRecommendSleepTime();
        List<SleepEntity> entities = SleepRepository.getInstance().getDayEntities(new Date());
        renderSleepChart(entities);
        initNap();
    }

    @Override
    public void destroy() {

    }
    /**
     * Rebuilds the nap section from today's nap records, creating a new layout manager and
     * SleepTodayNapAdapter on every call.
     */
    protected void initNap() {

        List<SleepEntity> napList = SleepRepository.getInstance().getNapEntities(new Date());
        Log.d("Wavecrest:::", "renderSleepChart: napList " + napList);
        if (napList == null || napList.isEmpty()) {
            Log.d("Wavecrest:::", "renderSleepChart: napList2 ");
            this.holder.setGone(R.id.home_nap, true);
            this.holder.setGone(R.id.today_sleep_nap, true);
            return;
        }
        Log.d("Wavecrest:::", "renderSleepChart: napList1 ");
        updateTime(new Date());
        // The nap total is the sum of each record's getNapTime; 95 shows as 1 and 35, and minutes
        // are not padded, so 5 shows as "5".
        int normalNap = 0;
        for (SleepEntity nap : napList) {
            normalNap += nap.getNapTime();
        }
        int hourNormal = normalNap / 60;
        int minutesNormal = normalNap % 60;
        this.holder.setVisible(R.id.home_nap,true);
        this.holder.setVisible(R.id.today_sleep_nap,true);
        this.holder.setText(R.id.home_nap_hour,""+hourNormal);
        this.holder.setText(R.id.home_nap_minutes,""+minutesNormal);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView view = this.holder.getView(R.id.today_sleep_nap);
        BaseQuickAdapter adapter = new SleepTodayNapAdapter();
        view.setLayoutManager(manager);
        view.setAdapter(adapter);
        adapter.setList(napList);

    }


}
