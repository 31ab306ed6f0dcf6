package store;

import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.gen.TimingHeartRateEntityDao;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.database.DayRange;
import app.database.DbManager;
import dao.TimingHeartRateDao;
import heartrate.HeartRateArrayEntry;
import prefs.CurrentDeviceHolder;
import repository.SleepRepository;

/**
 * Writes a day's half-hour heart rates and reads them back split into sleep and awake slots.
 */
public class TimingHeartRateStore {

    private static final int SLOTS = 48;

    /** Stores the day's row from the bound ring, replacing what that day held. */
    public static void save(TimingHeartRateEntity entity, boolean isToday) {
        entity.setUpdateDate(new Date());
        entity.setAddress(CurrentDeviceHolder.getAddress());
        DayRange.replaceDay(DbManager.getDaoSession().getTimingHeartRateDao(),
                TimingHeartRateEntityDao.Properties.Date, entity.getDate(), entity);
    }

    /** The day's slot values, or null when the day has none. */
    public static List<Float> getByDate(Date date) {
        float[] values = readSlots(date);
        if (values == null) {
            return null;
        }
        List<Float> list = new ArrayList<>();
        for (float value : values) {
            list.add(value);
        }
        return list;
    }

    /**
     * 48 slots for the day of the date: a slot inside one of the day's main sleeps goes to the
     * sleep array, any other to the day array (the other array holds 0 there). Null without data.
     */
    public static HeartRateArrayEntry getHeartRateArray(Date date) {
        float[] values = readSlots(date);
        if (values == null) {
            return null;
        }
        float[] sleep = new float[SLOTS];
        float[] day = new float[SLOTS];
        List<SleepEntity> sleeps = SleepRepository.getInstance().getDayEntities(date);
        for (int i = 0; i < SLOTS && i < values.length; i++) {
            if (isAsleep(sleeps, i * 24 * 60 / SLOTS)) {
                sleep[i] = values[i];
            } else {
                day[i] = values[i];
            }
        }
        HeartRateArrayEntry entry = new HeartRateArrayEntry();
        entry.setSleep(sleep);
        entry.setDay(day);
        return entry;
    }

    private static boolean isAsleep(List<SleepEntity> sleeps, int minute) {
        for (SleepEntity sleep : sleeps) {
            if (sleep.getFallAsleepTime() == null || sleep.getWakeUpTime() == null) {
                continue;
            }
            int start = sleep.getFallAsleepTime();
            int end = sleep.getWakeUpTime();
            boolean inside = start <= end ? minute >= start && minute < end : minute >= start || minute < end;
            if (inside) {
                return true;
            }
        }
        return false;
    }

    private static float[] readSlots(Date date) {
        TimingHeartRateEntity entity = new TimingHeartRateDao().findByDate(date);
        if (entity == null || entity.getHeartRate() == null) {
            return null;
        }
        float[] values = new Gson().fromJson(entity.getHeartRate(), float[].class);
        return values == null || values.length == 0 ? null : Arrays.copyOf(values, Math.max(values.length, SLOTS));
    }
}
