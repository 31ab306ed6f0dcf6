/*
 * Reads the day's stored sleep records together with its heart rate array, HRV, blood oxygen and
 * sleep action rows. It reduces them to display values and publishes each in its own LiveData,
 * which the screen observes through the getters. getSleepStatisticsData runs every step
 * synchronously with setValue, so it must be called on the main thread. Each call overwrites every
 * value except chronotype and body clock, which keep their previous values when no chronotype or
 * no sleep is found. Times are minutes from midnight, and a sleep that crosses midnight has a wake
 * time below its start.
 */
package com.dravelio.ring.health.sleep;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.SleepActionEntity;
import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.TimingBloodOxygenEntity;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.common.db.gen.SleepActionEntityDao;
import com.dravelio.ring.common.db.gen.TimingBloodOxygenEntityDao;
import com.dravelio.ring.common.db.gen.TimingHrvEntityDao;
import com.dravelio.ring.common.provider.entity.SleepClock;
import com.dravelio.ring.health.sleep.utils.SleepDataUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;
import app.util.JsonUtils;
import chartdata.ChartPoint;
import heartrate.HeartRateArrayEntry;
import prefs.ConnectionState;
import repository.SleepRepository;
import store.TimingHeartRateStore;

/**
 * The statistics of the night behind a date, from the stored sleep records: stage ratio, the
 * quality card's figures, bed and wake times, naps, the last seven nights, heart rate, HRV and
 * blood oxygen during the sleep, chronotype and body clock. getSleepStatisticsData(date) recomputes them all.
 */
public class SleepStaticsViewModel extends AndroidViewModel {

    /**
     * Deep, light and REM minutes summed over the day's main sleeps, or an empty array when all
     * three are zero.
     */
    private final MutableLiveData<int[]> sleepRatio = new MutableLiveData<>();
    private final MutableLiveData<Integer> sleepQuality = new MutableLiveData<>();
    private final MutableLiveData<List<Integer>> sleepActionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ChartPoint<Float>>> sleepHeartRateListData = new MutableLiveData<>();
    private final MutableLiveData<List<ChartPoint<Float>>> sleepHrvListData = new MutableLiveData<>();
    private final MutableLiveData<List<ChartPoint<Float>>> sleepBloodOxygenListData = new MutableLiveData<>();
    private final MutableLiveData<String> sleepMaxHeartRateData = new MutableLiveData<>();
    private final MutableLiveData<String> sleepMinHeartRateData = new MutableLiveData<>();
    private final MutableLiveData<String> sleepMaxHrvData = new MutableLiveData<>();
    private final MutableLiveData<String> sleepMinHrvData = new MutableLiveData<>();
    /**
     * The numeric minimum sleep heart rate, or -1 when there is none; the string fields carry the
     * same figures for display, with the blank placeholder.
     */
    private final MutableLiveData<Integer> sleepMinHeartRateValue = new MutableLiveData<>();
    /**
     * Average HRV during sleep, or -1 when no HRV reading falls inside a main sleep.
     */
    private final MutableLiveData<Integer> sleepAverageHrvValue = new MutableLiveData<>();
    private final MutableLiveData<SleepAnalysisBean> sleepQualityMsgLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> startSleepTime = new MutableLiveData<>();
    private final MutableLiveData<String> endSleepTime = new MutableLiveData<>();
    private final MutableLiveData<List<Float>> lastSevenTempInSleepLiveData = new MutableLiveData<>();
    private final MutableLiveData<SleepSevenTrendsBean> sleepSevenTrendsLiveData = new MutableLiveData<>();
    private final MutableLiveData<SleepSameAgeBean> sleepEarlyLiveData = new MutableLiveData<>();
    private final MutableLiveData<SleepSameAgeBean> getUpEarlyLiveData = new MutableLiveData<>();
    private final MutableLiveData<SleepSameAgeBean> lessSleepLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<SleepEntity>> napSleepLiveData = new MutableLiveData<>();
    private final MutableLiveData<SleepChronotypeInfo> chronotypeLiveData = new MutableLiveData<>();
    private final MutableLiveData<SleepClock> sleepClockLiveData = new MutableLiveData<>();

