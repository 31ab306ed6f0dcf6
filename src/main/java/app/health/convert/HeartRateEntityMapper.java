/*
 * Turns a day of raw heart-rate readings into a stored record and reads slices of stored records
 * back. toEntity folds the readings into 48 half-hour averages and takes the minimum, maximum and
 * mean from the raw readings. It counts zone minutes from the averages through countZones and
 * findZone, and stores the averages as JSON. loadHeartRateRange parses that JSON for a day and
 * maps a minute range onto slots. When the range wraps past midnight, it also reads from the
 * previous day's record.
 */
package app.health.convert;

import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.health.common.HealthThresholds;
import app.util.JsonUtils;
import dao.TimingHeartRateDao;
import log.Logger;
import util.DateUtils2;

/**
 * 心率实体类转换器,将 RawData 转换成 数据库直接存储的实体类数据
 */
public class HeartRateEntityMapper {
    /**
     * @param data 原始数据需要转换的数据
     * @return 转换后可以存库的实体类
     */
    public static TimingHeartRateEntity toEntity(CRPHeartRateInfo data) {

        // Returns null both for null input and, further down, for an absent or empty reading list,
        // so callers must handle null.
        if (Objects.isNull(data)) {
            return null;
        }

        TimingHeartRateEntity entity = new TimingHeartRateEntity();

        // The record date is the reading's start time passed to Date(long), so it is read as epoch
        // milliseconds. The update date is the current time.
        entity.setDate(new Date(data.getStartTime()));
        entity.setUpdateDate(new Date());

        List<Integer> hrList = data.getHrList();

        if (!(Objects.isNull(hrList) || hrList.isEmpty())) {

            // 每半个小时的心率数据列表
            List<Integer> perHalfHourHrList = toIntegerList(toHalfHourAverages(hrList));

            // 用来调试的数据
            Logger.debug("hrList: " + hrList);
            Logger.debug("perHalfHourHrList: " + perHalfHourHrList);
            Logger.debug("perHalfHourHrList: " + perHalfHourHrList.size());

            // 根据原始心率计算，最小值，最大值，平均值
            int[] min_max_average = minMaxAverage(hrList);

            // 最小值
            entity.setMinHeartRate(min_max_average[0]);
            // 最大值
            entity.setMaxHeartRate(min_max_average[1]);
            // 平均值
            entity.setAverage(min_max_average[2]);

            // 根据半个小时平均心率，计算各个心率区间的时间
            int[] zoneCounts = countZones(perHalfHourHrList, 1800f);

            // 各个心率区间时间(分钟单位)
            entity.setLightCount(zoneCounts[0]);
            entity.setWeightCount(zoneCounts[1]);
            // 有氧心率时间(分钟单位)
            entity.setAerobicCount(zoneCounts[2]);
            // 无氧心率时间(分钟单位)
            entity.setAnaerobicCount(zoneCounts[3]);
            // 极限心率时间(分钟单位)
            entity.setMaxCount(zoneCounts[4]);

            // 转成存库的 JSON 原始数据
            entity.setHeartRate(JsonUtils.toJson(perHalfHourHrList));
        } else {

            return null;
        }

        return entity;
    }


    /**
     * 把原始心率平分成 48 组，分别求每组中非零值的平均值
     *
     * @param rawHeartRate 原始心率列表
     */
    private static float[] toHalfHourAverages(List<Integer> rawHeartRate) {

        // splitSize is size / 48, at least 1. e.g. 1440 per-minute readings give 30 per slot,
        // while 10 readings give one per slot and leave slots 10 to 47 at 0.
        float[] heartRateList = new float[48];
        // 每组的原始数据个数
        int splitSize = Math.max(1, rawHeartRate.size() / heartRateList.length);

        float hr = 0f; // 用来求平均
        float size = 0; // 总共有多少个 有效心率值

        for (int i = 0; i < rawHeartRate.size(); i++) {
            Integer value = rawHeartRate.get(i);

            // Null, zero and values of 1500 or more are left out of the average. A slot whose
            // readings are all left out stays 0, which countZones and the loader treat as empty.
            boolean valid = Objects.nonNull(value) && value < 1500; // 去除 为 null 的值 和 心率值 大于等于 1500 的值

            if (valid && value != 0) {
                hr = hr + value;
                size = size + 1;
            }

            // 每组结束时写入该组的平均值
            if ((i + 1) % splitSize == 0 && size != 0 && i / splitSize < heartRateList.length) {
                heartRateList[i / splitSize] = hr / size;
                // 重置
                hr = 0f;
                size = 0;
            }
        }

        Logger.debug("perHalfHourHrList: " + Arrays.toString(heartRateList));

        return heartRateList;
    }

