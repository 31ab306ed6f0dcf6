/*
 * Shows one day of sleep statistics for the date in the arguments: a draggable timeline of sleep
 * segments, stage ratios, quality, heart-rate, Hrv and bo line charts, temperature, naps, a body
 * clock, a chronotype card and same-age comparisons. initBinding configures every view once.
 * loadData then attaches LiveData observers to two view models and asks both to load the day
 * through getSleepStatisticsData(getDate()); each observer renders its card when data arrives.
 * Dragging either the segmented timeline or the handle view goes through showScrollHighlight,
 * which swaps the header to the touched segment, and a timer started on release restores the day
 * total cached in totalSleepTime. Events from RingApplication.eventViewModel re-run both loads
 * through refreshPage.
 */
package com.dravelio.ring.health.sleep;

import android.app.Application;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.component.segmentedbar.formatter.SleepQualitySegmentBarFormat;
import com.dravelio.ring.common.component.segmentedview.SegmentedView;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.provider.entity.SleepClock;
import com.dravelio.ring.databinding.FragmentSleepDayStatisticsBinding;

import app.chart.SleepBarChartBean;
import chartformatter.DateAxisFormatter;
import chartformatter.TemperatureAxisFormatter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import log.Logger;

import sleep.SleepSegment;

import repository.SleepRepository;

import util.DateUtils2;
import util.DensityUtils;

import scheduler.MainThreadScheduler;

import chartdata.ChartPoint;

import prefs.ConnectionState;
import settings.GenderConfig;
import app.settings.TemperatureFeatureUtils;
import settings.TemperatureUtils;

import comparison.SameAgeGetUpData;

/**
 * Members read and write views through the inherited binding; the three LineChartDelegate fields
 * are created in initBinding, and the chart render methods dereference them without a null check.
 */
public class SleepDayStatisticsFragment extends BaseDbFragment<FragmentSleepDayStatisticsBinding> {
    /**
     * Seconds to wait after a drag ends before the header falls back from the touched segment to
     * the whole day; see redisplayTotalSleep.
     */
    private static final int DELAY_DISPLAY_TIME = 3;
    private final SleepQualitySegmentBarFormat sleepQualitySegmentBarFormat = new SleepQualitySegmentBarFormat();
    private SleepDayViewModel sleepDayViewModel;
    private LineChartDelegate hrLineChartDelegate;
    private LineChartDelegate hrvLineChartDelegate;
    private LineChartDelegate boLineChartDelegate;
    private SleepNapAdapter napAdapter;
    /**
     * Pending timer from redisplayTotalSleep; disposed when a new drag starts or the view is
     * destroyed, and null until the first drag ends.
     */
    private Disposable displaySubscribe;
    /**
     * Last day total delivered by getTotalSleepTime in loadData, kept so the timer can restore the
     * header after a segment preview has replaced it.
     */
    private int totalSleepTime;
    /**
     * Index of the last non-gap segment shown by showScrollHighlight; -1 until one is touched, and
     * touching a gap or empty spot leaves it unchanged.
     */
    private int lastSelectedSegmentId = -1;
    private SleepStaticsViewModel sleepStaticsViewModel = null;

