/*
 * Supports the sleep screens. It drops sleep records that have no date or zero total time,
 * flattens grouped records (maps of lists, lists of lists, chart points) into single lists, and
 * picks the day's longest main sleep. It also lays out a 24-hour colour bar whose origin is 20:00,
 * parses a record's detail JSON into stage entries, checks records for the GoMore flag, and maps a
 * quality score to a text label. Every method is static and keeps no state. The flattening helpers
 * feed the GoMore checks and the colour-bar total.
 */
package com.dravelio.ring.health.sleep.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.segmentedbar.formatter.SleepTimeDistributionModel;
import com.dravelio.ring.common.db.entity.SleepEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import chartdata.ChartPoint;
import sleep.SleepSegment;

import app.util.JsonUtils;

public class SleepDataUtil {

    /**
     * Returns a new list, never null, that keeps the input order; a null input gives an empty
     * list.
     */
    public static List<SleepEntity> filterUselessSleep(List<SleepEntity> source) {
        List<SleepEntity> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        for (SleepEntity sleepEntity : source) {
            if (isUselessSleepData(sleepEntity)) {
                continue;
            }
            result.add(sleepEntity);
        }
        return result;
    }

    /**
     * A record counts as useless when it is null, when its date is missing or at epoch time 0, or
     * when its total time is 0.
     */
    public static boolean isUselessSleepData(SleepEntity entity) {
        if (entity == null) {
            return true;
        }
        return entity.getDate() == null || entity.getDate().getTime() == 0 || entity.getTotalTime() == 0;
    }

    /**
     * Collects the map's values in the map's own key iteration order and skips null lists; the
     * inner list references are added as they are, so later changes to them show through.
     */
    public static <T> List<List<T>> mapConvert2List(Map<Integer, List<T>> map) {
        List<List<T>> lists = new ArrayList<>();
        if (map == null || map.isEmpty()) {
            return lists;
        }
        for (Integer key : map.keySet()) {
            List<T> list = map.get(key);
            if (list == null) {
                continue;
            }
            lists.add(list);
        }
        return lists;
    }

    /**
     * Joins the groups in order into one new list and skips null groups; null or empty input gives
     * an empty list.
     */
    public static <T> List<T> resolveList(List<List<T>> groupInfoList) {
        List<T> result = new ArrayList<>();
        if (groupInfoList != null && !groupInfoList.isEmpty()) {
            for (List<T> groupInfoBeans : groupInfoList) {
                if (groupInfoBeans == null) {
                    continue;
                }
                result.addAll(groupInfoBeans);
            }
        }
        return result;
    }



    /**
     * Joins every point's items in point order into one new list.
     */
    public static <T> List<T> gapToNormal(List<ChartPoint<T>> groupInfoBeans) {
        List<T> sleepList = new ArrayList<>();
        for (int i = 0; i < groupInfoBeans.size(); i++) {
            ChartPoint<T> groupInfoBean = groupInfoBeans.get(i);
            sleepList.addAll(groupInfoBean.getItems());
        }
        return sleepList;
    }

    /**
     * Only records with sleep type 0 compete, scored as deep + awake + rem + light. Strict < keeps
     * the first record on a tie, and a sum of 0 never wins because max starts at 0. Returns null
     * for null or empty input or when no type-0 record has positive time. Example: type-0 sums 300
     * and 420 plus a type-1 sum of 500 return the 420 record.
     */
    public static SleepEntity getLongestSleepInDay(List<SleepEntity> sleepEntities) {
        if (sleepEntities == null || sleepEntities.size() == 0) {
            return null;
        }
        int max = 0;
        int maxSleepPosition = -1;
        for (int i = 0; i < sleepEntities.size(); i++) {
            SleepEntity sleepEntity = sleepEntities.get(i);
            int sleepType = sleepEntity.getSleepType();
            if (sleepType != 0) {
                continue;
            }
            int time = sleepEntity.getDeep() + sleepEntity.getAwake() + sleepEntity.getRem() + sleepEntity.getLight();
            if (max < time) {
                max = time;
                maxSleepPosition = i;
            }
        }
        if (maxSleepPosition == -1) {
            return null;
        }
        return sleepEntities.get(maxSleepPosition);
    }

    /**
     * Adds up the duration of every segment across all points, giving the minutes the colour bar
     * actually covers.
     */
    public static int getTotalSleepTimeForColorsBar(List<ChartPoint<SleepSegment>> sleepBarInputList) {
        List<SleepSegment> sleepSegmentList = new ArrayList<>();
        for (ChartPoint<SleepSegment> segs : sleepBarInputList) {
            sleepSegmentList.addAll(segs.getItems());
        }
        int totalTimesForColorsBar = 0;
        for (SleepSegment segment : sleepSegmentList) {
            totalTimesForColorsBar += segment.getDuration();
        }
        return totalTimesForColorsBar;
    }