    /**
     * Casts each average to int, truncating toward zero, so 72.9 becomes 72.
     */
    private static List<Integer> toIntegerList(float[] floats) {
        List<Integer> list = new ArrayList<>(floats.length);

        for (float i : floats) {
            list.add((int) i);
        }

        return list;
    }

    /**
     * Clamps index into 0 to maxValue - 1, e.g. with maxValue 48, index 50 becomes 47 and -3
     * becomes 0.
     */
    private static int clampIndex(int maxValue, int index) {
        int value = 0;
        if (index < 0) {
            value = 0;
        } else if (maxValue <= index) {
            value = maxValue - 1;
        } else {
            value = index;
        }
        return value;
    }


    /**
     * 分别统计各个心率区间时间
     *
     * @param heartRateHalfHourAverages 每半个小时的心率平均值
     * @param secondsForAverage         每个平均值代表的时间(秒单位)
     * @return 各个心率区间时间(分钟单位)
     */
    public static int[] countZones(List<Integer> heartRateHalfHourAverages, float secondsForAverage) {
        final float minutesForAverage = secondsForAverage / 60.0f;

        int[] zones = new int[5];
        int heartRateOnsleepCount = 0;
        int heartRateMaxCount = 0;
        int aerobicCount = 0;
        int anaerobicCount = 0;
        int heartRateLimit = 0;

        float[] zoneLimits = HealthThresholds.zoneLimits();
        int maxHeartRate = HealthThresholds.maxHeartRate();

        for (Integer heartRate : heartRateHalfHourAverages) {
            // Empty slots (0) and null readings add no time.
            if (Objects.isNull(heartRate) || heartRate <= 0) {
                continue;
            }

            // Any findZone result outside 0 to 4 matches no case and adds no time. When zoneLimits
            // has five or more entries, this includes the zoneLimits.length result.
            switch (findZone(zoneLimits, heartRate, maxHeartRate)) {
                case 0:
                    heartRateOnsleepCount++;
                    break;
                case 1:
                    heartRateMaxCount++;
                    break;
                case 2:
                    aerobicCount++;
                    break;
                case 3:
                    anaerobicCount++;
                    break;
                case 4:
                    heartRateLimit++;
                    break;
            }
        }


        // Slot counts become minutes and are truncated: 3 slots at 30 minutes each give 90, while
        // with secondsForAverage 90, 3 slots give 4.5, stored as 4.
        zones[0] = (int) (heartRateOnsleepCount * minutesForAverage);
        zones[1] = (int) (heartRateMaxCount * minutesForAverage);
        zones[2] = (int) (aerobicCount * minutesForAverage);
        zones[3] = (int) (anaerobicCount * minutesForAverage);
        zones[4] = (int) (heartRateLimit * minutesForAverage);

        return zones;
    }

    /**
     * 根据心率寻找分区
     *
     * @param zoneLimits 各个区间的上限
     * @param heartRate  心率
     * @param maxHR      最大心率
     * @return 区间下标；超出所有上限，或在第一个区间且低于最大心率的一半时，为 zoneLimits.length
     */
    public static int findZone(float[] zoneLimits, int heartRate, int maxHR) {
        // Scans the limits in order and returns the first index whose limit exceeds the rate, so a
        // rate equal to a limit falls into the next zone.
        for (int i = 0; i < zoneLimits.length; i++) {
            if (heartRate < zoneLimits[i]) {
                // 低于最大心率的一半时，不算入第一个区间
                if (i == 0 && (heartRate < maxHR * (1 / 2.0))) {
                    break;
                }
                return i;
            }
        }
        return zoneLimits.length;
    }