    /**
     * Returns the date stored under "extra_date" by setArguments(Date); with no bundle or no such
     * entry it falls back to new Date(), so in that case each call yields the current instant
     * rather than one fixed value.
     */
    protected Date getDate() {
        if (getArguments() == null) {
            return new Date();
        } else {
            Date date = (Date) getArguments().getSerializable("extra_date");
            if (date == null) {
                return new Date();
            } else {
                return date;
            }
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Each call builds both view models with the application context instead of fetching them
        // from a shared provider, so this fragment owns its own instances; loadData and
        // refreshPage dereference them.
        sleepDayViewModel = new SleepDayViewModel((Application) (RingApplication.getAppContext()));
        sleepStaticsViewModel = new SleepStaticsViewModel((Application) RingApplication.getAppContext());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sleep_day_statistics;
    }


    /**
     * 初始化绑定操作
     */
    @Override
    protected void initBinding() {
        // Every chart, adapter and delegate that the observers in loadData and the event handlers
        // write into is configured here, and registerEvent comes last so refreshPage never reaches
        // a view that has not been set up.
        setStatisticsDate(getDate());
        initHandleView();// 初始化拖动条
        initTipsBtnListener();
        initSleepRatio();// 初始化睡眠占比
        initSleepNap();// 初始化午休
        initHeartRateChartInSleep();// 初始化心率图表
        initHrvChartInSleep();// 初始化HRV图表
        initLastSevenTrendChart();// 初始化上周睡眠趋势图表
        initSleepBoChart();// 初始化血氧图表
        // Each same-age chart gets seven bars and the y maximum passed here, before the empty
        // renders below and the observers in getSameAgeGroupChartData fill it.
        initSameAgeGroupChart(binding.sleepViewEarlyChart.chartSleepEarlySameGroupCompared, 32);
        initSameAgeGroupChart(binding.sleepViewGetUpChart.chartGetUpSameGroupCompared, 35);
        initSameAgeGroupChart(binding.sleepViewSleepLessChart.chartSleepLessSameGroupCompared, 32);
        // 加载空图表
        renderEmptySleepEarlySameAgeChart();
        renderEmptyGetUpEarlySameAgeChart();
        renderEmptySleepLessSameAgeChart();
        setUserGender(); // 性别显示
        initSegmentedView();// 睡眠分段

        // The quality bar is built here; setSleepQuality later sets its value, or null when the
        // score is not positive.
        sleepQualitySegmentBarFormat.createBarView(requireContext(), binding.sleepQualityView.sleepQualitySegmented);//睡眠质量柱状图

        registerEvent();// 事件注册
    }

    /**
     * Configures the timeline's gap styling and wires its drag callbacks to the same handlers the
     * handle view uses, so both touch sources move the handle and update the header in the same
     * way.
     */
    private void initSegmentedView() {
        int[] colors = new int[]{
                getColor(R.color.function_sleep_assist_6_1),
                getColor(R.color.function_sleep_assist_6_2),
                getColor(R.color.function_sleep_assist_6_3)
        };
        binding.sleepSegmentedView.setDashedLineGap(16);
        binding.sleepSegmentedView.setGapColors(colors);
        // One position per entry of colors, from near the left edge through the middle to near the
        // right edge; the two arrays have the same length.
        binding.sleepSegmentedView.setGapPositions(new float[]{0.01f, 0.5f, 0.99f});
        binding.sleepSegmentedView.setNeedSlideTouchEvent(true);
        binding.sleepSegmentedView.setOnHandleDrawChangeListener(new SegmentedView.OnHandleDrawChangeListener() {

            @Override
            public void onStarted() {
                // A new drag cancels any pending restore so the header is not reset mid-drag.
                cancelRedisplayTotalSleep();
            }

            @Override
            public void onDragChange(int center) {
                Logger.log("onDragChange center: " + center);
                // The timeline reports only a center, so the handle's edges are rebuilt around it:
                // center 300 with a 40 px wide handle gives left 280 and right 320, and
                // showScrollHighlight averages them back to 300.
                int halfWidth = binding.sleepHandleView.getWidth() / 2;
                int left = center - halfWidth;
                int right = center + halfWidth;
                updateHandleViewPosition(left, right);
                showScrollHighlight(left, right);
            }

            @Override
            public void onCompleted() {
                // Releasing starts the delayed restore of the day total.
                redisplayTotalSleep();
            }
        });
    }

    /**
     * Returns without effect before the first drag has ended, when no timer exists yet.
     */
    private void cancelRedisplayTotalSleep() {
        if (displaySubscribe == null) {
            return;
        }
        displaySubscribe.dispose();
    }

    private void redisplayTotalSleep() {
        // After DELAY_DISPLAY_TIME seconds the callback is moved to the main thread because it
        // touches views; it puts back the day's date text and cached total, parks the handle at
        // -20 dp and clears the segment selection.
        displaySubscribe = io.reactivex.Observable.timer(DELAY_DISPLAY_TIME, TimeUnit.SECONDS).observeOn(MainThreadScheduler.mainThread()).subscribe(aLong -> {
            setStatisticsDate(getDate());
            setSleepTime(totalSleepTime);
            binding.sleepHandleView.setHandlePosition(DensityUtils.dp2px(requireContext(), -20.0f), 0);
            binding.sleepSegmentedView.clearSelection();
        });

    }

    private void updateHandleViewPosition(int left, int right) {
        binding.sleepHandleView.setHandlePosition(left, right);
    }

    private void showScrollHighlight(int left, int right) {
        // Averages the edges back to a center pixel and asks the timeline which segment index lies
        // under it; that index is selected even when it is a gap.
        int centerPosition = (left + right) / 2;
        int sleepSegmentId = binding.sleepSegmentedView.getSegmentIndexAt(centerPosition);
        Logger.log("segment id: " + sleepSegmentId);
        SleepSegment sleepSegment = binding.sleepSegmentedView.getSegment(sleepSegmentId);
        Logger.log("segment sleepSegment: " + sleepSegment);
        binding.sleepSegmentedView.setSelectedIndex(sleepSegmentId);
        // A null segment or one flagged as a gap shows zero duration and the day's date instead of
        // a time range, and leaves lastSelectedSegmentId as it was.
        if (sleepSegment == null || binding.sleepSegmentedView.getIsGapSegment().get(sleepSegmentId)) {
            setSleepTime(0);
            setStatisticsDate(getDate());
            return;
        }
        // 显示选中分段的时间和时长
        updateSleepDate(sleepSegment);
        // The header shows the segment's own duration, replacing the day total until the restore
        // timer fires.
        setSleepTime(sleepSegment.getDuration());
        lastSelectedSegmentId = sleepSegmentId;
    }

    private void updateSleepDate(SleepSegment sleepSegment) {
        // Joins the segment's start and end times with a hyphen as they are returned, with no
        // formatting applied here.
        setDateText(sleepSegment.getStartTime() + "-" + sleepSegment.getEndTime());
    }

    private void initLastSevenTrendChart() {
        // Styles the seven-day stacked chart before any data arrives from getSleepSevenTrendsData:
        // axis line color, no dashed line, no y labels, connected bars.
        binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setXAxisLineColor(R.color.function_sleep);
        binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setDrawDashLine(false);
        binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setDrawYLabels(false);
        binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setConnected(true);
    }

    private void getSleepSevenTrendsData() {
        // Each emission rebuilds the whole chart: one stacked bar per index of the light list,
        // seven date labels ending at todayDate, a value range from 0 to the tallest stack, and
        // the average sleep time text.
        sleepStaticsViewModel.getSleepSevenTrendsLiveData().observe(getViewLifecycleOwner(), sleepTrendBean -> {
            List<Float> lightDataList = sleepTrendBean.getLightData();
            List<Float> deepDataList = sleepTrendBean.getDeepData();
            List<Float> remDataList = sleepTrendBean.getRemData();
            List<String> xTitleList = new ArrayList<>();
            List<SleepBarChartBean> chartSleepBeans = new ArrayList<>();
            int maxStackValue = 0;
            // The light list sets the count, so the deep and rem lists must hold at least as many
            // entries or get(i) throws IndexOutOfBoundsException.
            for (int i = 0; i < lightDataList.size(); i++) {
                ArrayList<SleepBarChartBean.SleepBarSegment> segmentList = new ArrayList<>();
                // 图表从下到上堆叠：深睡、浅睡、REM
                float deepSleep = deepDataList.get(i);
                float light = lightDataList.get(i);
                float rem = remDataList.get(i);
                // Zero-valued stages add no segment, but each later stage still starts at the sum
                // of the earlier raw values: deep 90, light 200, rem 60 gives segments starting at
                // 0, 90 and 290, with a total of 350.
                if (deepSleep > 0) {
                    segmentList.add(new SleepBarChartBean.SleepBarSegment(0, deepSleep, R.color.function_sleep_assist_4, R.color.function_sleep_restful_h));
                }
                if (light > 0) {
                    segmentList.add(new SleepBarChartBean.SleepBarSegment(deepSleep, light, R.color.function_sleep_assist_3, R.color.function_sleep_light_h));
                }
                if (rem > 0) {
                    segmentList.add(new SleepBarChartBean.SleepBarSegment(deepSleep + light, rem, R.color.function_sleep_assist_2, R.color.function_sleep_rem_h));
                }
                // The stack total is truncated toward zero to an int, so 350.7 becomes 350, and
                // maxStackValue keeps the largest such total for the y range.
                int totalValue = (int) (deepSleep + light + rem);
                if (maxStackValue < totalValue) {
                    maxStackValue = totalValue;
                }
                chartSleepBeans.add(new SleepBarChartBean(i + "", segmentList, totalValue));
            }

            // Moving back seven days and then forward one day per step yields labels for the six
            // days before todayDate plus todayDate itself, oldest first.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sleepTrendBean.todayDate);
            calendar.add(Calendar.DAY_OF_MONTH, -7);
            for (int i = 1; i <= 7; i++) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // Calendar months count from 0, hence the +1; a todayDate of March 10 gives labels
                // 3/4 through 3/10.
                String date = (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH);
                xTitleList.add(date);
            }
            binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setXLabelList(xTitleList);
            binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setChartSleepBeans(chartSleepBeans);
            // The range runs from 0 to the largest truncated stack; with no days, or only all-zero
            // days, it is 0 to 0.
            binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setValueRange(0, maxStackValue);
            // 刷新睡眠趋势
            int averageSleepTime = sleepTrendBean.getAverageSleepTime();
            renderSleepTime(averageSleepTime);
        });
    }

    private void renderSleepTime(int averageSleepTime) {
        // Shows the seven-day average in the trend card's hour and minute texts through
        // SleepTimeCalculator.
        SleepTimeCalculator.showSleepTime(binding.sleepLastWeekSleepTrend.tvSleepTimeHour, binding.sleepLastWeekSleepTrend.tvSleepTimeMinute, averageSleepTime);
    }