    public SleepStaticsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Recomputes every statistic for the night that belongs to date. mainSleeps and the longest
     * sleep are shared by the totals, the HRV and blood oxygen windows, and the chronotype step.
     */
    public void getSleepStatisticsData(Date date) {
        SleepRepository repository = SleepRepository.getInstance();
        // Only the records kept by filterUselessSleep count as main sleeps for the totals, the
        // reading windows and the longest sleep.
        List<SleepEntity> mainSleeps = SleepDataUtil.filterUselessSleep(repository.getDayEntities(date));
        int deep = 0;
        int light = 0;
        int rem = 0;
        int awake = 0;
        for (SleepEntity entity : mainSleeps) {
            deep += value(entity.getDeep());
            light += value(entity.getLight());
            rem += value(entity.getRem());
            awake += value(entity.getAwake());
        }
        // Example: 90 deep, 240 light and 60 REM minutes give {90, 240, 60}. A day with no staged
        // minutes publishes an empty array.
        sleepRatio.setValue(deep + light + rem > 0 ? new int[]{deep, light, rem} : new int[0]);
        // The stored records carry no quality score; 0 shows the blank score.
        sleepQuality.setValue(0);

        // The longest main sleep supplies the bed time, wake time and analysis figures; it can be
        // null.
        SleepEntity longest = SleepDataUtil.getLongestSleepInDay(mainSleeps);
        String blank = getApplication().getString(R.string.data_blank);
        // With no main sleep, both times show the blank placeholder and the analysis bean holds
        // zeros with -1 as its last value.
        if (longest == null) {
            startSleepTime.setValue(blank);
            endSleepTime.setValue(blank);
            sleepQualityMsgLiveData.setValue(new SleepAnalysisBean(0, 0, 0, -1));
        } else {
            int start = value(longest.getFallAsleepTime());
            int end = value(longest.getWakeUpTime());
            startSleepTime.setValue(formatMinutes(start));
            endSleepTime.setValue(formatMinutes(end));
            int asleep = value(longest.getDeep()) + value(longest.getLight()) + value(longest.getRem());
            int inBed = asleep + value(longest.getAwake());
            // Efficiency is asleep time as an integer percent of time in bed. For example, 420
            // asleep and 60 awake give 42000 / 480 = 87.
            int efficiency = inBed > 0 ? asleep * 100 / inBed : 0;
            // A wake time below the start means the sleep crossed midnight. For example, start
            // 1380 (23:00) and end 420 (07:00) give 420 + 1440 - 1380 = 480 minutes.
            int length = end >= start ? end - start : end + 24 * 60 - start;
            // Mid-sleep is the start plus half the length, wrapped into one day. For example, 1380
            // + 240 = 1620, and 1620 mod 1440 = 180, which is 03:00.
            float mid = (start + length / 2f) % (24 * 60);
            sleepQualityMsgLiveData.setValue(new SleepAnalysisBean(asleep, efficiency, 0, mid));
        }

        showHeartRate(date);
        // HRV and blood oxygen use the latest row stored for the date, and keep only positive
        // readings that fall inside a main sleep.
        TimingHrvEntity hrv = DayRange.latestOfDay(DbManager.getDaoSession().getTimingHrvDao(), TimingHrvEntityDao.Properties.Date, date);
        List<ChartPoint<Float>> hrvPoints = sleepPoints(hrv == null ? null : hrv.getHrvStr(), mainSleeps);
        sleepHrvListData.setValue(hrvPoints);
        float hrvMax = 0;
        float hrvMin = 0;
        float hrvSum = 0;
        for (ChartPoint<Float> point : hrvPoints) {
            float value = point.getItems().get(0);
            hrvMax = Math.max(hrvMax, value);
            // 0 marks the minimum as not yet set, so the first reading seeds it; kept readings are
            // always positive.
            hrvMin = hrvMin == 0 ? value : Math.min(hrvMin, value);
            hrvSum += value;
        }
        sleepMaxHrvData.setValue(hrvPoints.isEmpty() ? blank : String.valueOf((int) hrvMax));
        sleepMinHrvData.setValue(hrvPoints.isEmpty() ? blank : String.valueOf((int) hrvMin));
        // The average is the integer part of the mean. For example, 40, 50 and 61 give 151 / 3 =
        // 50.
        sleepAverageHrvValue.setValue(hrvPoints.isEmpty() ? -1 : (int) (hrvSum / hrvPoints.size()));
        TimingBloodOxygenEntity bloodOxygen = DayRange.latestOfDay(DbManager.getDaoSession().getTimingBloodOxygenDao(),
                TimingBloodOxygenEntityDao.Properties.Date, date);
        sleepBloodOxygenListData.setValue(sleepPoints(bloodOxygen == null ? null : bloodOxygen.getBloodOxygenStr(), mainSleeps));
        showActions(date);
        // Naps come straight from the repository, without the main-sleep filter.
        napSleepLiveData.setValue(repository.getNapEntities(date));
        showSevenTrends(date);
        // No same-age population figures are stored in the app: every comparison stays empty.
        sleepEarlyLiveData.setValue(new SleepSameAgeBean(-1, 0));
        getUpEarlyLiveData.setValue(new SleepSameAgeBean(-1, 0));
        lessSleepLiveData.setValue(new SleepSameAgeBean(-1, 0));
        showSleepTemp(date, repository.findByDate(date));
        // The longest main sleep, or null, is the sleep the body clock compares with the
        // chronotype bedtime.
        showChronotype(longest);
    }

