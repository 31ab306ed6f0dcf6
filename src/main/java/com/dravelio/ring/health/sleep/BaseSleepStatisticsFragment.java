/*
 * Shows sleep statistics for the date held in the fragment arguments. The sections are total and
 * average sleep, stage ratios, a quality score, heart-rate, HRV and blood-oxygen line charts, a
 * temperature chart, a seven-day trend and three same-age comparison bars. initBinding sets up
 * every chart and links the drag handle with the status bar chart: a drag shows one bar's values,
 * and release starts a timer that restores the averages. loadData binds the view model, attaches
 * one observer per section and then requests data for getDate(). Subclasses supply the date field,
 * chart kind, data fetch and date text; the average fields, lastSelectedBarIndex and
 * displaySubscribe hold the state the drag and restore paths share.
 */
package com.dravelio.ring.health.sleep;

import android.app.Application;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.HandleView;
import com.dravelio.ring.common.component.chart.CrpBarChart;
import com.dravelio.ring.common.component.chart.MultiColorBarChart;
import com.dravelio.ring.common.component.segmentedbar.formatter.SleepQualitySegmentBarFormat;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.databinding.FragmentSleepPeriodStatisticsBinding;

import chartformatter.DateAxisFormatter;
import chartformatter.TemperatureAxisFormatter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import repository.SleepRepository;

import util.DateUtils2;
import util.DensityUtils;

import settings.TemperatureUtils;
import settings.GenderConfig;

import comparison.SameAgeGetUpData;

import app.chart.SleepBarChartBean;

import chartdata.ChartPoint;

import scheduler.MainThreadScheduler;

import log.Logger;

/**
 * Subclass hooks: getCalendarOffsetField picks the Calendar field that updateSelectedDate sets
 * from a bar index, isNotDayChart decides whether the headline carries the per-day unit, and
 * getSleepData and showDateText run on init and on every refreshData, while showDateText also runs
 * when the averages are restored.
 */
public abstract class BaseSleepStatisticsFragment extends BaseDbFragment<FragmentSleepPeriodStatisticsBinding> {

  /**
   * Seconds that redisplayAverageSleeps waits after a drag ends before putting the averages back,
   * read with TimeUnit.SECONDS.
   */
  private static final int DELAY_DISPLAY_TIME = 3;
  /**
   * Index of the bar whose values are on screen; -1 means none, so the first valid index of any
   * drag redraws, and the restore timer resets it to -1 so the same bar can be shown again later.
   */
  private int lastSelectedBarIndex = -1;
  private LineChartDelegate hrLineChartDelegate;
  private LineChartDelegate hrvLineChartDelegate;
  private LineChartDelegate boLineChartDelegate;
  /**
   * Pending restore timer; replaced on every redisplayAverageSleeps call, disposed when a new drag
   * starts and in onDestroyView.
   */
  private Disposable displaySubscribe;

  /**
   * Built in initViewModel and read by every observer in loadData and by refreshPage, so
   * initViewModel must run before loadData.
   */
  SleepStaticsViewModel sleepStaticsViewModel = null;

  /**
   * Builds the segmented quality bar in initBinding; setSleepQuality later only sets its value.
   */
  private final SleepQualitySegmentBarFormat sleepQualitySegmentBarFormat = new SleepQualitySegmentBarFormat();

