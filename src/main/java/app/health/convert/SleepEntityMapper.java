/*
 * Builds sleep rows from the ring's sleep beans. toSleepEntity copies a main sleep's stage totals
 * and its start and end minutes, and stores each stage as a DetailBean with "HH:mm" bounds and a
 * length. The stages are wrapped under a "detail" key in JSON. toSleepNapEntity takes the nap's
 * start and end minute of day from its dates and stores the length as both nap and total time,
 * with all stages zero. The private helpers work in minutes of the day and wrap past midnight.
 */
package app.health.convert;

import com.crrepa.ble.conn.bean.CRPSleepChronotypeInfo;
import com.crrepa.ble.conn.bean.CRPSleepDetailsInfo;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.dravelio.ring.common.component.segmentedbar.formatter.SleepTimeDistributionModel;
import com.dravelio.ring.common.db.entity.SleepChronotypeEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.JsonUtils;

/**
 * Turns the ring's sleep answers into sleep records: main sleeps (sleepType 0) with their stages
 * as SleepTimeDistributionModel JSON, naps (sleepType 1), and the chronotype.
 */
public class SleepEntityMapper {

    /**
     * @param isGoMore whether the sleep comes from the ring's record list
     * @param date     the day the sleep belongs to (its end)
     * @param sleepId  the ring's record id (0 for day summaries)
     */
    public static SleepEntity toSleepEntity(CRPSleepInfo info, boolean isGoMore, Date date, long sleepId) {
        SleepEntity entity = new SleepEntity();
        entity.setSleepId(sleepId);
        entity.setDate(date);
        entity.setUpdateDate(new Date());
        entity.setIsGoMore(isGoMore);
        // Type 0 marks a main sleep, so napTime is zeroed below.
        entity.setSleepType(0);
        entity.setTotalTime(info.getTotalTime());
        entity.setDeep(info.getDeepTime());
        entity.setLight(info.getLightTime());
        entity.setRem(info.getRemTime());
        entity.setAwake(info.getAwakeTime());
        entity.setNapTime(0);
        // The ring gives start and end as minutes of the day; they are stored raw and also
        // formatted as "HH:mm".
        entity.setFallAsleepTime(info.getStartTime());
        entity.setWakeUpTime(info.getEndTime());
        entity.setFallAsleepTimeFormat(format(info.getStartTime()));
        entity.setWakeUpTimeFormat(format(info.getEndTime()));
        List<SleepTimeDistributionModel.DetailBean> details = new ArrayList<>();
        // A null stage list yields an empty "detail" array instead of failing.
        List<CRPSleepInfo.Stage> stages = info.getDetails() == null ? Collections.emptyList() : info.getDetails();
        for (CRPSleepInfo.Stage stage : stages) {
            SleepTimeDistributionModel.DetailBean bean = new SleepTimeDistributionModel.DetailBean();
            bean.setStart(format(stage.getStartTime()));
            bean.setEnd(format(stage.getEndTime()));
            bean.setType(stage.getType());
            // Stage length wraps past midnight: 23:30 (1410) to 00:15 (15) gives 15 + 1440 - 1410
            // = 45 minutes.
            bean.setTotal(minutesBetween(stage.getStartTime(), stage.getEndTime()));
            details.add(bean);
        }
        // Wrapping the list in a one-key map makes the JSON an object holding a "detail" array,
        // not a bare array.
        entity.setDetail(JsonUtils.toJson(Collections.singletonMap("detail", details)));
        return entity;
    }

    public static SleepEntity toSleepNapEntity(CRPSleepDetailsInfo info, Long sleepId) {
        // Only the hour and minute of each date are used, so seconds are dropped and a nap longer
        // than a day cannot be told apart.
        int start = minuteOfDay(info.getStartDate());
        int end = minuteOfDay(info.getEndDate());
        int length = minutesBetween(start, end);
        SleepEntity entity = new SleepEntity();
        entity.setSleepId(sleepId);
        // Unlike the stored minutes, the row's date keeps the nap's full end timestamp.
        entity.setDate(info.getEndDate());
        entity.setUpdateDate(new Date());
        entity.setIsGoMore(true);
        entity.setSleepType(1);
        entity.setNapTime(length);
        entity.setTotalTime(length);
        entity.setDeep(0);
        entity.setLight(0);
        entity.setRem(0);
        entity.setAwake(0);
        entity.setFallAsleepTime(start);
        entity.setWakeUpTime(end);
        entity.setFallAsleepTimeFormat(format(start));
        entity.setWakeUpTimeFormat(format(end));
        return entity;
    }

    public static SleepChronotypeEntity toSleepChronotypeEntity(CRPSleepChronotypeInfo info) {
        SleepChronotypeEntity entity = new SleepChronotypeEntity();
        entity.setDate(new Date());
        entity.setBedtime(info.getBedtime());
        return entity;
    }

    private static int minutesBetween(int start, int end) {
        // Equal start and end give 0, not a full day.
        return end >= start ? end - start : end + 24 * 60 - start;
    }

    private static int minuteOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    private static String format(int minuteOfDay) {
        // The "% 24" keeps hours in range for minute values of 1440 or more: 1500 formats as
        // "01:00".
        return String.format(Locale.US, "%02d:%02d", minuteOfDay / 60 % 24, minuteOfDay % 60);
    }
}
