package com.dravelio.ring.health.heartrate;

import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;
import com.dravelio.ring.common.db.gen.TimingHeartRateEntityDao;
import com.dravelio.ring.health.PagerFragment;

import java.util.Date;
import java.util.List;

import app.database.DbManager;

/**
 * Base pager for heart-rate screens: paging starts at the day of the first stored heart-rate day.
 */
public abstract class HeartRatePagerFragment extends PagerFragment {
    @Override
    protected Date getStartDate() {
        List<TimingHeartRateEntity> first = DbManager.getDaoSession().getTimingHeartRateDao().queryBuilder()
                .orderAsc(TimingHeartRateEntityDao.Properties.Date).limit(1).list();
        // Without any records the pager starts at the current time.
        return first.isEmpty() ? new Date() : first.get(0).getDate();
    }

    @Override
    public void setCurrentPager(Date date) {
        selectDate = date;
    }
}
