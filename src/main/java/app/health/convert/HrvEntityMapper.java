/*
 * Turns a day of raw HRV readings into a stored record of 48 half-hour averages and reads minute
 * ranges of stored records back. toEntity buckets the readings and then takes the minimum, maximum
 * and mean over the positive buckets, not over the raw readings. It stamps the record with the
 * current time. loadHrvRange uses the same slot mapping and previous-day handling as
 * loadHeartRateRange.
 */
package app.health.convert;

import com.crrepa.ble.conn.bean.CRPTimingHrvInfo;
import com.dravelio.ring.common.db.entity.TimingHrvEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.util.JsonUtils;
import dao.TimingHrvDao;
import log.Logger;
import util.DateUtils2;

/**
 * hrv 实体类转换器,将 RawData 转换成 数据库直接存储的实体类数据
 */
public class HrvEntityMapper {

    /**
     * @param data 原始数据需要转换的数据
     * @return 转换后可以存库的实体类
     */
    public static TimingHrvEntity toEntity(CRPTimingHrvInfo data) {

        // Null input yields null, and so does an absent or empty reading list further down.
        if (Objects.isNull(data)) {
            return null;
        }

        List<Integer> hrvList = data.getHrvList();

        if (!(Objects.isNull(hrvList) || hrvList.isEmpty())) {

            // 每半个小时的 hrv 数据列表
            List<Integer> perHalfHourHrList = toIntegerList(toHalfHourAverages(hrvList));

            // 计算 此 hrv 列表的 最小值、最大值、平均值
            float max = 0;
            float min = 0;
            float average = 0;

            // 去掉0值
            int aveCount = 0;
            float count = 0;
            // Only positive bucket averages count, and min and max treat 0 as "not yet set". e.g.
            // buckets [40, 0, 50] with the rest at 0 give min 40, max 50 and average 45.
            for (int i = 0; i < perHalfHourHrList.size(); i++) {
                float value = perHalfHourHrList.get(i);
                if (0 < value) {

                    // 全部值
                    count = count + value;

                    // 有效值
                    aveCount++;

                    if (max == 0 || max < value) { max = value; }
                    if (min == 0 || min > value) { min = value; }
                }
            }

            // With no positive bucket, average, min and max all stay 0.
            if (aveCount != 0) {
                average = count / aveCount;
            }

            TimingHrvEntity entity = new TimingHrvEntity();

            // 存库时间
            entity.setDate(new Date());
            entity.setUpdateDate(new Date());

            // hrv 的数据 - json
            entity.setHrvStr(JsonUtils.toJson(perHalfHourHrList));

            // 平均值、最大值、最小值
            entity.setAverage(average);
            entity.setMax(max);
            entity.setMin(min);

            return entity;
        } else {

            return null;
        }
    }


    /**
     * 把原始 hrv 平分成 48 组，分别求每组中非零值的平均值
     *
     * @param rawHrV 原始 hrv 列表
     */
    private static float[] toHalfHourAverages(List<Integer> rawHrV) {

        float[] hrvList = new float[48];
        // 每组的原始数据个数
        int splitSize = Math.max(1, rawHrV.size() / hrvList.length);

        float hrv = 0f; // 用来求平均
        float size = 0; // 总共有多少个 有效 hrv 值

        for (int i = 0; i < rawHrV.size(); i++) {
            Integer value = rawHrV.get(i);

            // Null, zero and values of 1500 or more are skipped, and a slot left with none stays
            // 0.
            if (Objects.nonNull(value) && value < 1500 && value != 0) { // 去除 为 null 的值 和 大于等于 1500 的值
                hrv = hrv + value;
                size = size + 1;
            }

            // 每组结束时写入该组的平均值
            int index = Math.min(i / splitSize, hrvList.length - 1);
            if (((i + 1) % splitSize == 0 && index < hrvList.length - 1 || i == rawHrV.size() - 1) && size != 0) {
                hrvList[index] = hrv / size;
                // 重置
                hrv = 0f;
                size = 0;
            }
        }

        Logger.debug("perHalfHourHrList: " + Arrays.toString(hrvList));

        return hrvList;
    }

    private static List<Integer> toIntegerList(float[] floats) {
        List<Integer> list = new ArrayList<>(floats.length);

        for (float i : floats) {
            list.add((int) i);
        }

        return list;
    }

    /**
     * Clamps index into 0 to maxValue - 1, so an out-of-range start still points at a real slot.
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
     * 加载指定时间内的 hrv
     *
     * @param date      获取某一天的 hrv 数据
     * @param startTime 开始时间，单位 分钟
     * @param endTime   结束时间，单位 分钟
     */
    public static List<Float> loadHrvRange(Date date, int startTime, int endTime) {

        // 从数据库拿数据
        TimingHrvDao dao = new TimingHrvDao();

        // 存库的数据 先取出来
        TimingHrvEntity hrvEntity = dao.findByDate(date);

        if (Objects.isNull(hrvEntity)) {
            return new ArrayList<>();
        }

        List<Float> hrvList = JsonUtils.fromJson(hrvEntity.getHrvStr(), Float[].class);

        // 如果没有在数据库里找到数据
        if (hrvList.isEmpty()) {
            return new ArrayList<>();
        }

        // 用于分割所需数据
        int maxValue = hrvList.size();
        // With 48 stored slots each slot covers 30 minutes. startIndex rounds down and endIndex
        // rounds up, e.g. a range of 90 to 125 reads slots 3 and 4.
        int splitSize = 24 * 60 / maxValue;

        int startIndex = clampIndex(maxValue, startTime / splitSize);
        // endIndex is exclusive in subList; a partly covered end slot is included, capped at size.
        int endIndex = Math.min(maxValue, Math.max(0, (endTime + splitSize - 1) / splitSize));

        List<Float> result = new ArrayList<>();

        // An end index before the start index marks a range across midnight. The previous day's
        // slots from startIndex onward come first, then today's slots from 0.
        if (endIndex < startIndex) {
            // 要拿取的位置 在前一天，那么就拿去之前的数据
            // 时间段 是前一天 到 现在
            // 之前的数据
            TimingHrvEntity pHrv = dao.findByDate(DateUtils2.addDays(date, -1));

            // A missing, empty or too short previous-day record empties the whole result, even
            // when today's part has data.
            if (Objects.isNull(pHrv)) {
                return new ArrayList<>();
            }

            List<Float> pHrvList = JsonUtils.fromJson(pHrv.getHrvStr(), Float[].class);

            if (pHrvList.isEmpty()) {
                return new ArrayList<>();
            }

            // 前一天的数据个数 不超过 start index
            if (pHrvList.size() <= startIndex) {
                return new ArrayList<>();
            }

            // 之前的数据最后的数据
            List<Float> pList = pHrvList.subList(startIndex, pHrvList.size());

            for (int i = 0; i < pList.size(); i++) {
                if (Objects.nonNull(pList.get(i)) && pList.get(i) != 0f) {
                    result.add(pList.get(i));
                }
            }

            startIndex = 0;
        }

        List<Float> list = hrvList.subList(startIndex, endIndex);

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