    /**
     * 初始化过渡条
     */
    private void initHandleView() {
        // The handle has its own line and knob drawables; its drag callbacks mirror the
        // timeline's, but it reports both edges directly, so no width arithmetic is needed.
        binding.sleepHandleView.setHandleLine(R.drawable.line_handle_sleep);
        binding.sleepHandleView.setHandleView(R.drawable.handle_sleep);
        binding.sleepHandleView.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
            @Override
            public void onCompleted() {
                redisplayTotalSleep();
            }

            @Override
            public void onDragChange(int left, int right) {
                Logger.log("onDragChange:" + left + "/" + right);
                updateHandleViewPosition(left, right);
                showScrollHighlight(left, right);
            }

            @Override
            public void onStarted() {
                cancelRedisplayTotalSleep();
            }

        });
    }

    /**
     * 初始化提示按钮的响应事件
     */
    private void initTipsBtnListener() {
        // Each card's tips button opens its matching dialog on the hosting activity;
        // requireActivity() throws IllegalStateException if the fragment is detached when the
        // click arrives.
        binding.sleepQualityView.viewTips.setOnClickListener(view -> SleepQualityTipsDialog.show(requireActivity())); // 睡眠质量
        binding.sleepTemperature.viewTips.setOnClickListener(view -> SleepTemperatureTipsDialog.show(requireActivity())); // 睡眠温度
        binding.sleepHeartRate.viewTips.setOnClickListener(view -> SleepHeartRateTipsDialog.show(requireActivity())); // 心率
        binding.sleepBloodOxygen.viewTips.setOnClickListener(view -> SleepBloodOxygenTipsDialog.show(requireActivity())); // 睡眠血氧
        binding.sleepNap.viewTips.setOnClickListener(view -> SleepNapTipsDialog.show(requireActivity())); // 午休
        binding.sleepBodyClock.viewTips.setOnClickListener(view -> SleepBodyClockTipsDialog.show(requireActivity())); //生物钟
        binding.sleepChronotype.viewTips.setOnClickListener(view -> SleepChronotypeTipsDialog.show(requireActivity())); //睡眠偏好
    }

    /**
     * 初始化图表功能
     **/
    private void initHeartRateChartInSleep() {
        // Each LineChartDelegate takes its chart plus a line color and two further color
        // resources; the render method for that chart feeds it data later.
        hrLineChartDelegate = new LineChartDelegate(
                binding.sleepHeartRate.heartRateChart, R.color.function_heart_assist_8_line,
                R.color.function_heart_assist_8_0,
                R.color.function_heart_assist_8_1);
    }

    /**
     * 初始化图表功能
     **/
    private void initHrvChartInSleep() {
        hrvLineChartDelegate = new LineChartDelegate(
                binding.sleepHrv.hrvChart,
                R.color.function_hrv_assist_1_line,
                R.color.function_hrv_assist_1_0,
                R.color.function_hrv_assist_1_1);
    }


    /**
     * Resolves colors through the application context rather than the fragment's, so it does not
     * need an attached fragment context.
     */
    private int getColor(int colorRes) {
        return ContextCompat.getColor(RingApplication.getAppContext(), colorRes);
    }

    /**
     * 初始化睡眠血氧
     */
    private void initSleepBoChart() {
        // The reference label is filled with a fixed 90% passed as the format argument.
        String referenceValue = getString(R.string.sleep_blood_oxygen_reference_value, "90%");
        binding.sleepBloodOxygen.tvBloodOxygenReference.setText(referenceValue);
        boLineChartDelegate = new LineChartDelegate(
                binding.sleepBloodOxygen.bloodOxygenChart,
                R.color.function_bo_assist_1_line,
                R.color.function_bo_assist_1_0,
                R.color.function_bo_assist_1_1);
    }

    /***
     * 初始化睡眠占比
     */
    private void initSleepRatio() {
        // Reference ranges are fixed format arguments; the pie chart is set to show no
        // description, an empty no-data text, a hole radius of 60 with a transparent hole, and no
        // rotation.
        binding.sleepRatio.tvRestfulRef.setText(getString(R.string.sleep_reference_value, "20%-60%"));
        binding.sleepRatio.tvLightRef.setText(getString(R.string.sleep_reference_value, "<55%"));
        binding.sleepRatio.tvRemRef.setText(getString(R.string.sleep_reference_value, "10%-30%"));
        binding.sleepRatio.pcSleepRatio.hideDescription();
        binding.sleepRatio.pcSleepRatio.setNoDataText("");
        binding.sleepRatio.pcSleepRatio.setHoleRadius(60);
        binding.sleepRatio.pcSleepRatio.setHoleColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        binding.sleepRatio.pcSleepRatio.setRotationEnabled(false);
    }

    private void registerEvent() {
        // Sleep-list and sync-done events always refresh; hrv and heartRate refresh only for
        // non-null values, so a cleared value does not trigger a reload.
        RingApplication.eventViewModel.sleepLiveData.observe(getViewLifecycleOwner(), list -> {
            refreshPage();
        });

        RingApplication.eventViewModel.hrv.observe(getViewLifecycleOwner(), o -> {
            if (o == null) return;
            refreshPage();
        });

        RingApplication.eventViewModel.heartRate.observe(getViewLifecycleOwner(), o -> {
            if (o == null) return;
            refreshPage();
        });

        RingApplication.eventViewModel.syncDoneLiveData.observe(getViewLifecycleOwner(), o -> {
            refreshPage();
        });

        // A temperature-system change reads the day's sleep entities from SleepRepository on the
        // main thread, where LiveData observers run, and asks the view model to rebuild only the
        // temperature data, without a full page refresh.
        RingApplication.eventViewModel.temperatureSystem.observe(getViewLifecycleOwner(), integer -> {
            List<SleepEntity> sleepEntityList = SleepRepository.getInstance().findByDate(getDate());
            sleepStaticsViewModel.showSleepTemp(getDate(), sleepEntityList);
        });
    }

    /**
     * Gender text is reapplied first because the same-age labels depend on it; then both view
     * models reload the same date, and their observers in loadData redraw the cards.
     */
    private void refreshPage() {
        // 重新刷新页面前先更新下性别
        setUserGender();
        sleepStaticsViewModel.getSleepStatisticsData(getDate());
        sleepDayViewModel.getSleepStatisticsData(getDate());
    }

    /**
     * 初始化睡眠间隔
     */
    private void initSleepTime() {
        // Passing null empties both text views.
        binding.tvSleepTimeHour.setText(null);
        binding.tvSleepTimeMinute.setText(null);
    }

    private void setSleepTime(int time) {
        // Shared path for the header time: the day total, a segment duration, or 0 for a gap.
        SleepViewBinder.bindTotalSleepTimeView(time, binding.tvSleepTimeHour, binding.tvSleepTimeMinute);
    }

    private void setDateText(final String date) {
        binding.tvDate.setText(date);
    }

    private void statisticsDataCenter() {
        // Edits the existing layout params in place; removing CENTER_HORIZONTAL first leaves
        // CENTER_IN_PARENT as the only centering rule.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llStatisticsData.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    private void setStatisticsDate(Date date) {
        // Formats the date with the localized global_date_format pattern; used for the first
        // header and whenever a preview ends or lands on a gap.
        setDateText(DateUtils2.format(date, getString(R.string.global_date_format)));
    }


    private void initSleepNap() {
        // The nap list is a vertical RecyclerView backed by one adapter instance that
        // renderSleepNap refills.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.sleepNap.rcvNap.setLayoutManager(layoutManager);
        napAdapter = new SleepNapAdapter();
        binding.sleepNap.rcvNap.setAdapter(napAdapter);
    }


    private void renderSleepNap(List<SleepEntity> napList) {
        // A null or empty list returns early, keeping the card's current visibility and the
        // adapter's previous rows; a non-empty list makes the card visible and replaces the rows.
        if (napList == null || napList.isEmpty()) {
            return;
        }
        binding.sleepNap.rlNap.setVisibility(View.VISIBLE);
        Logger.log("renderSleepNap: " + napList);
        napAdapter.setList(napList);
    }

    @Override
    protected void loadData() {
        // Binds both view models into the layout, then observes their LiveData on the view
        // lifecycle, so every observer detaches when the view is destroyed.
        binding.setSleepDayViewModel(sleepDayViewModel);
        // Requests the day's data; the observers below receive whatever the view model posts, and
        // LiveData replays its latest value to each observer when it attaches.
        sleepDayViewModel.getSleepStatisticsData(getDate());
        sleepDayViewModel.getTotalSleepTime().observe(getViewLifecycleOwner(), time -> {
            // Cached before display so the delayed restore can reuse it.
            totalSleepTime = time;
            setSleepTime(time);
        });
        sleepDayViewModel.getNapTime().observe(getViewLifecycleOwner(), time -> {
            SleepViewBinder.bindTotalSleepTimeView(time, binding.napHour, binding.napMinute);
        });
        sleepDayViewModel.getLongSleepTimeLiveData().observe(getViewLifecycleOwner(), time -> {
            SleepViewBinder.bindTotalSleepTimeView(time, binding.sleepHour, binding.sleepMinute);
        });
        // The timeline's segments come straight from the view model; showScrollHighlight reads
        // them back by index.
        sleepDayViewModel.getSleepSegmentList().observe(getViewLifecycleOwner(), binding.sleepSegmentedView::setSegmentList);
        binding.setSleepViewModel(sleepStaticsViewModel);
        // The same int array drives both the pie and the text breakdown in renderSleepRatio.
        sleepStaticsViewModel.getSleepRatio().observe(getViewLifecycleOwner(), sleepTimes -> {
            binding.sleepRatio.pcSleepRatio.setSleepRatio(sleepTimes);
            renderSleepRatio(sleepTimes);
        });
        sleepStaticsViewModel.getSleepQuality().observe(getViewLifecycleOwner(), (sleepQuality) -> {
            setSleepQuality((int) sleepQuality);
        });

        sleepStaticsViewModel.getSleepActionsLiveData().observe(getViewLifecycleOwner(), sleepEntities -> {
            binding.sleepActivityStatus.chartSleepStatus.setEntityList(sleepEntities);
        });

        sleepStaticsViewModel.getSleepHeartRateListData().observe(getViewLifecycleOwner(), this::renderSleepHeartRateChart);
        sleepStaticsViewModel.getSleepBloodOxygenListData().observe(getViewLifecycleOwner(), this::renderSleepBoChart);
        sleepStaticsViewModel.getSleepHrvListData().observe(getViewLifecycleOwner(), this::renderSleepHrvChart);

        // 加载心率最大值
        sleepStaticsViewModel.getSleepMaxHeartRateData().observe(getViewLifecycleOwner(), maxHeartRate -> {
            // The data_blank string maps to a bound of 0; any other text goes to Float.parseFloat,
            // which throws NumberFormatException for non-numeric input.
            if (maxHeartRate.equals(getString(R.string.data_blank))) {
                binding.sleepHeartRate.heartRateChart.setMaxValue(0);
            } else {
                float maxHeartRateValue = Float.parseFloat(maxHeartRate);
                // Headroom of 10% above the peak: a maximum of 80 gives a chart maximum of 88.
                binding.sleepHeartRate.heartRateChart.setMaxValue(maxHeartRateValue + 0.1f * maxHeartRateValue);
            }
        });
        // 加载心率最小值
        sleepStaticsViewModel.getSleepMinHeartRateData().observe(getViewLifecycleOwner(), minHeartRate -> {
            if (minHeartRate.equals(getString(R.string.data_blank))) {
                binding.sleepHeartRate.heartRateChart.setMinValue(0);
            } else {
                float minHeartRateValue = Float.parseFloat(minHeartRate);
                // The floor sits 30% below the minimum: 50 gives 35.
                binding.sleepHeartRate.heartRateChart.setMinValue(minHeartRateValue - 0.3f * minHeartRateValue);
            }
        });
        // 加载HRV最大值
        sleepStaticsViewModel.getSleepMaxHrvData().observe(getViewLifecycleOwner(), maxHrv -> {
            if (maxHrv.equals(getString(R.string.data_blank))) {
                binding.sleepHrv.hrvChart.setMaxValue(0);
            } else {
                float maxFloat = Float.parseFloat(maxHrv);
                // Same 10% headroom as heart rate: 60 gives 66.
                binding.sleepHrv.hrvChart.setMaxValue(maxFloat + 0.1f * maxFloat);
            }
        });
        // 加载HRV最小值
        sleepStaticsViewModel.getSleepMinHrvData().observe(getViewLifecycleOwner(), minHrv -> {
            if (minHrv.equals(getString(R.string.data_blank))) {
                binding.sleepHrv.hrvChart.setMinValue(0);
            } else {
                float minFloat = Float.parseFloat(minHrv);
                // The Hrv floor drops 50%: a minimum of 40 gives 20.
                binding.sleepHrv.hrvChart.setMinValue(minFloat - 0.5f * minFloat);
            }
        });

        sleepStaticsViewModel.getSleepQualityMsgLiveData().observe(getViewLifecycleOwner(), sleepAnalysisBean -> {
            renderSleepAnalysis(sleepAnalysisBean);
        });

        sleepStaticsViewModel.getStartSleepTime().observe(getViewLifecycleOwner(), sleepStartTime -> {
            // Start and end times go to three cards as given, with no formatting here.
            binding.sleepActivityStatus.tvStartSleepTime.setText(sleepStartTime);
            binding.sleepHeartRate.tvStartSleepTime.setText(sleepStartTime);
            binding.sleepHrv.tvStartSleepTime.setText(sleepStartTime);
        });

        sleepStaticsViewModel.getEndSleepTime().observe(getViewLifecycleOwner(), sleepEndTime -> {
            binding.sleepActivityStatus.tvStopSleepTime.setText(sleepEndTime);
            binding.sleepHeartRate.tvStopSleepTime.setText(sleepEndTime);
            binding.sleepHrv.tvStopSleepTime.setText(sleepEndTime);
        });

        // Each emission of the temperature list rebuilds the temperature chart from scratch.
        sleepStaticsViewModel.getLastSevenTempInSleepLiveData().observe(getViewLifecycleOwner(), this::initTempChartInSleep);
        // Load request for sleepStaticsViewModel; the nap, chronotype, clock, trend and same-age
        // observers registered below also read its LiveData.
        sleepStaticsViewModel.getSleepStatisticsData(getDate());

        sleepStaticsViewModel.getNapSleepLiveData().observe(getViewLifecycleOwner(), this::renderSleepNap);


        // 睡眠偏好
        sleepStaticsViewModel.getChronotypeLiveData().observe(getViewLifecycleOwner(), info -> {
            renderChronotype(info);
        });

        // 生物钟
        sleepStaticsViewModel.getSleepClockLiveData().observe(getViewLifecycleOwner(), clock -> {
            renderSleepBodyClockChart(clock);
        });
        // 只有在日期为今天的情况下才显示空的生物钟和睡眠偏好
        if (DateUtils.isToday(getDate().getTime()) && ConnectionState.isGomoreSupported()) {
            renderChronotype(null);
            renderSleepBodyClockChart(null);
        }
        // The sleepDaySleeptime view follows the same flag, set again each time loadData runs.
        if (!ConnectionState.isGomoreSupported()) {
            binding.sleepDaySleeptime.setVisibility(View.GONE);
        } else {
            binding.sleepDaySleeptime.setVisibility(View.VISIBLE);
        }
        RingApplication.eventViewModel.dateChangeEvent.observe(getViewLifecycleOwner(), s -> {
            // Any date change scrolls the content back to the top.
            binding.nsvContent.scrollTo(0, 0);
        });

        // Both helpers register further observers on sleepStaticsViewModel.
        getSleepSevenTrendsData();
        getSameAgeGroupChartData();

    }

    private void chronotypeHideForNoGomore(@NonNull SleepClock clock) {
        // The quality extras row and the body clock card follow the clock's flag together: both
        // shown when it is true, both gone otherwise.
        if (clock.isGomore()) {
            binding.sleepQualityView.llSleepQualityGomore.setVisibility(View.VISIBLE);
            binding.sleepBodyClock.cardSleepBodyClock.setVisibility(View.VISIBLE);
        } else {
            binding.sleepQualityView.llSleepQualityGomore.setVisibility(View.GONE);
            binding.sleepBodyClock.cardSleepBodyClock.setVisibility(View.GONE);
        }
    }

    private void renderSleepBodyClockChart(@Nullable SleepClock sleepClock) {
        // The card is shown first; a null clock, as the today placeholder passes, stops here and
        // leaves earlier text untouched.
        binding.sleepBodyClock.cardSleepBodyClock.setVisibility(View.VISIBLE);
        if (sleepClock == null) {
            return;
        }
        chronotypeHideForNoGomore(sleepClock);
        // A clock whose flag is false has already hidden the card above, so nothing else is drawn.
        if (!sleepClock.isGomore()) { // 非gomore不显示底部睡眠偏好& 生物钟
            return;
        }
        // getRecommendTime is used as an hour of the day, as the HOUR_OF_DAY set below shows.
        int recommendSleepStart = sleepClock.getRecommendTime();
        Logger.log("renderSleepBodyClockChart sleepClock " + sleepClock);
        // 推荐入睡区间：推荐时间前后各30分钟
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, recommendSleepStart);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Builds a one-hour window centered on the recommended hour on today's date: 22 gives
        // 21:30 to 22:30.
        calendar.add(Calendar.MINUTE, -30);
        Date recommendStart = calendar.getTime();
        calendar.add(Calendar.MINUTE, 60);
        Date recommendEnd = calendar.getTime();
        String pattern = getContext().getString(R.string.hour_minute_a_format);

        binding.sleepBodyClock.tvStartSleepTime.setText(DateUtils2.format(recommendStart, pattern));
        binding.sleepBodyClock.tvEndSleepTime.setText(DateUtils2.format(recommendEnd, pattern));

        binding.sleepBodyClock.sleepAlignmentInfo.setVisibility(View.VISIBLE);
        // A gap under 30 minutes either way reads as near; otherwise getBodyClockGapStr spells out
        // hours and minutes.
        int gap = sleepClock.getGapBetweenRecommend();

        String bodyClockGapStr = getBodyClockGapStr(gap);

        // getLastSleepStart is split as minutes from midnight: 1350 gives hour 22 and minute 30,
        // placed on today's date.
        int lastSleepStartMinutes = sleepClock.getLastSleepStart();
        int hour = lastSleepStartMinutes / 60;
        int minute = lastSleepStartMinutes % 60;
        Calendar calendarLastDaySleepStart = Calendar.getInstance();
        calendarLastDaySleepStart.setTime(new Date());
        calendarLastDaySleepStart.set(Calendar.HOUR_OF_DAY, hour);
        calendarLastDaySleepStart.set(Calendar.MINUTE, minute);
        calendarLastDaySleepStart.set(Calendar.SECOND, 0);
        Date lastDaySleepStartDate = calendarLastDaySleepStart.getTime();
        int compareStart = DateUtils2.getMinutesBetween(recommendStart.getTime(), lastDaySleepStartDate.getTime());

        String awesomeStr = "";
        // A result from getMinutesBetween of 0 to 60 inclusive selects sleep_praise_awesome;
        // anything else, including a negative result, selects sleep_praise_greatly.
        if ((compareStart >= 0 && compareStart <= 60)) {
            awesomeStr = getContext().getResources().getString(R.string.sleep_praise_awesome);
        } else {
            awesomeStr = getContext().getResources().getString(R.string.sleep_praise_greatly);
        }
        // The alignment text embeds the gap phrase, and the last-record text is followed directly
        // by the praise string with no separator.
        binding.sleepBodyClock.sleepAlignmentInfo.setText(getContext().getResources().getString(R.string.sleep_according_to_lastest_record_desc, bodyClockGapStr));
        binding.sleepBodyClock.optimalBedtimeInfo.setText(getContext().getResources().getString(R.string.sleep_las_record_desc,
                DateUtils2.format(lastDaySleepStartDate, pattern)) + awesomeStr);

        // Minutes are scaled by 0.25 and the recommended hour by 15, which is one scale since 60 ×
        // 0.25 = 15; a full day of 1440 minutes spans 360 units, and invalidate() redraws with the
        // new values.
        binding.sleepBodyClock.clockProgressChart.setLastDaySleepStart(sleepClock.getLastSleepStart() * 0.25f);
        binding.sleepBodyClock.clockProgressChart.setLastProgress(sleepClock.getLastSleepLength() * 0.25f);
        binding.sleepBodyClock.clockProgressChart.setRecommendSleepStart(recommendSleepStart * 15.0f);
        binding.sleepBodyClock.clockProgressChart.setRecommendProgress(SleepClock.recommendSleepLength * 0.25f);
        binding.sleepBodyClock.clockProgressChart.invalidate();
    }

    /**
     * Negative gaps use the early string and positive ones the behind string, each with the
     * absolute minutes split into hours and remainder: -95 gives 1 h 35 min, 150 gives 2 h 30 min.
     */
    private String getBodyClockGapStr(int min) {
        String gapDesc = "";
        int hour;
        int t;
        // 差距在30分钟以内视为接近
        if (Math.abs(min) < 30) {
            // The near string gets an empty format argument; a gap of exactly 30 or -30 fails the
            // strict check and falls through to the hour-and-minute branches.
            gapDesc = getString(R.string.sleep_according_to_lastest_record_time_near, "");
            return gapDesc;
        }
        if (min < 0) {
            int absMinute = Math.abs(min);
            hour = absMinute / 60;
            t = absMinute % 60;

            gapDesc = getString(R.string.sleep_according_to_lastest_record_time_early,
                    hour + " " + getContext().getResources().getString(R.string.sleep_hour) + " " + t + " " + getContext().getResources().getString(R.string.sleep_min));
        } else {
            hour = min / 60;
            t = min % 60;
            gapDesc = getString(R.string.sleep_according_to_lastest_record_time_behind,
                    hour + " " + getContext().getResources().getString(R.string.sleep_hour) + " " + t + " " + getContext().getResources().getString(R.string.sleep_min));
        }
        return gapDesc;
    }

    private void renderChronotype(@Nullable SleepChronotypeInfo info) {
        // 即使没有偏好数据，也显示该卡片
        binding.sleepChronotype.rlSleepChronotype.setVisibility(View.VISIBLE);
        // A null info keeps the previous type and description texts.
        if (info == null) {
            return;
        }
        binding.sleepChronotype.tvSleepChronotype.setText(info.getType());
        binding.sleepChronotype.tvSleepChronotypeDescription.setText(info.getDescription());
    }

    private void renderSleepHeartRateChart(List<ChartPoint<Float>> list) {
        // An empty list swaps the chart for its empty placeholder, but the delegate still receives
        // the empty list.
        if (list.isEmpty()) {
            binding.sleepHeartRate.heartRateChart.setVisibility(View.GONE);
            binding.sleepHeartRate.icLineChartEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.sleepHeartRate.icLineChartEmpty.setVisibility(View.GONE);
            binding.sleepHeartRate.heartRateChart.setVisibility(View.VISIBLE);
        }
        hrLineChartDelegate.showData(list);
    }

    private void renderSleepHrvChart(List<ChartPoint<Float>> list) {
        if (list.isEmpty()) {
            binding.sleepHrv.hrvChart.setVisibility(View.GONE);
            binding.sleepHrv.icLineChartEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.sleepHrv.icLineChartEmpty.setVisibility(View.GONE);
            binding.sleepHrv.hrvChart.setVisibility(View.VISIBLE);
        }
        hrvLineChartDelegate.showData(list);
    }

    private void renderSleepBoChart(List<ChartPoint<Float>> list) {
        if (list.isEmpty()) {
            binding.sleepBloodOxygen.bloodOxygenChart.setVisibility(View.GONE);
            binding.sleepBloodOxygen.icLineChartEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.sleepBloodOxygen.icLineChartEmpty.setVisibility(View.GONE);
            binding.sleepBloodOxygen.bloodOxygenChart.setVisibility(View.VISIBLE);
        }
        // Only a true result from showBoData makes the outer card visible, and this method never
        // hides it again.
        boolean showBoData = boLineChartDelegate.showBoData(list);
        //有血氧数据才显示
        if (showBoData) {
            binding.sleepBloodOxygen.rlSleepBloodOxygen.setVisibility(View.VISIBLE);
        }
    }

    private void renderSleepRatio(int[] sleepTimes) {
        Logger.log("renderSleepRatio sleepTimes " + Arrays.toString(sleepTimes));
        // Fewer than three entries shows zero time and zero percent for all three stages.
        if (sleepTimes.length < 3) {
            SleepTimeCalculator.showSleepTime(binding.sleepRatio.tvRestfulHour, binding.sleepRatio.tvRestfulMinute,
                    binding.sleepRatio.tvRestfulPercent,
                    binding.sleepRatio.tvRestfulPercentNoData, 0, 0);
            SleepTimeCalculator.showSleepTime(binding.sleepRatio.tvLightHour, binding.sleepRatio.tvLightMinute,
                    binding.sleepRatio.tvLightPercent,
                    binding.sleepRatio.tvLightPercentNoData, 0, 0);
            SleepTimeCalculator.showSleepTime(binding.sleepRatio.tvRemHour, binding.sleepRatio.tvRemMinute,
                    binding.sleepRatio.tvRemPercent,
                    binding.sleepRatio.tvRemPercentNoData, 0, 0);
            return;
        }
        // 0深睡 1浅睡 2rem
        int durationDeepValue = sleepTimes[0];
        int durationLightValue = sleepTimes[1];
        int durationRemValue = sleepTimes[2];
        // The float total makes each percent a float division even though the products are ints.
        float totalTime = durationDeepValue + durationLightValue + durationRemValue;
        // 00 百分比显示为0%
        int deepPercent = (int) (durationDeepValue * 100 / totalTime);

        // 有深睡无Rem的情况，百分比不会到100
        int lightPercent = durationRemValue == 0 ? 100 - deepPercent : (int) (durationLightValue * 100 / totalTime);
        int remPercent = 100 - deepPercent - lightPercent;
        SleepTimeCalculator.showSleepTime(binding.sleepRatio.tvRestfulHour, binding.sleepRatio.tvRestfulMinute,
                binding.sleepRatio.tvRestfulPercent,
                binding.sleepRatio.tvRestfulPercentNoData, durationDeepValue, deepPercent);
        // Light and rem pass their raw minutes straight from sleepTimes, the same values as the
        // local copies.
        SleepTimeCalculator.showSleepTime(binding.sleepRatio.tvLightHour, binding.sleepRatio.tvLightMinute,
                binding.sleepRatio.tvLightPercent,
                binding.sleepRatio.tvLightPercentNoData, sleepTimes[1], lightPercent);
        SleepTimeCalculator.showSleepTime(binding.sleepRatio.tvRemHour, binding.sleepRatio.tvRemMinute,
                binding.sleepRatio.tvRemPercent,
                binding.sleepRatio.tvRemPercentNoData, sleepTimes[2], remPercent);
    }

    private void setSleepQuality(int value) {
        // Scores of zero or below show data_blank and clear the bar with null; positive scores
        // show the number and set the bar to it.
        String qualityText = getString(R.string.data_blank);
        int percentValue;
        if (value > 0) {
            qualityText = String.valueOf(value);
            percentValue = value;
        } else {
            percentValue = -1;
        }
        binding.sleepQualityView.tvSleepQuality.setText(qualityText);
        if (percentValue == -1) {
            binding.sleepQualityView.sleepQualitySegmented.setValue(null);
            return;
        }
        binding.sleepQualityView.sleepQualitySegmented.setValue((float) percentValue);
    }

    private void setSameAgeGroupChartData(CrpBarChart barChart, int currentDataIndex, List<Float> datalist) {
        // Bars use function_sleep_bar, with function_sleep passed as the separate color argument;
        // the list goes to the chart as given.
        int onDarkBarColor = ContextCompat.getColor(requireContext(), R.color.function_sleep_bar);
        int onLightBarColor = ContextCompat.getColor(requireContext(), R.color.function_sleep);
        int[] colorKeys = {onDarkBarColor};
        // A null chart is skipped entirely.
        if (barChart != null) {
            barChart.setChartData(true, false, colorKeys, onLightBarColor, 0.25f, datalist);
            // An index of -1, as the empty renders pass, draws no highlight.
            if (currentDataIndex >= 0) {
                barChart.setHighLightValue(currentDataIndex);
            }
        }
    }

    private void initSameAgeGroupChart(CrpBarChart barChart, int maxValue) {
        // Seven bars with the caller's y maximum, then the axis style and a 1-wide x axis line in
        // the sleep color.
        barChart.setup(7);
        barChart.setMaxValue(maxValue);
        barChart.initAxisStyle();
        barChart.setXAxisLineColor(R.color.function_sleep);
        barChart.setXAxisLineWidth(1);
    }

    private void renderSleepAnalysis(SleepAnalysisBean bean) {
        // The three value texts reset to data_blank first, so a field the new bean leaves unset
        // does not keep the previous value.
        binding.sleepQualityView.tvEfficiencyValue.setText(R.string.data_blank);
        binding.sleepQualityView.tvLatencyValue.setText(R.string.data_blank);
        binding.sleepQualityView.tvTimingValue.setText(R.string.data_blank);

        int totalSleepTimeValue = bean.getTotalSleepTime();
        SleepViewBinder.bindTotalSleepTimeView(totalSleepTimeValue, binding.sleepQualityView.tvBedTimeHour, binding.sleepQualityView.tvBedTimeMin);
        // Efficiency and latency are shown only when positive.
        if (bean.getEfficiencyValue() > 0) {
            binding.sleepQualityView.tvEfficiencyValue.setText(String.valueOf(bean.getEfficiencyValue()));
        }

        if (bean.getFallAsleepTime() > 0) {
            binding.sleepQualityView.tvLatencyValue.setText(String.valueOf(bean.getFallAsleepTime()));
        }

        // A midpoint of 0 counts as a value; only negatives keep the blank.
        if (bean.getSleepMidTime() >= 0) {
            // Minutes become fractional hours: strictly between 23 and 24 or between 3 and 4 is
            // good, 0 through 3 inclusive is optimal, anything else is poor; 150 gives 2.5
            // (optimal), 200 gives 3.33 (good), 1380 gives exactly 23 (poor).
            float sleepMidTimeValue = bean.getSleepMidTime() / 60f;
            int midTimeStringRes;
            if ((sleepMidTimeValue > 23 && sleepMidTimeValue < 24) || (sleepMidTimeValue > 3 && sleepMidTimeValue < 4)) {
                midTimeStringRes = R.string.sleep_good;
            } else if (sleepMidTimeValue >= 0 && sleepMidTimeValue <= 3) {
                midTimeStringRes = R.string.sleep_optimal;
            } else {
                midTimeStringRes = R.string.sleep_poor;
            }
            binding.sleepQualityView.tvTimingValue.setText(midTimeStringRes);
        }
    }

    private void getSameAgeGroupChartData() {

        sleepStaticsViewModel.getSleepEarlyLiveData().observe(getViewLifecycleOwner(), nightBean -> {
            // An index of -1 means no comparison data and restores the placeholder; otherwise the
            // container is shown, the group's bar list is drawn with this night's index
            // highlighted, and the percent fills the label.
            if (nightBean.getIndex() == -1) {
                renderEmptySleepEarlySameAgeChart();
                return;
            }
            binding.sleepViewEarlyChart.llSleepEarlyChart.setVisibility(View.VISIBLE);
            // The bars come from getBarList; the observed bean contributes only the index and the
            // percent.
            List<Float> dataList = SleepEarlySameAgeGroupCalculator.getBarList();
            //设置数据
            setSameAgeGroupChartData(binding.sleepViewEarlyChart.chartSleepEarlySameGroupCompared, nightBean.getIndex(), dataList);
            String percentText = nightBean.getPercent() + "%";
            String earlySleepPercentText = getString(R.string.sleep_sleep_early, percentText);
            binding.sleepViewEarlyChart.tvSleepEarlyComparedPercent.setText(earlySleepPercentText);
        });
        sleepStaticsViewModel.getGetUpEarlyLiveData().observe(getViewLifecycleOwner(), getUpBean -> {
            // Same flow as the early-sleep chart, with the get-up bar list, chart and label.
            if (getUpBean.getIndex() == -1) {
                renderEmptyGetUpEarlySameAgeChart();
                return;
            }
            binding.sleepViewGetUpChart.llSleepEarlyChart.setVisibility(View.VISIBLE);
            List<Float> dataList = SameAgeGetUpData.getBarList();
            setSameAgeGroupChartData(binding.sleepViewGetUpChart.chartGetUpSameGroupCompared, getUpBean.getIndex(), dataList);
            String percentText = getUpBean.getPercent() + "%";
            String earlySleepPercentText = getString(R.string.sleep_get_up_early, percentText);
            binding.sleepViewGetUpChart.tvGetUpComparedPercent.setText(earlySleepPercentText);
        });
        sleepStaticsViewModel.getLessSleepLiveData().observe(getViewLifecycleOwner(), lessSleepBean -> {
            // Same flow again, with the less-sleep bar list, chart and label.
            if (lessSleepBean.getIndex() == -1) {
                renderEmptySleepLessSameAgeChart();
                return;
            }
            binding.sleepViewSleepLessChart.llSleepEarlyChart.setVisibility(View.VISIBLE);
            List<Float> dataList = LessSleepSameAgeGroupCalculator.getBarList();
            setSameAgeGroupChartData(binding.sleepViewSleepLessChart.chartSleepLessSameGroupCompared, lessSleepBean.getIndex(), dataList);
            String percentText = lessSleepBean.getPercent() + "%";
            String earlySleepPercentText = getString(R.string.sleep_less_sleep, percentText);
            binding.sleepViewSleepLessChart.tvSleepLessComparedPercent.setText(earlySleepPercentText);
        });

    }

    private void renderEmptySleepEarlySameAgeChart() {
        // A fresh empty list and index -1 clear the bars and the highlight; the percent shows
        // data_blank followed by %.
        List<Float> dataList = new ArrayList<>();
        setSameAgeGroupChartData(binding.sleepViewEarlyChart.chartSleepEarlySameGroupCompared, -1, dataList);
        String percentText = getString(R.string.data_blank) + "%";
        String earlySleepPercentText = getString(R.string.sleep_sleep_early, percentText);
        binding.sleepViewEarlyChart.tvSleepEarlyComparedPercent.setText(earlySleepPercentText);
    }

    private void renderEmptyGetUpEarlySameAgeChart() {
        List<Float> dataList = new ArrayList<>();
        setSameAgeGroupChartData(binding.sleepViewGetUpChart.chartGetUpSameGroupCompared, -1, dataList);
        String percentText = getString(R.string.data_blank) + "%";
        String earlySleepPercentText = getString(R.string.sleep_get_up_early, percentText);
        binding.sleepViewGetUpChart.tvGetUpComparedPercent.setText(earlySleepPercentText);
    }

    private void renderEmptySleepLessSameAgeChart() {
        List<Float> dataList = new ArrayList<>();
        setSameAgeGroupChartData(binding.sleepViewSleepLessChart.chartSleepLessSameGroupCompared, -1, dataList);
        String percentText = getString(R.string.data_blank) + "%";
        String earlySleepPercentText = getString(R.string.sleep_less_sleep, percentText);
        binding.sleepViewSleepLessChart.tvSleepLessComparedPercent.setText(earlySleepPercentText);
    }

    private void setUserGender() {
        // Gender 0 selects the female label; every other value selects male.
        int genderInt = GenderConfig.getGender();
        String maleStr = getString(R.string.unit_full_male);
        String gender = genderInt == 0 ? getString(R.string.unit_full_female) : maleStr;
        String sameAgeGender = getString(R.string.sleep_compare_male_users_content, gender);
        binding.sleepViewEarlyChart.tvSleepEarlySameAgeGender.setText(sameAgeGender);
        binding.sleepViewGetUpChart.tvGetUpSameAgeGender.setText(sameAgeGender);
        binding.sleepViewSleepLessChart.tvSleepLessSameAgeGender.setText(sameAgeGender);
    }


    private void initSleepTemperature(List<Float> historyDataList) {
        // 根据是否支持温度功能决定显示或隐藏
        binding.sleepTemperature.llSleepTemperature.setVisibility(TemperatureFeatureUtils.isSupported() ? View.VISIBLE : View.GONE);
        // Default bounds depend on the unit, 0.3 and -0.1 in Celsius or 0.54 and -0.18 in
        // Fahrenheit; the Fahrenheit values are the Celsius ones times 1.8.
        float defaultMax = TemperatureUtils.isFahrenheit() ? 0.54f : 0.3f;
        float defaultMin = TemperatureUtils.isFahrenheit() ? -0.18f : -0.1f;
        float maxValue = defaultMax;
        float minValue = defaultMin;
        boolean hasData = false;
        // The bounds start at the defaults and only widen, so they never fall inside the default
        // span; hasData is set only by a non-zero value, so an empty or all-zero list keeps the
        // defaults.
        for (int i = 0; i < historyDataList.size(); i++) {
            float currentData = historyDataList.get(i);
            if (currentData != 0) {
                hasData = true;
            }
            if (currentData > maxValue) {
                maxValue = currentData;
            }
            if (currentData < minValue) {
                minValue = currentData;
            }
        }
        if (hasData) {
            // Celsius example with values 0.5 and -0.2: max 0.5 outweighs 0.2, diff is 0.7,
            // 0.7/0.4 rounds to 2, so max becomes 0.5 + 0.1 + 0.3 = 0.9 and min -0.3; in this
            // branch the final span equals the default span times round(diff/span) + 1, up to
            // float rounding.
            if (maxValue > -minValue) {
                float diff = maxValue - minValue;
                float isOddDiff = defaultMax - defaultMin;
                maxValue = maxValue - (diff - isOddDiff * Math.round(diff / isOddDiff)) + defaultMax;
                minValue = minValue + defaultMin;
            } else {
                // When the low side dominates, diff is the excess of the minimum's magnitude over
                // max: values 0.2 and -0.6 keep max at 0.3 and give diff 0.3, which rounds 0.75 to
                // 1, so min becomes -0.6 - 0.1 - 0.3 = -1.0 and max 0.4.
                float diff = -minValue - maxValue;
                float isOddDiff = defaultMax - defaultMin;
                minValue = minValue + (diff - isOddDiff * Math.round(diff / isOddDiff)) - defaultMax;
                maxValue = maxValue - defaultMin;
            }
        }

        // The chart is reconfigured from scratch on each call: seven slots, the computed bounds,
        // the left axis disabled and the right axis styled.
        binding.sleepTemperature.temperatureChart.setup(7);
        binding.sleepTemperature.temperatureChart.setMaxValue(maxValue);
        binding.sleepTemperature.temperatureChart.setMinValue(minValue);
        binding.sleepTemperature.temperatureChart.initAxisStyle();
        binding.sleepTemperature.temperatureChart.getAxisLeft().setEnabled(false);

        int rightAxisColor = ContextCompat.getColor(requireActivity(), R.color.assist_assist_3_d0);
        setupRightSideTemperature(rightAxisColor);
        final int primaryColor = ContextCompat.getColor(requireContext(), R.color.function_sleep_temperature);
        int[] colorKeys = {primaryColor};

        // x labels come from a DateAxisFormatter built on the page date.
        binding.sleepTemperature.temperatureChart.setXAxisValueFormatter(new DateAxisFormatter(getDate()));
        binding.sleepTemperature.temperatureChart.getXAxis().setDrawAxisLine(false);

        binding.sleepTemperature.temperatureChart.getXAxis().setTextColor(rightAxisColor);

        // Values go to the chart in the order given, zeros included.
        binding.sleepTemperature.temperatureChart.setChartData(true, false, colorKeys, primaryColor, 0.25f, historyDataList);

        TemperatureUtils.setUnitText(binding.sleepTemperature.tvTempUnit);
    }

    private void initTempChartInSleep(List<Float> lastSevenTempList) {
        initSleepTemperature(lastSevenTempList);
    }

    private void setupRightSideTemperature(int rightSideTextColor) {
        // 设置Y轴右侧温度指标
        binding.sleepTemperature.temperatureChart.getAxisRight().setDrawZeroLine(false);
        // The right-axis grid uses the same color as its text.
        binding.sleepTemperature.temperatureChart.getAxisRight().setDrawGridLines(true);
        binding.sleepTemperature.temperatureChart.getAxisRight().setGridLineWidth(1);
        binding.sleepTemperature.temperatureChart.getAxisRight().setTextColor(rightSideTextColor);
        binding.sleepTemperature.temperatureChart.getAxisRight().setValueFormatter(new TemperatureAxisFormatter());
        // 网格线使用虚线
        binding.sleepTemperature.temperatureChart.getAxisRight().setGridColor(rightSideTextColor);
        // Dashes of 8 px on and 10 px off, repeated, with no phase offset.
        binding.sleepTemperature.temperatureChart.getAxisRight().setGridDashedLine(new DashPathEffect(new float[]{8, 10, 8, 10}, 0));
    }

    @Override
    public void onDestroyView() { // 销毁视图时清理延时显示的定时器
        super.onDestroyView();
        // Disposes the pending restore timer so its callback, which touches binding and
        // requireContext(), does not run after the view is gone.
        cancelRedisplayTotalSleep();
    }

    /**
     * Wraps the date under the key getDate reads and replaces any existing arguments bundle with
     * the new one.
     */
    public void setArguments(Date date) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_date", date);
        setArguments(bundle);
    }


}