    /**
     * Turns the fall-asleep minute of the day into an offset on a bar that starts at 20:00.
     * Example: 22:30 is 1350, which is over 1200, so 1350 - 1440 + 240 = 150. Example: 01:00 is
     * 60, giving 60 + 240 = 300. A null record gives 0.
     */
    public static int getStartSleepTimeForColorsBar(SleepEntity sleepEntity) {
        if(sleepEntity == null){
            return 0;
        }
        int start = sleepEntity.getFallAsleepTime();
        // A time from 20:00 on belongs to the evening before, so it is moved back a day to a
        // negative number of minutes before midnight.
        if (start >= 20 * 60) { // 20:00 之后入睡的情况
            start -= 24 * 60;
        }
        start += 4 * 60;
        return start;
    }

    /**
     * The bar spans a full day of 1440 minutes, matching the five labels at six-hour steps.
     */
    public static int getSleepColorsBarMaxValue() {
        return 24 * 60;
    }

    /**
     * The labels sit at 0, 360, 720, 1080 and 1440 minutes from the 20:00 origin used by
     * getStartSleepTimeForColorsBar.
     */
    @NonNull
    public static List<String> getSleepColorsBarYLabelList() {
        List<String> list = new ArrayList<>();
        list.add("20:00");
        list.add("02:00");
        list.add("08:00");
        list.add("14:00");
        list.add("20:00");
        return list;
    }

    /**
     * The order follows the unit_week_abbr_1 to 7 resources; each call builds a new list.
     */
    public static List<String> getWeekLabelList(Context context) {
        int[] weekDayStringResIds = new int[]{
                R.string.unit_week_abbr_1,
                R.string.unit_week_abbr_2,
                R.string.unit_week_abbr_3,
                R.string.unit_week_abbr_4,
                R.string.unit_week_abbr_5,
                R.string.unit_week_abbr_6,
                R.string.unit_week_abbr_7,
        };
        List<String> weekList = new ArrayList<>();
        for (int id : weekDayStringResIds) {
            weekList.add(context.getString(id));
        }
        return weekList;
    }

    /**
     * Gives day-of-month numbers for the seven days ending on date, oldest first. It steps back 7
     * days, then forward one day per label, so the last label is date's own day. Example: the 3rd
     * of a month that follows a 31-day month gives 28, 29, 30, 31, 1, 2, 3.
     */
    @NonNull
    public static List<String> getSleepSevenTrendsXLabelList(Date date) {
        List<String> xLabelList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        for (int i = 1; i <= 7; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            xLabelList.add(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        }
        return xLabelList;
    }

    /**
     * Returns null rather than an empty list when the record, its detail string, the parsed model
     * or the model's list is null or empty, so callers need only one null check.
     */
    @Nullable
    public static List<SleepTimeDistributionModel.DetailBean> getSleepDetailBeanList(SleepEntity sleepEntity) {
        if (sleepEntity == null) {
            return null;
        }
        String sleepDetail = sleepEntity.getDetail();
        if (TextUtils.isEmpty(sleepDetail)) {
            return null;
        }
        SleepTimeDistributionModel timeDistributionModel = JsonUtils.fromJson(sleepDetail, SleepTimeDistributionModel.class);
        if (timeDistributionModel == null) {
            return null;
        }
        List<SleepTimeDistributionModel.DetailBean> list = timeDistributionModel.getDetail();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list;
    }

    /**
     * Returns true at the first record with the GoMore flag; null or empty input gives false.
     */
    public static boolean havaGomoreData(List<SleepEntity> sleepEntities){
        if(sleepEntities == null || sleepEntities.isEmpty()){
            return false;
        }
        for (SleepEntity sleepEntity : sleepEntities) {
            if(sleepEntity.getIsGoMore()){
                return true;
            }
        }
        return false;
    }

    /**
     * Flattens the groups with resolveList, then applies havaGomoreData to the result.
     */
    public static boolean havaGomoreListData(List<List<SleepEntity>> groupInfoList){
        if(groupInfoList == null || groupInfoList.isEmpty()){
            return false;
        }
        List<SleepEntity> sleepEntities = resolveList(groupInfoList);
        return havaGomoreData(sleepEntities);
    }

    /**
     * The bands are: below 60 poor, 60 to 74 medium, 75 to 89 good, 90 and above excellent.
     * Example: 75 gives good.
     */
    public static String getSleepQualityDescription(Context context, int qualityScore) {
        if (qualityScore < 60) {
            return context.getString(R.string.sleep_poor);
        }
        if (qualityScore < 75) {
            return context.getString(R.string.sleep_medium);
        }
        if (qualityScore < 90) {
            return context.getString(R.string.sleep_good);
        }
        return context.getString(R.string.sleep_excellent);
    }

}