    /** The sleep temperature offsets of the seven nights ending on the date; none are stored, so the list is empty. */
    public void showSleepTemp(Date date, List<SleepEntity> sleepEntities) {
        lastSevenTempInSleepLiveData.setValue(new ArrayList<>());
    }

    /**
     * Reads the latest sleep action row for the date and parses its JSON into a list of integers.
     * A missing row, empty text or a null parse result all give an empty list.
     */
    private void showActions(Date date) {
        SleepActionEntity entity = DayRange.latestOfDay(DbManager.getDaoSession().getSleepActionDao(),
                SleepActionEntityDao.Properties.Date, date);
        List<Integer> actions = null;
        if (entity != null && !TextUtils.isEmpty(entity.getAction())) {
            actions = JsonUtils.fromJson(entity.getAction(), Integer[].class);
        }
        sleepActionsLiveData.setValue(actions == null ? new ArrayList<>() : actions);
    }

    /**
     * Builds sleep heart rate points from the stored day array's sleep values, using the array
     * index as x. Zero and negative entries are skipped, and max and min are tracked over the kept
     * values.
     */
    private void showHeartRate(Date date) {
        String blank = getApplication().getString(R.string.data_blank);
        List<ChartPoint<Float>> points = new ArrayList<>();
        HeartRateArrayEntry entry = TimingHeartRateStore.getHeartRateArray(date);
        float max = 0;
        float min = 0;
        if (entry != null) {
            float[] sleep = entry.getSleep();
            for (int i = 0; i < sleep.length; i++) {
                if (sleep[i] <= 0) {
                    continue;
                }
                List<Float> items = new ArrayList<>();
                items.add(sleep[i]);
                points.add(new ChartPoint<>(i, items));
                max = Math.max(max, sleep[i]);
                // As with HRV, a min of 0 means not yet set, so the first kept value seeds it.
                min = min == 0 ? sleep[i] : Math.min(min, sleep[i]);
            }
        }
        sleepHeartRateListData.setValue(points);
        // The strings fall back to the blank placeholder, and the numeric minimum to -1, when no
        // positive reading exists.
        sleepMaxHeartRateData.setValue(max > 0 ? String.valueOf((int) max) : blank);
        sleepMinHeartRateData.setValue(min > 0 ? String.valueOf((int) min) : blank);
        sleepMinHeartRateValue.setValue(min > 0 ? (int) min : -1);
    }