    /**
     * 求 心率的最小、最大、平均值
     *
     * @param hrList 心率列表
     * @return [0] 最小值<br/>
     * [1] 最大值<br/>
     * [2] 平均值<br/>
     */
    public static int[] minMaxAverage(List<Integer> hrList) {
        if (Objects.isNull(hrList) || hrList.isEmpty()) {
            return new int[]{0, 0, 0};
        }

        int min = 0, max = 0;
        int average = 0;
        int size = 0;

        // min uses 0 to mean "not yet set", which works because values of 0 or less are skipped.
        // e.g. [60, 0, 70, 75] gives min 60, max 75 and mean 205 / 3 = 68 by integer division.
        for (Integer value : hrList) {
            if (Objects.isNull(value) || value <= 0) {
                continue; // 不需要 0 及以下的值。
            }

            if (max < value)
                max = value;
            if (min == 0)
                min = value;
            else if (value < min)
                min = value;

            average = average + value;
            size++;
        }

        average = size != 0 ? (average / size) : 0;

        // 数据显示为 整型
        int[] ret = new int[3];
        ret[0] = min;
        ret[1] = max;
        ret[2] = average;

        return ret;
    }


    /**
     * 加载指定时间内的心率
     *
     * @param date      获取某一天的心率数据
     * @param startTime 开始时间，单位 分钟
     * @param endTime   结束时间，单位 分钟
     */
    public static List<Float> loadHeartRateRange(Date date, int startTime, int endTime) {

        // 从数据库拿数据
        TimingHeartRateDao dao = new TimingHeartRateDao();

        // 存库的数据 先取出来
        TimingHeartRateEntity heartRate = dao.findByDate(date);

        if (Objects.isNull(heartRate)) {
            return new ArrayList<>();
        }

        List<Float> heartRates = JsonUtils.fromJson(heartRate.getHeartRate(), Float[].class);

        // 如果没有在数据库里找到数据
        if (heartRates.isEmpty()) {
            return new ArrayList<>();
        }

        // 用于分割所需数据
        int maxValue = heartRates.size();
        // Minutes per slot are 1440 / slot count, so the 48 stored slots give 30 minutes each.
        int splitSize = 24 * 60 / maxValue;

        // startIndex rounds down and endIndex rounds up, e.g. startTime 90 and endTime 125 give
        // startIndex 3 and endIndex ceil(125 / 30) = 5, so slots 3 and 4 are read.
        int startIndex = clampIndex(maxValue, startTime / splitSize);
        // endIndex is exclusive in subList; a partly covered end slot is included, capped at size.
        int endIndex = Math.min(maxValue, Math.max(0, (endTime + splitSize - 1) / splitSize));

        List<Float> result = new ArrayList<>();

        // An end before the start means the range crosses midnight. e.g. startTime 1380 and
        // endTime 60 give startIndex 46 and endIndex 2, so the previous day's slots 46 and 47 come
        // first, then today's slots 0 and 1.
        if (endIndex < startIndex) {
            // 要拿取的位置 在前一天，那么就拿去之前的数据
            // 时间段 是前一天 到 现在
            // 之前的数据
            TimingHeartRateEntity pHeartRate = dao.findByDate(DateUtils2.addDays(date, -1));

            // If the previous day's record is missing, empty or too short, the whole result is
            // empty, even when today's part has data.
            if (Objects.isNull(pHeartRate)) {
                return new ArrayList<>();
            }

            List<Float> pHeartRates = JsonUtils.fromJson(pHeartRate.getHeartRate(), Float[].class);

            if (pHeartRates.isEmpty()) {
                return new ArrayList<>();
            }

            // 前一天的数据个数 不超过 start index
            if (pHeartRates.size() <= startIndex) {
                return new ArrayList<>();
            }

            // 之前的数据最后的数据
            List<Float> pList = pHeartRates.subList(startIndex, pHeartRates.size());

            for (int i = 0; i < pList.size(); i++) {
                if (Objects.nonNull(pList.get(i)) && pList.get(i) != 0) {
                    result.add(pList.get(i));
                }
            }

            startIndex = 0;
        }

        List<Float> list = heartRates.subList(startIndex, endIndex);

        // 把非零值 写入数据
        for (int i = 0; i < list.size(); i++) {

            if (Objects.isNull(list.get(i))) {
                continue;
            }

            // 把为零的值，的数据全部忽略
            if (list.get(i) != 0) {
                result.add(list.get(i));
            }

        }

        return result;
    }
}