  /**
   * Averages written by setAverageSleepTime: the total includes nap time and is divided by days
   * with long sleep, the long average excludes naps and the nap average is divided by days with
   * naps. The restore timer and refreshData read them.
   */
  protected int averageSleepTime = 0;
  protected int averageLongSleepTime = 0;
  protected int averageNapSleepTime = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_sleep_period_statistics;
  }

  @Override
  protected void initViewModel() {
    // The view model is created with new rather than fetched from a ViewModelProvider, so every
    // initViewModel call gets a fresh instance with no retained LiveData values.
    sleepStaticsViewModel = new SleepStaticsViewModel((Application) RingApplication.getAppContext());
  }

  @Override
  protected void initBinding() {
    initHandleView();
    showDateText();
    // renderSleepTime reads averageSleepTime right after getSleepData, so the headline shows the
    // average only if the subclass sets it synchronously, for example through setAverageSleepTime.
    getSleepData();
    renderSleepTime(averageSleepTime, isNotDayChart());
    //添加点击事件
    initTipsBtnListener();
    //初始化分段比例图表
    initSleepRatio();
    //初始化心率图表
    initHeartRateChartInSleep();
    //初始化hrv图表
    initHrvChartInSleep();
    //初始化近七天睡眠趋势
    initLastSevenTrendChart();
    //初始化血氧
    initSleepBoChart();
    //初始化 和同年龄比较
    initSameAgeGroupChart(binding.sleepViewEarlyChart.chartSleepEarlySameGroupCompared, 32);
    // The second argument becomes the chart's maximum value in initSameAgeGroupChart; the get-up
    // chart uses 35, the other two 32.
    initSameAgeGroupChart(binding.sleepViewGetUpChart.chartGetUpSameGroupCompared, 35);
    initSameAgeGroupChart(binding.sleepViewSleepLessChart.chartSleepLessSameGroupCompared, 32);
    // Start the three comparison charts empty with a blank percentage, so something sensible shows
    // until the comparison LiveData in getSameAgeGroupChartData emits.
    renderEmptySleepEarlySameAgeChart();
    renderEmptyGetUpEarlySameAgeChart();
    renderEmptySleepLessSameAgeChart();
    setUserGender();
    // Must run before any quality value arrives, because setSleepQuality only calls setValue on
    // the segmented view this fills.
    sleepQualitySegmentBarFormat.createBarView(requireContext(), binding.sleepQualityView.sleepQualitySegmented);
    // Subscribes to app-wide events with the view lifecycle owner, so the observers detach when
    // the view is destroyed.
    registerEvent();

    //绑定控件的手势拖动
    binding.chartSleepStatus.setOnHandleDrawChangeListener(new MultiColorBarChart.BarChartDrawListener() {
      @Override
      public void onStarted() {
        // A new drag cancels a pending restore, so the averages cannot overwrite the bar values
        // mid-drag.
        cancelRedisplayTotalSleep();
      }

      @Override
      public void onDragChange(int center) {
        Logger.debug("onDragChange center: " + center);
        // Converts the bar chart's drag centre into the handle's left edge: subtract half the
        // handle width, add the 20dp margin. onDragChange in initHandleView does the exact
        // inverse, so both offsets must change together. The highlight and bar lookup use the
        // centre itself, as the handle path does.
        int handleViewWidth = binding.sleepHandleView.getWidth() / 2;
        int margin = DensityUtils.dpToPx(requireContext(), 20);
        // Worked example: centre 300 px, handle width 80 px (half is 40) and 20dp at density 2 (40
        // px) gives left 300 - 40 + 40 = 300; the handle path maps 300 + 40 - 40 back to 300.
        int left = center - handleViewWidth + margin;
        int top = center + handleViewWidth;
        updateHandleViewPosition(left, top);
        showScrollHighlight(center, top);
      }

      @Override
      public void onCompleted() {
        // Releasing the chart schedules the same delayed restore as releasing the handle.
        redisplayAverageSleeps();
      }
    });
  }

  private void initHandleView() {
    // Line and knob drawables for the handle that the user drags across the status chart.
    binding.sleepHandleView.setHandleLine(R.drawable.line_handle_sleep);
    binding.sleepHandleView.setHandleView(R.drawable.handle_sleep);
    // 控件的拖动和放开的逻辑
    binding.sleepHandleView.setOnHandleDrawChangeListener(new HandleView.HandleDrawChangeListener() {
      @Override
      public void onStarted() {
        // Same cancel as the chart listener: touching the handle stops the pending restore.
        cancelRedisplayTotalSleep();
      }

      @Override
      public void onDragChange(int left, int progress) {
        // The handle reports its left edge, so the view moves first, and then the left edge is
        // turned back into a chart x position for the highlight.
        updateHandleViewPosition(left, progress);
        int handleViewWidth = binding.sleepHandleView.getWidth() / 2;
        int margin = DensityUtils.dpToPx(requireContext(), 20);
        // Inverse of the chart listener's conversion: left + half width - 20dp margin gives the x
        // position whose bar is highlighted and read.
        showScrollHighlight(left + handleViewWidth - margin, progress);
      }

      @Override
      public void onCompleted() {
        // 发送开始倒计时任务
        redisplayAverageSleeps();
      }
    });
  }

  private void updateHandleViewPosition(int left, int top) {
    // Both drag paths, chart and handle, move the handle through here.
    binding.sleepHandleView.setHandlePosition(left, top);
  }

  /**
   * 展示手势移动或者跳转时间
   */
  private void showScrollHighlight(int left, int top) {
    // The highlight follows every move event, but the text below changes only when the pointer
    // crosses into a different bar.
    binding.chartSleepStatus.highlightAt(left, top);
    // getEntryIndex maps the x position to a bar index; a negative result means no bar at that x,
    // and the shown values are left as they are.
    int currentIndex = binding.chartSleepStatus.getEntryIndex(left);
    if (currentIndex < 0 || currentIndex == lastSelectedBarIndex) {
      return;
    }

    lastSelectedBarIndex = currentIndex;

    // Splits the bar into sleep and nap by segment colour: a nap-coloured segment sets napTime, an
    // awake-coloured one is taken off the bar value. Example: bar value 480 with a nap segment of
    // 60 and an awake segment of 30 gives sleepTime 450, long sleep 390 and nap 60.
    SleepBarChartBean sleepBarChartBean = binding.chartSleepStatus.getBarBean(currentIndex);

    List<SleepBarChartBean.SleepBarSegment> segments = sleepBarChartBean.getEntries();
    int sleepTime = sleepBarChartBean.getValue();
    int napTime = 0;
    for (int i = 0; i < segments.size(); i++) {
      SleepBarChartBean.SleepBarSegment innerEntry = segments.get(i);
      Logger.debug("SleepLog:::innerEntry " + innerEntry);
      int color = innerEntry.getColor();
      if (color == R.color.function_sleep_assist_0) {//小睡
        // Assignment, not a sum: with several nap-coloured segments only the last one's value
        // counts.
        napTime = (int) innerEntry.getBarValue();
      } else if (color == R.color.function_sleep_assist_1) {//清醒 非睡眠
        sleepTime -= (int) innerEntry.getBarValue();
      }

    }

    SleepViewBinder.bindTotalSleepTimeView(napTime, binding.napHour, binding.napMinute);
    // Long sleep is shown as the bar total without awake time minus the nap, the same split
    // setAverageSleepTime uses for averages.
    SleepViewBinder.bindTotalSleepTimeView(sleepTime - napTime, binding.sleepHour, binding.sleepMinute);
    // false drops the per-day unit, since a single bar is one period and not an average.
    renderSleepTime(sleepTime, false);
    // Turns the bar index into a date and shows it in place of the period text.
    updateSelectedDate(currentIndex);
  }

  @Override
  protected void loadData() {
    // Gives the data-binding layout its view model before the observers start delivering.
    binding.setSleepViewModel(sleepStaticsViewModel);

    // The array is read as deep/restful at 0, light at 1 and REM at 2; the pie chart and the three
    // text rows both use it.
    sleepStaticsViewModel.getSleepRatio().observe(getViewLifecycleOwner(), sleepTimes -> {
      binding.sleepRatio.pcSleepRatio.setSleepRatio(sleepTimes);
      renderSleepRatio(sleepTimes);
    });

    sleepStaticsViewModel.getSleepQuality().observe(getViewLifecycleOwner(), this::setSleepQuality);
    // 行为状态图表
    sleepStaticsViewModel.getSleepActionsLiveData().observe(getViewLifecycleOwner(), sleepActionBeans -> {
      binding.sleepActivityStatus.chartSleepStatus.setEntityList(sleepActionBeans);
    });

    sleepStaticsViewModel.getSleepHeartRateListData().observe(getViewLifecycleOwner(), sleepHeartRateBeans -> {
      renderSleepHeartRateChart(sleepHeartRateBeans);
    });

    sleepStaticsViewModel.getSleepHrvListData().observe(getViewLifecycleOwner(), sleepHrvBeans -> {
      renderSleepHrvChart(sleepHrvBeans);
    });

    sleepStaticsViewModel.getSleepMaxHeartRateData().observe(getViewLifecycleOwner(), maxHeartRateValueStr -> {
      // Each extreme arrives as a string: either the data_blank placeholder or a number for
      // Float.parseFloat, which throws on anything else.
      if (maxHeartRateValueStr.equals(getString(R.string.data_blank))) {
        binding.sleepHeartRate.heartRateChart.setMaxValue(0);
      } else {
        float maxHeartRateValue = Float.parseFloat(maxHeartRateValueStr);
        // Adds 10% headroom above the highest heart rate, so a maximum of 80 gives an axis top of
        // 88.
        binding.sleepHeartRate.heartRateChart.setMaxValue(maxHeartRateValue + maxHeartRateValue * 0.1f);
      }
    });

    sleepStaticsViewModel.getSleepMinHeartRateData().observe(getViewLifecycleOwner(), minHeartRateValueStr -> {
      if (minHeartRateValueStr.equals(getString(R.string.data_blank))) {
        binding.sleepHeartRate.heartRateChart.setMinValue(0);
      } else {
        float minHeartRateValue = Float.parseFloat(minHeartRateValueStr);
        // Drops the floor 30% below the lowest heart rate, so a minimum of 50 gives 35.
        binding.sleepHeartRate.heartRateChart.setMinValue(minHeartRateValue - minHeartRateValue * 0.3f);
      }
    });

    sleepStaticsViewModel.getSleepMaxHrvData().observe(getViewLifecycleOwner(), maxHrvValueStr -> {
      if (maxHrvValueStr.equals(getString(R.string.data_blank))) {
        binding.sleepHrv.hrvChart.setMaxValue(0);
      } else {
        float maxHrvValue = Float.parseFloat(maxHrvValueStr);
        // Same 10% headroom as heart rate: an HRV maximum of 60 gives 66.
        binding.sleepHrv.hrvChart.setMaxValue(maxHrvValue + maxHrvValue * 0.1f);
      }
    });

    sleepStaticsViewModel.getSleepMinHrvData().observe(getViewLifecycleOwner(), minHrvValueStr -> {
      if (minHrvValueStr.equals(getString(R.string.data_blank))) {
        binding.sleepHrv.hrvChart.setMinValue(0);
      } else {
        float minHrvValue = Float.parseFloat(minHrvValueStr);
        // HRV gets a wider 50% margin below, so a minimum of 40 gives an axis floor of 20.
        binding.sleepHrv.hrvChart.setMinValue(minHrvValue - minHrvValue * 0.5f);
      }
    });

    sleepStaticsViewModel.getSleepQualityMsgLiveData().observe(getViewLifecycleOwner(), sleepAnalysisBean -> {
      renderSleepAnalysis(sleepAnalysisBean);
    });

    sleepStaticsViewModel.getSleepBloodOxygenListData().observe(getViewLifecycleOwner(), chartPoints -> {
      renderSleepBoChart(chartPoints);
    });

    sleepStaticsViewModel.getStartSleepTime().observe(getViewLifecycleOwner(), sleepStartTime -> {
      // One start-time string labels the activity, heart-rate and HRV sections alike; the end-time
      // observer below does the same.
      binding.sleepActivityStatus.tvStartSleepTime.setText(sleepStartTime);
      binding.sleepHeartRate.tvStartSleepTime.setText(sleepStartTime);
      binding.sleepHrv.tvStartSleepTime.setText(sleepStartTime);
    });

    sleepStaticsViewModel.getEndSleepTime().observe(getViewLifecycleOwner(), sleepStopTime -> {
      binding.sleepActivityStatus.tvStopSleepTime.setText(sleepStopTime);
      binding.sleepHeartRate.tvStopSleepTime.setText(sleepStopTime);
      binding.sleepHrv.tvStopSleepTime.setText(sleepStopTime);
    });

    sleepStaticsViewModel.getLastSevenTempInSleepLiveData().observe(getViewLifecycleOwner(), lastSevenTempList -> {
      // The whole temperature chart, range and styling included, is rebuilt on each emission and
      // not only its data.
      initTempChartInSleep(lastSevenTempList);
    });

    // Requests all statistics for the current date; the results arrive through the observers
    // registered above.
    sleepStaticsViewModel.getSleepStatisticsData(getDate());
    RingApplication.eventViewModel.dateChangeEvent.observe(getViewLifecycleOwner(), date -> {
      // A date change from elsewhere in the app scrolls the page back to the top.
      binding.nsvContent.scrollTo(0, 0);
    });
    // These observers attach after the request, which loses nothing because LiveData hands its
    // latest value to an observer when it becomes active.
    getSleepSevenTrendsData();
    //同龄人比例
    getSameAgeGroupChartData();
  }

  /**
   * Reads the date stored under "extra_date" by refreshData or setArguments(Date); with no
   * arguments or no date it returns a new Date, so two calls may give slightly different times.
   */
  protected Date getDate() {
    if (getArguments() == null) {
      return new Date();
    }
    Date date = (Date) getArguments().getSerializable("extra_date");
    if (date == null) {
      return new Date();
    }
    return date;
  }

  /**
   * 重新展示平均时间
   */
  protected void redisplayAverageSleeps() {
    // The timer fires once after DELAY_DISPLAY_TIME seconds and is moved to the main thread before
    // touching views. It then resets the selected bar, shows the average headline with the per-day
    // unit, rebinds the nap and long averages, restores the date text, parks the handle at -20dp
    // and clears the highlight.
    displaySubscribe = io.reactivex.Observable.timer(DELAY_DISPLAY_TIME, TimeUnit.SECONDS)
      .observeOn(MainThreadScheduler.mainThread())
      .subscribe(aLong -> {
        // Without this reset, dragging back onto the bar that was last shown would be ignored by
        // the index check in showScrollHighlight.
        lastSelectedBarIndex = -1;
        renderSleepTime(averageSleepTime, true);
        SleepViewBinder.bindTotalSleepTimeView(averageNapSleepTime, binding.napHour, binding.napMinute);
        SleepViewBinder.bindTotalSleepTimeView(averageLongSleepTime, binding.sleepHour, binding.sleepMinute);
        showDateText();
        binding.sleepHandleView.setHandlePosition(DensityUtils.dpToPx(requireContext(), -20), 0);
        binding.chartSleepStatus.clearHighlight();
      });
  }

  /**
   * Sets the subclass's Calendar field to index + 1 on a copy of getDate(). With DAY_OF_MONTH,
   * index 4 gives the 5th of that month; with DAY_OF_WEEK, index 0 gives 1, which is
   * Calendar.SUNDAY.
   */
  private void updateSelectedDate(int currentIndex) {
    Logger.debug("updateSelectedDate: " + currentIndex);
    Calendar calendar = Calendar.getInstance();
    // Sunday as the first day makes DAY_OF_WEEK values resolve inside a Sunday-to-Saturday week
    // around getDate().
    calendar.setFirstDayOfWeek(Calendar.SUNDAY);
    calendar.setTime(getDate());
    calendar.set(getCalendarOffsetField(), currentIndex + 1);
    renderSleepDate(calendar.getTime());
  }

  protected abstract int getCalendarOffsetField();

  protected abstract boolean isNotDayChart();

  protected abstract void getSleepData();

  protected abstract void showDateText();

  /**
   * Each inner list holds one day's entries; null days, empty days and null entries are skipped.
   * For a null or empty outer list only averageSleepTime is reset, while the long and nap averages
   * and their views keep their old values.
   */
  protected void setAverageSleepTime(final List<List<SleepEntity>> sleeps) {
    if (sleeps == null || sleeps.isEmpty()) {
      averageSleepTime = 0;
    } else {
      int sumSleepTime = 0;
      int sumLongSleepTime = 0;
      int longSleepDays = 0;
      int sumNapSleepTime = 0;
      int napSleepDays = 0;
      for (List<SleepEntity> sessionList : sleeps) {
        if (sessionList == null || sessionList.isEmpty()) {
          continue;
        }
        int longSleepTime = 0;
        int napSleepTime = 0;
        for (SleepEntity entity : sessionList) {
          if (entity == null) {
            continue;
          }
          Logger.debug("SleepLog:::entity date" + entity.getDate());
          // Nap time and the sum of deep, light and REM are added up per day, so several entries
          // on one day count as that day's total.
          napSleepTime +=  entity.getNapTime();
          longSleepTime += entity.getDeep() + entity.getLight() + entity.getRem();
        }
        Logger.debug("SleepLog:::napSleeptime " + napSleepTime);
        Logger.debug("SleepLog:::longSleepTime " + longSleepTime);

        if (napSleepTime > 0) {
          ++napSleepDays;
          sumNapSleepTime += napSleepTime;
        }

        // A day adds to the total only when it has long sleep. Example: day A nap 30 long 400, day
        // B nap 0 long 420, day C nap 20 long 0 gives nap average 50/2 = 25, long average 820/2 =
        // 410 and total average 850/2 = 425; C's nap counts only in the nap average.
        if (longSleepTime > 0) {
          ++longSleepDays;
          sumLongSleepTime += longSleepTime;
          sumSleepTime += napSleepTime + longSleepTime;
        }
      }
      if (longSleepDays > 0) {
        // Integer division truncates, so 851 over 2 days gives 425.
        averageSleepTime = sumSleepTime / longSleepDays;
        averageLongSleepTime = sumLongSleepTime / longSleepDays;
      } else {
        averageSleepTime = 0;
        averageLongSleepTime = 0;
      }
      if (napSleepDays > 0) {
        averageNapSleepTime = sumNapSleepTime / napSleepDays;
      } else {
        averageNapSleepTime = 0;
      }
      // Updates only the nap and long rows; the headline is drawn separately by renderSleepTime.
      SleepViewBinder.bindTotalSleepTimeView(averageNapSleepTime, binding.napHour, binding.napMinute);
      SleepViewBinder.bindTotalSleepTimeView(averageLongSleepTime, binding.sleepHour, binding.sleepMinute);
    }
  }

  /**
   * isAverage adds the "/ per day" unit after the minute label; callers pass true for averages and
   * false for a single selected bar.
   */
  private void renderSleepTime(int sleepTime, boolean isAverage) {
    SleepViewBinder.bindTotalSleepTimeView(sleepTime, binding.tvSleepTimeHour, binding.tvSleepTimeMinute);
    if (isAverage) {
      binding.tvMinuteUnit.setText(getString(R.string.sleep_min) + "/" + getString(R.string.unit_everyday));
    } else {
      binding.tvMinuteUnit.setText(R.string.sleep_min);
    }
  }

  /**
   * Fewer than three values shows zero for all three stages. Otherwise deep and light percentages
   * are truncated and REM takes the rest so the three sum to 100. Example: 100, 250, 50 gives a
   * total of 400, deep 25, light 62 and REM 13.
   */
  private void renderSleepRatio(int[] sleepTimes) {
    Logger.debug("renderSleepRatio sleepTimes " + Arrays.toString(sleepTimes));
    if (sleepTimes.length < 3) {
      SleepTimeCalculator.showSleepTime(
        binding.sleepRatio.tvRestfulHour,
        binding.sleepRatio.tvRestfulMinute,
        binding.sleepRatio.tvRestfulPercent,
        binding.sleepRatio.tvRestfulPercentNoData, 0, 0);
      SleepTimeCalculator.showSleepTime(
        binding.sleepRatio.tvLightHour,
        binding.sleepRatio.tvLightMinute,
        binding.sleepRatio.tvLightPercent,
        binding.sleepRatio.tvLightPercentNoData, 0, 0);
      SleepTimeCalculator.showSleepTime(
        binding.sleepRatio.tvRemHour,
        binding.sleepRatio.tvRemMinute,
        binding.sleepRatio.tvRemPercent,
        binding.sleepRatio.tvRemPercentNoData, 0, 0);
    } else {
      // If all three are 0, the float division gives NaN, which casts to 0, so deep shows 0%,
      // light 100% and REM 0%.
      int sumTime = sleepTimes[0] + sleepTimes[1] + sleepTimes[2];
      int deepPercent = (int) (sleepTimes[0] * 100f / sumTime);
      int lightPercent;
      // With no REM, light takes all the rest, so deep and light always sum to 100 and REM shows 0
      // and not a rounding leftover.
      if (sleepTimes[2] == 0) {
        lightPercent = 100 - deepPercent;
      } else {
        lightPercent = (int) (sleepTimes[1] * 100f / sumTime);
      }
      int remPercent = 100 - deepPercent - lightPercent;

      //恢复睡眠时长占比
      SleepTimeCalculator.showSleepTime(
        binding.sleepRatio.tvRestfulHour,
        binding.sleepRatio.tvRestfulMinute,
        binding.sleepRatio.tvRestfulPercent,
        binding.sleepRatio.tvRestfulPercentNoData, sleepTimes[0], deepPercent);
      //浅睡时长占比
      SleepTimeCalculator.showSleepTime(
        binding.sleepRatio.tvLightHour,
        binding.sleepRatio.tvLightMinute,
        binding.sleepRatio.tvLightPercent,
        binding.sleepRatio.tvLightPercentNoData, sleepTimes[1], lightPercent);
      //快速眼动时长占比
      SleepTimeCalculator.showSleepTime(
        binding.sleepRatio.tvRemHour,
        binding.sleepRatio.tvRemMinute,
        binding.sleepRatio.tvRemPercent,
        binding.sleepRatio.tvRemPercentNoData, sleepTimes[2], remPercent);
    }

  }

  /**
   * A score of zero or below is shown as the blank placeholder and clears the segmented bar with
   * null; a positive score is shown as-is and placed on the bar.
   */
  private void setSleepQuality(int sleepQuality) {
    String sleepQualityStr = "";
    if (sleepQuality > 0) {
      sleepQualityStr = String.valueOf(sleepQuality);
    } else {
      sleepQuality = -1;
      sleepQualityStr = getString(R.string.data_blank);
    }
    binding.sleepQualityView.tvSleepQuality.setText(sleepQualityStr);
    if (sleepQuality == -1) {
      binding.sleepQualityView.sleepQualitySegmented.setValue(null);
    } else {
      binding.sleepQualityView.sleepQualitySegmented.setValue((float) sleepQuality);
    }

  }

  /**
   * Builds one stacked bar per entry of lightData; deepData and remData are read at the same
   * index, so they must be at least as long. Segments stack as deep from 0, light from deep, and
   * REM from deep + light; zero-length stages are left out. The truncated stage sum is the bar
   * value and the largest one sets the value range.
   */
  private void getSleepSevenTrendsData() {
    sleepStaticsViewModel.getSleepSevenTrendsLiveData().observe(getViewLifecycleOwner(), sleepSevenTrendsBean -> {
      List<Float> lightData = sleepSevenTrendsBean.getLightData();
      List<Float> deepData = sleepSevenTrendsBean.getDeepData();
      List<Float> remData = sleepSevenTrendsBean.getRemData();

      List<String> xValueList = new ArrayList<>();
      List<SleepBarChartBean> sleepBeans = new ArrayList<>();

      int max = 0;

      for (int key = 0; key < lightData.size(); key++) {
        List<SleepBarChartBean.SleepBarSegment> timeArr = new ArrayList<>();
        float deepOneTime = deepData.get(key);
        float lightOneTime = lightData.get(key);
        float remOneTime = remData.get(key);

        if (deepOneTime > 0) {
          timeArr.add(new SleepBarChartBean.SleepBarSegment(
            0,
            deepOneTime,
            R.color.function_sleep_assist_4,
            R.color.function_sleep_restful_h));
        }
        if (lightOneTime > 0) {
          timeArr.add(new SleepBarChartBean.SleepBarSegment(
            deepOneTime,
            lightOneTime,
            R.color.function_sleep_assist_3,
            R.color.function_sleep_light_h));
        }
        if (remOneTime > 0) {
          timeArr.add(new SleepBarChartBean.SleepBarSegment(
            deepOneTime + lightOneTime,
            remOneTime,
            R.color.function_sleep_assist_2,
            R.color.function_sleep_rem_h));
        }

        int countTime = (int) (deepOneTime + lightOneTime + remOneTime);
        if (max < countTime) {
          max = countTime;
        }
        // The bar's label is just its index as a string; the visible day labels come from
        // xValueList.
        sleepBeans.add(new SleepBarChartBean("" + key, timeArr, countTime));
      }

      Calendar calendar = Calendar.getInstance();
      calendar.setTime(sleepSevenTrendsBean.todayDate);
      // Going back 7 days and then forward 1 day seven times labels todayDate-6 through todayDate,
      // so today 3/10 gives 3/4 to 3/10. MONTH is zero-based, hence the +1. There are always seven
      // labels, whatever the data length.
      calendar.add(Calendar.DATE, -7);

      for (int i = 1; i <= 7; i++) {
        calendar.add(Calendar.DATE, 1);
        xValueList.add((calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.DAY_OF_MONTH));
      }
      binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setXLabelList(xValueList);
      binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setChartSleepBeans(sleepBeans);
      binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setValueRange(0, max);
      // The single-argument overload fills the trend section's time text, not the headline.
      renderSleepTime(sleepSevenTrendsBean.getAverageSleepTime());
    });
  }

  /**
   * Overload for the seven-day section; the two-argument renderSleepTime fills the headline
   * instead.
   */
  private void renderSleepTime(int sleepTime) {
    SleepTimeCalculator.showSleepTime(
      binding.sleepLastWeekSleepTrend.tvSleepTimeHour,
      binding.sleepLastWeekSleepTrend.tvSleepTimeMinute, sleepTime);
  }

  private void initHeartRateChartInSleep() {
    // A line colour plus two further colours handed to the delegate, which draws the heart-rate
    // series in showData.
    hrLineChartDelegate = new LineChartDelegate(
      binding.sleepHeartRate.heartRateChart,
      R.color.function_heart_assist_8_line,
      R.color.function_heart_assist_8_0,
      R.color.function_heart_assist_8_1);
  }

  /**
   * An empty list swaps the chart for the empty placeholder, but the delegate still gets the list.
   */
  private void renderSleepHeartRateChart(List<ChartPoint<Float>> dataList) {
    if (dataList.isEmpty()) {
      binding.sleepHeartRate.heartRateChart.setVisibility(View.GONE);
      binding.sleepHeartRate.icLineChartEmpty.setVisibility(View.VISIBLE);
    } else {
      binding.sleepHeartRate.icLineChartEmpty.setVisibility(View.GONE);
      binding.sleepHeartRate.heartRateChart.setVisibility(View.VISIBLE);
    }
    hrLineChartDelegate.showData(dataList);
  }

  private void initHrvChartInSleep() {
    // Same delegate setup as heart rate, with the HRV palette.
    hrvLineChartDelegate = new LineChartDelegate(
      binding.sleepHrv.hrvChart,
      R.color.function_hrv_assist_1_line,
      R.color.function_hrv_assist_1_0,
      R.color.function_hrv_assist_1_1);
  }

  private void renderSleepHrvChart(List<ChartPoint<Float>> dataList) {
    if (dataList.isEmpty()) {
      binding.sleepHrv.hrvChart.setVisibility(View.GONE);
      binding.sleepHrv.icLineChartEmpty.setVisibility(View.VISIBLE);
    } else {
      binding.sleepHrv.icLineChartEmpty.setVisibility(View.GONE);
      binding.sleepHrv.hrvChart.setVisibility(View.VISIBLE);
    }
    // As with heart rate, the delegate receives the list even when it is empty.
    hrvLineChartDelegate.showData(dataList);
  }

  /**
   * 初始化睡眠体温图表
   */
  private void initTempChartInSleep(List<Float> lastSevenTempList) {
    // Default range is -0.1 to 0.3 in Celsius, and 1.8 times that, -0.18 to 0.54, in Fahrenheit.
    // Values are offsets and widen the range where they fall outside it.
    float defaultMaxValue = 0.3f;
    float defaultMinValue = -0.1f;
    if (TemperatureUtils.isFahrenheit()) {
      defaultMaxValue = 0.54f;
      defaultMinValue = -0.18f;
    }
    float maxValue = defaultMaxValue;
    float minValue = defaultMinValue;

    boolean needMoveChart = false;
    for (int i = 0; i < lastSevenTempList.size(); i++) {
      float tempOffset = lastSevenTempList.get(i);
      // A list of only zeros leaves needMoveChart false and keeps the default range unchanged.
      if (tempOffset != 0) {
        needMoveChart = true;
      }
      if (tempOffset > maxValue) {
        maxValue = tempOffset;
      }

      if (tempOffset < minValue) {
        minValue = tempOffset;
      }
    }

    if (needMoveChart) {
      // 按默认区间的步长对齐上下限
      float step = defaultMaxValue - defaultMinValue;
      if (maxValue > Math.abs(minValue)) {
        float range = maxValue - minValue;
        maxValue = maxValue - (range - step * Math.round(range / step)) + defaultMaxValue;
        minValue += defaultMinValue;
      } else {
        // When the low side dominates, the lower bound is adjusted instead. Values -0.5 and 0:
        // range 0.5 - 0.3 = 0.2 rounds to 1 step, so min = -0.5 - 0.2 - 0.3 = -1.0 and max = 0.3 +
        // 0.1 = 0.4.
        float range = Math.abs(minValue) - maxValue;
        minValue = minValue + (range - step * Math.round(range / step)) - defaultMaxValue;
        maxValue -= defaultMinValue;
      }
    }

    binding.sleepTemperature.temperatureChart.setup(7);
    binding.sleepTemperature.temperatureChart.setMaxValue(maxValue);
    binding.sleepTemperature.temperatureChart.setMinValue(minValue);
    binding.sleepTemperature.temperatureChart.initAxisStyle();
    // Only the right axis is shown, with dashed grid lines, the assist colour and the temperature
    // formatter for its labels.
    binding.sleepTemperature.temperatureChart.getAxisLeft().setEnabled(false);

    binding.sleepTemperature.temperatureChart.getAxisRight().setDrawZeroLine(false);
    binding.sleepTemperature.temperatureChart.getAxisRight().setDrawGridLines(true);
    binding.sleepTemperature.temperatureChart.getAxisRight().setGridLineWidth(1);
    int assist3 = ContextCompat.getColor(requireActivity(), R.color.assist_assist_3_d0);
    binding.sleepTemperature.temperatureChart.getAxisRight().setTextColor(assist3);
    binding.sleepTemperature.temperatureChart.getAxisRight().setValueFormatter(new TemperatureAxisFormatter());
    binding.sleepTemperature.temperatureChart.getAxisRight().setGridColor(assist3);
    binding.sleepTemperature.temperatureChart.getAxisRight().setGridDashedLine(new DashPathEffect(new float[]{8, 10, 8, 10}, 0));

    int assist = ContextCompat.getColor(requireContext(), R.color.function_sleep_temperature);
    int[] lineColors = new int[]{assist};

    // X labels come from a formatter built on getDate(), so they follow the fragment's current
    // date.
    binding.sleepTemperature.temperatureChart.setXAxisValueFormatter(new DateAxisFormatter(getDate()));
    binding.sleepTemperature.temperatureChart.getXAxis().setDrawAxisLine(false);
    binding.sleepTemperature.temperatureChart.getXAxis().setTextColor(assist3);
    binding.sleepTemperature.temperatureChart.setChartData(
      true, false, lineColors, assist, 0.25f, lastSevenTempList);
    // Unit text follows the current temperature setting, the same one that picked the default
    // range above.
    TemperatureUtils.setUnitText(binding.sleepTemperature.tvTempUnit);
  }

  private void initLastSevenTrendChart() {
    // One-time styling of the trend chart; data and labels arrive in getSleepSevenTrendsData.
    binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setXAxisLineColor(R.color.function_sleep);
    binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setDrawDashLine(false);
    binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setDrawYLabels(false);
    binding.sleepLastWeekSleepTrend.chartLastWeekSleepTrend.setConnected(true);
  }

  /**
   * Shared setup for the three comparison charts; maxHighlightValue becomes the chart maximum.
   */
  private void initSameAgeGroupChart(CrpBarChart barChart, int maxHighlightValue) {
    barChart.setup(7);
    barChart.setMaxValue(maxHighlightValue);
    barChart.initAxisStyle();
    barChart.setXAxisLineColor(R.color.function_sleep);
    barChart.setXAxisLineWidth(1);
  }

  private void renderEmptySleepEarlySameAgeChart() {
    // Marker index -1 and an empty list draw a bare chart with no highlight.
    setSameAgeGroupChartData(
      binding.sleepViewEarlyChart.chartSleepEarlySameGroupCompared, -1, new ArrayList<>());
    String percentStr = getString(R.string.sleep_sleep_early, getString(R.string.data_blank) + "%");
    binding.sleepViewEarlyChart.tvSleepEarlyComparedPercent.setText(percentStr);
  }

  private void renderEmptyGetUpEarlySameAgeChart() {
    setSameAgeGroupChartData(
      binding.sleepViewGetUpChart.chartGetUpSameGroupCompared, -1, new ArrayList<>());
    String percentStr = getString(R.string.sleep_get_up_early, getString(R.string.data_blank) + "%");
    binding.sleepViewGetUpChart.tvGetUpComparedPercent.setText(percentStr);
  }


  private void renderEmptySleepLessSameAgeChart() {
    setSameAgeGroupChartData(
      binding.sleepViewSleepLessChart.chartSleepLessSameGroupCompared, -1, new ArrayList<>());
    String percentStr = getString(R.string.sleep_less_sleep, getString(R.string.data_blank) + "%");
    binding.sleepViewSleepLessChart.tvSleepLessComparedPercent.setText(percentStr);
  }
  /**
   * Each comparison bean uses index -1 for no data, which brings back the empty chart and blank
   * percentage; otherwise the matching fixed bar list is drawn, the bean's index is highlighted
   * and its percent is put into the text.
   */
  private void getSameAgeGroupChartData() {
    sleepStaticsViewModel.getSleepEarlyLiveData().observe(getViewLifecycleOwner(), sleepEarlyBean -> {
      if (sleepEarlyBean.getIndex() == -1) {
        renderEmptySleepEarlySameAgeChart();
      } else {
        binding.sleepViewEarlyChart.llSleepEarlyChart.setVisibility(View.VISIBLE);
        List<Float> sameAgeGroupDataList = SleepEarlySameAgeGroupCalculator.getBarList();
        setSameAgeGroupChartData(
          binding.sleepViewEarlyChart.chartSleepEarlySameGroupCompared, sleepEarlyBean.getIndex(), sameAgeGroupDataList);
        String content = getString(R.string.sleep_sleep_early, sleepEarlyBean.getPercent() + "%");
        binding.sleepViewEarlyChart.tvSleepEarlyComparedPercent.setText(content);
      }
    });
    sleepStaticsViewModel.getGetUpEarlyLiveData().observe(getViewLifecycleOwner(), getUpEarlyBean -> {
      if (getUpEarlyBean.getIndex() == -1) {
        renderEmptyGetUpEarlySameAgeChart();
      } else {
        binding.sleepViewGetUpChart.llSleepEarlyChart.setVisibility(View.VISIBLE);
        List<Float> sameAgeGroupDataList = SameAgeGetUpData.getBarList();
        setSameAgeGroupChartData(
          binding.sleepViewGetUpChart.chartGetUpSameGroupCompared, getUpEarlyBean.getIndex(), sameAgeGroupDataList);
        String content = getString(R.string.sleep_get_up_early, getUpEarlyBean.getPercent() + "%");
        binding.sleepViewGetUpChart.tvGetUpComparedPercent.setText(content);
      }
    });
    sleepStaticsViewModel.getLessSleepLiveData().observe(getViewLifecycleOwner(), getUpEarlyBean -> {
      // This observer feeds the sleep-less chart from getLessSleepLiveData even though its
      // parameter shares the get-up name.
      if (getUpEarlyBean.getIndex() == -1) {
        renderEmptySleepLessSameAgeChart();
      } else {
        binding.sleepViewSleepLessChart.llSleepEarlyChart.setVisibility(View.VISIBLE);
        List<Float> sameAgeGroupDataList = LessSleepSameAgeGroupCalculator.getBarList();
        setSameAgeGroupChartData(
          binding.sleepViewSleepLessChart.chartSleepLessSameGroupCompared, getUpEarlyBean.getIndex(), sameAgeGroupDataList);
        String content = getString(R.string.sleep_less_sleep, getUpEarlyBean.getPercent() + "%");
        binding.sleepViewSleepLessChart.tvSleepLessComparedPercent.setText(content);
      }
    });
  }

  /**
   * A null chart is skipped entirely; the highlight is set only for a non-negative marker index,
   * after the data.
   */
  private void setSameAgeGroupChartData(CrpBarChart barChart, int markerIndex, List<Float> dataList) {
    int barColor = ContextCompat.getColor(requireContext(), R.color.function_sleep_bar);
    int xAxisAndGridColor = ContextCompat.getColor(requireContext(), R.color.function_sleep);
    int[] barColors = new int[]{barColor};
    if (barChart != null) {
      barChart.setChartData(
        true, false, barColors, xAxisAndGridColor, 0.25f, dataList);
      if (markerIndex >= 0) {
        barChart.setHighLightValue(markerIndex);
      }
    }
  }

  private void initSleepBoChart() {
    // The reference value shown is a fixed 90%.
    String content = getString(R.string.sleep_blood_oxygen_reference_value, "90%");
    binding.sleepBloodOxygen.tvBloodOxygenReference.setText(content);
    boLineChartDelegate = new LineChartDelegate(
      binding.sleepBloodOxygen.bloodOxygenChart,
      R.color.function_bo_assist_1_line,
      R.color.function_bo_assist_1_0,
      R.color.function_bo_assist_1_1);
  }

  private void renderSleepBoChart(List<ChartPoint<Float>> chartPoints) {
    // The section is made visible on any emission, even an empty one, which shows the empty
    // placeholder.
    binding.sleepBloodOxygen.rlSleepBloodOxygen.setVisibility(View.VISIBLE);
    if (chartPoints.isEmpty()) {
      binding.sleepBloodOxygen.bloodOxygenChart.setVisibility(View.GONE);
      binding.sleepBloodOxygen.icLineChartEmpty.setVisibility(View.VISIBLE);
    } else {
      binding.sleepBloodOxygen.icLineChartEmpty.setVisibility(View.GONE);
      binding.sleepBloodOxygen.bloodOxygenChart.setVisibility(View.VISIBLE);
    }
    boLineChartDelegate.showBoData(chartPoints);
  }

  /**
   * Uses the localized global_date_format pattern.
   */
  private void renderSleepDate(Date date) {
    String dateFormat = getString(R.string.global_date_format);
    binding.tvDate.setText(DateUtils2.format(date, dateFormat));
  }

  /**
   * Fields are blanked first so a missing value cannot leave the previous date's value on screen.
   * Efficiency and latency show only when positive.
   */
  private void renderSleepAnalysis(SleepAnalysisBean sleepAnalysisBean) {
    binding.sleepQualityView.tvEfficiencyValue.setText(R.string.data_blank);
    binding.sleepQualityView.tvLatencyValue.setText(R.string.data_blank);
    binding.sleepQualityView.tvTimingValue.setText(R.string.data_blank);
    int sleepTime = sleepAnalysisBean.getTotalSleepTime();
    SleepViewBinder.bindTotalSleepTimeView(
      sleepTime, binding.sleepQualityView.tvBedTimeHour, binding.sleepQualityView.tvBedTimeMin);
    if (sleepAnalysisBean.getEfficiencyValue() > 0) {
      binding.sleepQualityView.tvEfficiencyValue.setText(String.valueOf(sleepAnalysisBean.getEfficiencyValue()));
    }

    if (sleepAnalysisBean.getFallAsleepTime() > 0) {
      binding.sleepQualityView.tvLatencyValue.setText(String.valueOf(sleepAnalysisBean.getFallAsleepTime()));
    }

    // Mid-sleep time is divided by 60 into hours: (23, 24) or (3, 4) is good, 0 to 3 inclusive is
    // optimal, anything else poor. So 90 gives 1.5, optimal; 180 gives 3.0, optimal; 210 gives
    // 3.5, good; 240 gives 4.0, poor. A negative value leaves the field blank.
    if (sleepAnalysisBean.getSleepMidTime() >= 0f) {
      float sleepMidHour = sleepAnalysisBean.getSleepMidTime() / 60f;
      int timing;
      if ((sleepMidHour > 23f && sleepMidHour < 24f) || (sleepMidHour > 3f && sleepMidHour < 4f)) {
        timing = R.string.sleep_good;
      } else if (sleepMidHour >= 0f && sleepMidHour <= 3f) {
        timing = R.string.sleep_optimal;
      } else {
        timing = R.string.sleep_poor;
      }
      binding.sleepQualityView.tvTimingValue.setText(timing);
    }
  }

  private void initTipsBtnListener() {
    // Each info button opens its own tips dialog over the host activity.
    binding.sleepQualityView.viewTips.setOnClickListener(v -> SleepQualityTipsDialog.show(requireActivity()));
    binding.sleepTemperature.viewTips.setOnClickListener(v -> SleepTemperatureTipsDialog.show(requireActivity()));
    binding.sleepHeartRate.viewTips.setOnClickListener(v -> SleepHeartRateTipsDialog.show(requireActivity()));
  }

  private void initSleepRatio() {
    // Fixed reference ranges for the three stages, and pie styling: no description, no empty-data
    // text, 60% transparent hole, rotation off.
    binding.sleepRatio.tvRestfulRef.setText(getString(R.string.sleep_reference_value, "20%-60%"));
    binding.sleepRatio.tvLightRef.setText(getString(R.string.sleep_reference_value, "<55%"));
    binding.sleepRatio.tvRemRef.setText(getString(R.string.sleep_reference_value, "10%-30%"));
    binding.sleepRatio.pcSleepRatio.hideDescription();//不显示描述
    binding.sleepRatio.pcSleepRatio.setNoDataText("");//不显示空数据文字
    binding.sleepRatio.pcSleepRatio.setHoleRadius(60f);
    binding.sleepRatio.pcSleepRatio.setHoleColor(ContextCompat.getColor(requireContext(), R.color.transparent));
    binding.sleepRatio.pcSleepRatio.setRotationEnabled(false);
  }

  private void registerEvent() {
    // New sleep data reloads the subclass data with the bar animation and then reloads the
    // statistics.
    RingApplication.eventViewModel.sleepLiveData.observe(getViewLifecycleOwner(), oidList -> {
      refreshData(getDate(), true);
      refreshPage();
    });

    // Null today-HRV and heart-rate events are ignored; any other value reloads the statistics.
    RingApplication.eventViewModel.timingHrvToday.observe(getViewLifecycleOwner(), timingHrvEntity -> {
      if (null == timingHrvEntity) {
        return;
      }
      refreshPage();
    });

    RingApplication.eventViewModel.timingHeartRateToday.observe(getViewLifecycleOwner(), timingHeartRateEntity -> {
      if (null == timingHeartRateEntity) {
        return;
      }
      refreshPage();
    });

    // A finished sync reloads the statistics whatever the flag value.
    RingApplication.eventViewModel.syncDoneLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
      refreshPage();
    });

    // 当用户手动设置后  需重新显示睡眠体温图表
    RingApplication.eventViewModel.temperatureSystem.observe(getViewLifecycleOwner(), temp -> {
      // The repository query for getDate() runs inside the observer callback, and only the
      // temperature part is recomputed.
      List<SleepEntity> sleepEntityList = SleepRepository.getInstance().findByDate(getDate());
      sleepStaticsViewModel.showSleepTemp(getDate(), sleepEntityList);
    });
  }

  /**
   * Reloads the gender text and the view-model statistics only; the averages and the bar chart
   * stay as they are.
   */
  private void refreshPage() {
    setUserGender();
    sleepStaticsViewModel.getSleepStatisticsData(getDate());
  }

  private void setUserGender() {
    String male = getString(R.string.unit_full_male);
    // Gender 0 means female; any other value is shown as male.
    String gender = GenderConfig.getGender() == 0 ? getString(R.string.unit_full_female) : male;
    String sameAgeGenderStr = getString(R.string.sleep_compare_male_users_content, gender);
    binding.sleepViewEarlyChart.tvSleepEarlySameAgeGender.setText(sameAgeGenderStr);
    binding.sleepViewGetUpChart.tvGetUpSameAgeGender.setText(sameAgeGenderStr);
    binding.sleepViewSleepLessChart.tvSleepLessSameAgeGender.setText(sameAgeGenderStr);
  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Stops a pending restore so the timer cannot touch the binding after the view is gone.
    if (displaySubscribe != null && !displaySubscribe.isDisposed()) {
      displaySubscribe.dispose();
    }
  }

  /**
   * Does nothing when no restore was ever scheduled; otherwise disposes the last timer.
   */
  private void cancelRedisplayTotalSleep() {
    if (displaySubscribe == null) {
      return;
    }
    displaySubscribe.dispose();
  }

  /**
   * 刷新数据
   */
  public void refreshData(Date date, boolean anim) {
    // The new date must be in the arguments before getSleepData and showDateText run, because both
    // get it through getDate().
    Bundle arguments = new Bundle();
    arguments.putSerializable("extra_date", date);
    setArguments(arguments);
    getSleepData();
    showDateText();
    // Redraws the headline from averageSleepTime with the subclass's per-day choice; anim replays
    // the bar animation over 500 ms.
    renderSleepTime(averageSleepTime, isNotDayChart());
    if (anim) {
      binding.chartSleepStatus.animateBars(500);
    }
  }

  /**
   * 更新数据
   */
  public void setArguments(Date date) {
    // Only stores the date for getDate(); nothing reloads until refreshData or refreshPage runs.
    Bundle arguments = new Bundle();
    arguments.putSerializable("extra_date", date);
    setArguments(arguments);
  }
}
