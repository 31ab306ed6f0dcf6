/*
 * Drives the heart-rate card: it shows the latest reading and its time, draws a per-day chart of
 * sleep and daytime heart rate, and sets the measure button from GomorePrefs flags. loadData,
 * reached through bindViewHolder, reads the newest stored reading and builds today's chart. After
 * that, three event streams subscribed in the constructor push stored, realtime and timed readings
 * into the same setters. The value, time and no-data overlay are shared view state, so the handler
 * that runs last decides what is shown.
 */
package heartrate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.MultiColorPointChart;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.health.HealthCard;

import app.chart.ChartBarItem;

import dao.HeartRateDao;

import store.TimingHeartRateStore;

import prefs.GomorePrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class HeartRateCard extends HealthCard {

    /**
     * Until a reading arrives, the card shows only the second value slot, with its bpm unit and a
     * blank placeholder.
     */
    public HeartRateCard(Context context, BaseViewHolder holder) {
        super(context, holder);
        // 小写标题下字体颜色
        this.holder.setTextColor(R.id.tv_data_part_one_value, ContextCompat.getColor(context, R.color.function_heart));
        this.holder.setTextColor(R.id.tv_data_part_two_value, ContextCompat.getColor(context, R.color.function_heart));

        this.holder.setText(R.id.tv_type_name, R.string.heart_rate_title);
        this.holder.setImageResource(R.id.iv_type_img, R.drawable.ic_home_today_heart_rate);

        this.holder.setVisible(R.id.tv_recommend_data, true);
        this.holder.setText(R.id.tv_recommend_data, R.string.heart_rate_last_time);
        this.holder.setVisible(R.id.tv_data_part_one_unit, false);
        this.holder.setVisible(R.id.tv_data_part_two_unit, true);
        this.holder.setVisible(R.id.tv_data_part_one_value, false);
        this.holder.setVisible(R.id.tv_data_part_two_value, true);

        this.holder.setText(R.id.tv_data_part_two_unit, R.string.heart_rate_bpm);
        this.holder.setText(R.id.tv_data_part_two_value, context.getString(R.string.data_blank));

        // The cast means the card must be built with an AppCompatActivity context, or a
        // ClassCastException is thrown here.
        RingApplication.eventViewModel.heartRate.observe((AppCompatActivity) context, this::onHeartRateChanged);
        RingApplication.eventViewModel.realtimeHeartRate.observe((AppCompatActivity) context, this::onRealtimeHeartRate);
        RingApplication.eventViewModel.timingHeartRateToday.observe((AppCompatActivity) context, this::onTimingHeartRate);
    }

    /**
     * Stored readings without a heart-rate value are ignored. A valid one also hides the measuring
     * indicator, which the realtime handler leaves untouched.
     */
    private void onHeartRateChanged(HeartRateEntity heartRateEntity) {
        if (heartRateEntity == null || heartRateEntity.getHeartRate() == null) {
            return;
        }
        setHeartRateValue(heartRateEntity.getHeartRate());
        updateTime(heartRateEntity.getDate());
        onMeasureResult(8);
    }

    /**
     * Unlike onHeartRateChanged, this handler has no null check, so it expects a non-null entity
     * and value.
     */
    private void onRealtimeHeartRate(HeartRateEntity heartRateEntity) {
        setHeartRateValue(heartRateEntity.getHeartRate());
        updateTime(heartRateEntity.getDate());
    }

    /**
     * refreshChart clears the time when the day has no data, but the updateTime call after it sets
     * the time back to the record's date.
     */
    private void onTimingHeartRate(TimingHeartRateEntity timingHeartRateEntity) {
        refreshChart(timingHeartRateEntity.getDate());
        updateTime(timingHeartRateEntity.getDate());
    }
  
    /**
     * Builds 48 bars from the sleep and day arrays for the given date, so both arrays must hold at
     * least 48 entries. Each bar has a sleep segment and a day segment, and its value is the mean
     * of whichever of the two are non-zero.
     */
    protected void refreshChart(Date date) {
        List timesList = Arrays.asList(context.getResources().getStringArray(R.array.chart_day_times));
        float maxYAxis;
        List<ChartBarItem> chartBeans = new ArrayList<>();
        HeartRateArrayEntry arrayEntries = TimingHeartRateStore.getHeartRateArray(date);
        if (arrayEntries != null) {
            maxYAxis = 0f;
            for (int x = 0; x < 48; x++) {
                //构造分段
                List<ChartBarItem.ChartBarSegment> chartBarSegments = new ArrayList<>();
                chartBarSegments.add(new ChartBarItem.ChartBarSegment(arrayEntries.getSleep()[x],R.color.function_sleep, R.color.function_heart_sleep_h));
                chartBarSegments.add(new ChartBarItem.ChartBarSegment(arrayEntries.getDay()[x], R.color.function_heart, R.color.function_heart));

                float sleepItemMaxValue = Math.max(arrayEntries.getSleep()[x], arrayEntries.getDay()[x]);
                float min = Math.min(arrayEntries.getSleep()[x], arrayEntries.getDay()[x]);

                // For sleep 60 and day 80 the value is 70. For sleep 60 and day 0 it is 60, not
                // 30. When both are 0, acc stays 0, the division is skipped and the value is 0.
                // The int cast truncates, so 70.5 becomes 70.
                int acc = 0;
                float val = 0;
                if (arrayEntries.getDay()[x] != 0){
                    val += arrayEntries.getDay()[x];
                    acc += 1;
                }
                if (arrayEntries.getSleep()[x] != 0){
                    val += arrayEntries.getSleep()[x];
                    acc += 1;
                }
                if (acc != 0){
                    val /= acc;
                }

                 // 平均值: 仅用于数据平均展示
                chartBeans.add(new ChartBarItem(String.valueOf(x), chartBarSegments, (int) val));
                // maxYAxis tracks the highest single sleep or day value over all 48 slots, not the
                // highest mean.
                if (maxYAxis < sleepItemMaxValue) {
                    maxYAxis = sleepItemMaxValue;
                }
            }

        } else {
            maxYAxis = 220f;
        }
      
        // A maximum of 0 means every slot was zero, so an all-zero day shows the no-data overlay
        // just like a missing one, and the time is cleared.
        if (arrayEntries == null || maxYAxis == 0f) {
            this.holder.getView(R.id.fr_no_data).setVisibility(View.VISIBLE);
            TextView tvNoInfoFeature = this.holder.getView(R.id.tv_no_data);
            tvNoInfoFeature.setText(R.string.heart_rate_no_information);
            updateTime(null);
          
        } else {
            updateTime(date);
            this.holder.getView(R.id.fr_no_data).setVisibility(View.GONE);
          
        }

        MultiColorPointChart chartHeartRate = this.holder.getView(R.id.chart_heart_rate);
        chartHeartRate.setXLabelList(timesList);
        chartHeartRate.setChartSleepBeans(chartBeans);
        // The upper bound is truncated to int, so a maximum of 95.7 gives an axis from 0 to 95.
        chartHeartRate.setAxisRange(0, (int) maxYAxis);
        // 设置滑动冲突
        chartHeartRate.setNeedSlideTouchEvent(false);
      
    }
  
    public void setHeartRateValue(int heartRateValue) {
        this.holder.setText(R.id.tv_data_part_two_value, heartRateValue + "");
    }

    @Override
    public void bindViewHolder() {
        loadData();
    }

    @Override
    public void destroy() {

    }

    @Override
    protected int getStopIconRes() {
        return R.drawable.ic_home_today_heart_rate_measure;
    }

    @Override
    protected int getStartBackgroundRes() {
        return R.drawable.shape_btn_measure_hr;
    }

    @Override
    protected int getStartIconRes() {
        return R.drawable.ic_home_today_heart_rate_measure;
    }

    @Override
    protected int getStopTextRes() {
        return R.string.heart_rate_tap_to_end_heart_rate;
    }

    @Override
    protected int getStartTextRes() {
        return R.string.heart_rate_tap_to_measure_heart_rate;
    }

    @Override
    protected int getStopTextColor() {
        return R.color.assist_assist_19;
    }

    @Override
    protected int getStartTextColor() {
        return R.color.assist_assist_19;
    }

    /**
     * With no stored reading, the value shows the blank placeholder and the time is left as it
     * was. The chart is always rebuilt for the current date.
     */
    @Override
    protected void loadData() {
        final HeartRateDao heartRateDao = new HeartRateDao();
        HeartRateEntity heartRateEntity = heartRateDao.queryLatest();
        if (heartRateEntity != null) {
            setHeartRateValue(heartRateEntity.getHeartRate());
            updateTime(heartRateEntity.getDate());
        } else {
            this.holder.setText(R.id.tv_data_part_two_value, R.string.data_blank);
        }
        refreshChart(new Date());
    }

    /**
     * In state 8 the button is enabled, and it shows the measuring style and animation only when
     * measuring is on. In any other state the button is idle and enabled only when measuring is off.
     * For example, state 3 with measuring on gives a disabled idle button.
     */
    @Override
    protected void refreshState() {
        int currentState = GomorePrefs.getMeasureType();
        boolean measuring = GomorePrefs.isMeasuring();
        boolean charging = GomorePrefs.isCharging();
        boolean workoutRunning = GomorePrefs.isWorkoutRunning();
        // either flag blocks measuring entirely
        if (charging || workoutRunning) {
            showStartButton();
            setMeasureButtonEnabled(false);
            stopMeasureAnimation();
            return;
        }
        if (currentState == 8) {
            setMeasureButtonEnabled(true);
            if (measuring) {
                showStopButton();
                startMeasureAnimation();
            } else {
                showStartButton();
                stopMeasureAnimation();
            }
        } else {
            showStartButton();
            setMeasureButtonEnabled(!measuring);
            stopMeasureAnimation();
        }
    }

}