    /**
     * The positive readings of a day's timed list (JSON, evenly spread over 24 hours) that fall
     * inside one of the main sleeps.
     */
    private static List<ChartPoint<Float>> sleepPoints(String json, List<SleepEntity> sleeps) {
        List<ChartPoint<Float>> points = new ArrayList<>();
        // Empty text or a null parse result gives no points.
        float[] values = TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, float[].class);
        if (values == null) {
            return points;
        }
        for (int i = 0; i < values.length; i++) {
            // Each index maps to a minute of the day by even spacing. With 288 readings, index 100
            // is minute 100 * 1440 / 288 = 500. The point's x stays the index.
            if (values[i] > 0 && isAsleep(sleeps, i * 24 * 60 / values.length)) {
                List<Float> items = new ArrayList<>();
                items.add(values[i]);
                points.add(new ChartPoint<>(i, items));
            }
        }
        return points;
    }

    /**
     * A minute is inside a sleep when start <= minute < end. When the sleep crosses midnight, it
     * is inside when it is at or after the start, or before the end. For example, with start 1380
     * and end 420, minute 60 counts and minute 600 does not.
     */
    private static boolean isAsleep(List<SleepEntity> sleeps, int minute) {
        for (SleepEntity sleep : sleeps) {
            int start = value(sleep.getFallAsleepTime());
            int end = value(sleep.getWakeUpTime());
            if (start <= end ? minute >= start && minute < end : minute >= start || minute < end) {
                return true;
            }
        }
        return false;
    }

    /**
     * The calendar steps back seven days and then forward one day per pass, so the nights run from
     * six days before date through date itself, oldest first.
     */
    private void showSevenTrends(Date date) {
        List<Float> deepData = new ArrayList<>();
        List<Float> lightData = new ArrayList<>();
        List<Float> remData = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        int sum = 0;
        int days = 0;
        for (int i = 0; i < 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            int deep = 0;
            int light = 0;
            int rem = 0;
            // Each day sums all of its entities as the repository returns them, with no filtering.
            for (SleepEntity entity : SleepRepository.getInstance().getDayEntities(calendar.getTime())) {
                deep += value(entity.getDeep());
                light += value(entity.getLight());
                rem += value(entity.getRem());
            }
            deepData.add((float) deep);
            lightData.add((float) light);
            remData.add((float) rem);
            // Empty nights stay in the lists as zeros but are left out of the average. For
            // example, nights of 420 and 480 with five empty nights give 900 / 2 = 450.
            if (deep + light + rem > 0) {
                sum += deep + light + rem;
                days++;
            }
        }
        sleepSevenTrendsLiveData.setValue(new SleepSevenTrendsBean(date, deepData, lightData, remData, days > 0 ? sum / days : 0));
    }

    /**
     * Classifies the stored chronotype bedtime. When a last sleep exists, it also builds the body
     * clock from how far that sleep's start lies from the bedtime.
     */
    private void showChronotype(SleepEntity lastSleep) {
        SleepChronotypeEntity chronotype = SleepRepository.getInstance().getChronotype();
        if (chronotype == null || chronotype.getBedtime() == null) {
            return;
        }
        int bedtime = chronotype.getBedtime();
        // Bedtimes after midnight count as late evening (e.g. 00:30 = 24:30).
        int evening = bedtime < 12 * 60 ? bedtime + 24 * 60 : bedtime;
        // On the shifted scale, before 22:00 is morning, 22:00 up to midnight is intermediate, and
        // later is evening. For example, a bedtime of 1350 (22:30) is intermediate.
        if (evening < 22 * 60) {
            chronotypeLiveData.setValue(new SleepChronotypeInfo(R.string.sleep_chronotype_morning, R.string.sleep_chronotype_morning_desc));
        } else if (evening < 24 * 60) {
            chronotypeLiveData.setValue(new SleepChronotypeInfo(R.string.sleep_chronotype_intermediate, R.string.sleep_chronotype_intermediate_desc));
        } else {
            chronotypeLiveData.setValue(new SleepChronotypeInfo(R.string.sleep_chronotype_evening, R.string.sleep_chronotype_evening_desc));
        }
        if (lastSleep == null) {
            return;
        }
        int lastStart = value(lastSleep.getFallAsleepTime());
        // The last start is shifted the same way, so the offset is minutes past the usual bedtime.
        // Against a bedtime of 1350, a start of 1410 (23:30) gives 60, and a start of 15 (00:15)
        // becomes 1455 and gives 105.
        int lastEvening = lastStart < 12 * 60 ? lastStart + 24 * 60 : lastStart;
        int lastLength = value(lastSleep.getDeep()) + value(lastSleep.getLight()) + value(lastSleep.getRem()) + value(lastSleep.getAwake());
        // SleepClock receives the ConnectionState flag, the bedtime's hour, that offset, the raw
        // start minute, and the full length including awake time.
        sleepClockLiveData.setValue(new SleepClock(ConnectionState.isGomoreSupported(), (bedtime / 60) % 24,
                lastEvening - evening, lastStart, lastLength));
    }

    /**
     * Null database fields count as zero throughout.
     */
    private static int value(Integer value) {
        return value == null ? 0 : value;
    }

    private static String formatMinutes(int minutes) {
        // Hours wrap at 24, so a count past midnight such as 1500 prints as 01:00.
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    /**
     * Only read-only LiveData is exposed; the values change only in getSleepStatisticsData and
     * showSleepTemp.
     */
    public LiveData<int[]> getSleepRatio() {
        return sleepRatio;
    }

    public LiveData<Integer> getSleepQuality() {
        return sleepQuality;
    }

    public LiveData<List<Integer>> getSleepActionsLiveData() {
        return sleepActionsLiveData;
    }

    public LiveData<List<ChartPoint<Float>>> getSleepHeartRateListData() {
        return sleepHeartRateListData;
    }

    public LiveData<List<ChartPoint<Float>>> getSleepHrvListData() {
        return sleepHrvListData;
    }

    public LiveData<List<ChartPoint<Float>>> getSleepBloodOxygenListData() {
        return sleepBloodOxygenListData;
    }

    public LiveData<String> getSleepMaxHeartRateData() {
        return sleepMaxHeartRateData;
    }

    public LiveData<String> getSleepMinHeartRateData() {
        return sleepMinHeartRateData;
    }

    public LiveData<String> getSleepMaxHrvData() {
        return sleepMaxHrvData;
    }

    public LiveData<String> getSleepMinHrvData() {
        return sleepMinHrvData;
    }

    public LiveData<Integer> getSleepMinHeartRateValue() {
        return sleepMinHeartRateValue;
    }

    public LiveData<Integer> getSleepAverageHrvValue() {
        return sleepAverageHrvValue;
    }

    public LiveData<SleepAnalysisBean> getSleepQualityMsgLiveData() {
        return sleepQualityMsgLiveData;
    }

    public LiveData<String> getStartSleepTime() {
        return startSleepTime;
    }

    public LiveData<String> getEndSleepTime() {
        return endSleepTime;
    }

    public LiveData<List<Float>> getLastSevenTempInSleepLiveData() {
        return lastSevenTempInSleepLiveData;
    }

    public LiveData<SleepSevenTrendsBean> getSleepSevenTrendsLiveData() {
        return sleepSevenTrendsLiveData;
    }

    public LiveData<SleepSameAgeBean> getSleepEarlyLiveData() {
        return sleepEarlyLiveData;
    }

    public LiveData<SleepSameAgeBean> getGetUpEarlyLiveData() {
        return getUpEarlyLiveData;
    }

    public LiveData<SleepSameAgeBean> getLessSleepLiveData() {
        return lessSleepLiveData;
    }

    public LiveData<List<SleepEntity>> getNapSleepLiveData() {
        return napSleepLiveData;
    }

    public LiveData<SleepChronotypeInfo> getChronotypeLiveData() {
        return chronotypeLiveData;
    }

    public LiveData<SleepClock> getSleepClockLiveData() {
        return sleepClockLiveData;
    }
}
