/*
 * Drives the HRV card on the home screen. It sets the card's texts and colors once, shows the
 * latest stored HRV value and the day's 48-slot HRV chart when bound, and refreshes both as HRV
 * events arrive. Three event streams feed it: a measurement result, a live value and a timed
 * value, and the timed value redraws the chart for its own date. refreshState reads the shared
 * measurement state from GomorePrefs to decide whether the measure button shows start or stop,
 * whether it is enabled and whether it animates.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.chart.MultiColorPointChart;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.health.HealthCard;

import app.chart.ChartBarItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import dao.HrvDao;

import app.data.HrvDataProvider;

import prefs.GomorePrefs;

public class HrvCard extends HealthCard {

    public HrvCard(Context context, BaseViewHolder viewHolder) {
        super(context, viewHolder);
        // Only part two of the data row is used: part one's value and unit are hidden below, and
        // part two starts as the blank placeholder until a value loads.
        holder.setTextColor(R.id.tv_data_part_one_value, ContextCompat.getColor(context, R.color.function_hrv));
        holder.setTextColor(R.id.tv_data_part_two_value, ContextCompat.getColor(context, R.color.function_hrv));

        holder.setText(R.id.tv_type_name, R.string.hrv_title);
        holder.setImageResource(R.id.iv_type_img, R.drawable.ic_home_today_hrv);
        holder.setVisible(R.id.tv_recommend_data, true);
        holder.setText(R.id.tv_recommend_data, R.string.hrv_title);

        holder.setVisible(R.id.tv_data_part_one_unit, false);
        holder.setVisible(R.id.tv_data_part_two_unit, true);
        holder.setVisible(R.id.tv_data_part_one_value, false);
        holder.setVisible(R.id.tv_data_part_two_value, true);
        holder.setText(R.id.tv_data_part_two_unit, R.string.unit_hrv);
        holder.setText(R.id.tv_data_part_two_value, context.getString(R.string.data_blank));

        // The cast throws ClassCastException unless the card is built with an AppCompatActivity
        // context; that activity is passed to observe along with each handler.
        AppCompatActivity activity = (AppCompatActivity) context;
        RingApplication.eventViewModel.hrv.observe(activity, hrvEntity -> {
            showHrv(hrvEntity);
        });

        RingApplication.eventViewModel.hrvChanged.observe(activity, hrvEntity -> {
            showHrvFromLive(hrvEntity);
        });

        RingApplication.eventViewModel.timingHrvToday.observe(activity, timingHrvEntity -> {
            showTimingHrv(timingHrvEntity);
        });
    }

    private void showHrv(HrvEntity hrvEntity) {
        // A measurement result with no HRV number is ignored entirely, including the
        // onMeasureResult call.
        if (hrvEntity != null && hrvEntity.getHrv() != null) {
            showHrvValue(hrvEntity.getHrv());
            updateTime(hrvEntity.getDate());
            onMeasureResult(9);
        }
    }

    private void showHrvFromLive(HrvEntity hrvEntity) {
        showHrvValue(hrvEntity.getHrv());
        updateTime(hrvEntity.getDate());
    }

    private void showTimingHrv(TimingHrvEntity timingHrvEntity) {
        // showHrvChart sets the time itself; the updateTime call after it then sets the time again
        // to the timed entity's date.
        showHrvChart(timingHrvEntity.getDate());
        updateTime(timingHrvEntity.getDate());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void bindViewHolder() {
        loadData();
    }

    @Override
    protected int getStartIconRes() {
        return R.drawable.ic_home_today_hrv_measure;
    }

    @Override
    protected int getStartBackgroundRes() {
        return R.drawable.shape_btn_measure_hrv;
    }

    @Override
    protected int getStopIconRes() {
        return R.drawable.ic_home_today_hrv_measure;
    }

    @Override
    protected int getStopTextRes() {
        return R.string.hrv_tap_measure_end_btn_title;
    }

    @Override
    protected int getStartTextRes() {
        return R.string.hrv_tap_measure_btn_title;
    }

    @Override
    protected int getStartTextColor() {
        return R.color.assist_assist_21;
    }

    @Override
    protected int getStopTextColor() {
        return R.color.assist_assist_21;
    }

    @Override
    protected void refreshState() {
        int currentMeasure = GomorePrefs.getMeasureType();
        boolean isStarted = GomorePrefs.isMeasuring();
        boolean isRestTime = GomorePrefs.isCharging();
        boolean isUserDisabled = GomorePrefs.isWorkoutRunning();

        // Rest time or a user opt-out leaves a disabled start button with no animation, whatever
        // measurement is current.
        if (!isRestTime && !isUserDisabled) {
            // 9 is the HRV measurement type
            if (currentMeasure == 9) {
                setMeasureButtonEnabled(true);
                if (isStarted) {
                    showStopButton();
                    startMeasureAnimation();
                } else {
                    showStartButton();
                    stopMeasureAnimation();
                }
            } else {
                showStartButton();
                // When another measurement is current, the button is disabled while that
                // measurement runs, so a second one cannot start, and it is enabled again once
                // that measurement has stopped.
                setMeasureButtonEnabled(!isStarted);
                stopMeasureAnimation();
            }
        } else {
            showStartButton();
            setMeasureButtonEnabled(false);
            stopMeasureAnimation();
        }
    }

    @Override
    protected void loadData() {
        // The newest stored HRV row fills the value, and without one the blank placeholder is
        // shown. The chart always loads for the current date, whatever that row's date is.
        HrvDao hrvDao = new HrvDao();
        HrvEntity hrvEntity = hrvDao.queryLatest();
        if (hrvEntity != null) {
            showHrvValue(hrvEntity.getHrv());
            updateTime(hrvEntity.getDate());
        } else {
            holder.setText(R.id.tv_data_part_two_value, R.string.data_blank);
        }

        Date loadDate = new Date();
        showHrvChart(loadDate);
    }

    public void showHrvValue(int hrv) {
        holder.setText(R.id.tv_data_part_two_value, String.valueOf(hrv));
    }

    protected void showHrvChart(Date loadDate) {
        // Builds one bar per slot from HrvDataProvider's day values and sets the y axis to the
        // largest value. Null values keep the default maximum of 220 and show the no-data panel; a
        // day whose values are all zero also shows that panel, because the maximum then stays at
        // 0.
        List<String> hours = Arrays.asList(context.getResources().getStringArray(R.array.chart_day_times));
        List<ChartBarItem> items = new ArrayList<>();
        float maxViewValue = 220f;

        float[] values = HrvDataProvider.getDayValues(loadDate);
        if (values != null) {
            maxViewValue = 0;

            // The loop reads exactly 48 entries, so when getDayValues returns non-null it must
            // return at least 48 values.
            for (int i = 0; i < 48; i++) {
                List<ChartBarItem.ChartBarSegment> segments = new ArrayList<>();
                segments.add(new ChartBarItem.ChartBarSegment(values[i], R.color.function_hrv, R.color.function_hrv));

                float value = values[i];
                if (value != 0) {
                    value += 0;
                }
                // Bars are labelled by slot index as a string, and the float is truncated to an
                // int, so 42.7 becomes 42.
                items.add(new ChartBarItem("" + i, segments, (int) value));
                maxViewValue = maxViewValue < values[i] ? values[i] : maxViewValue;
            }
            // This time is replaced by the block below, which calls updateTime with null when the
            // maximum is 0 and with loadDate otherwise.
            updateTime(new Date());
            holder.setVisible(R.id.chart_hrv, true);
        }

        if (values == null || maxViewValue == 0) {
            // The chart view is not hidden here; instead the no-data frame is shown and its text
            // is set to the HRV message.
            holder.getView(R.id.fr_no_data).setVisibility(View.VISIBLE);
            TextView noDataTv = (TextView) holder.getView(R.id.tv_no_data);
            noDataTv.setText(R.string.hrv_no_information);
            updateTime(null);
        } else {
            updateTime(loadDate);
            holder.getView(R.id.fr_no_data).setVisibility(View.GONE);
        }

        MultiColorPointChart chart = (MultiColorPointChart) holder.getView(R.id.chart_hrv);
        chart.setXLabelList(hours);
        chart.setChartSleepBeans(items);
        // The maximum is truncated for the axis, so 63.9 gives a range of 0 to 63; with no values
        // the range is 0 to 220.
        chart.setAxisRange(0, (int) maxViewValue);
        chart.setNeedSlideTouchEvent(false);
    }
}
