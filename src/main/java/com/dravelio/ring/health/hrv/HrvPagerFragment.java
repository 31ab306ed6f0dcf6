package com.dravelio.ring.health.hrv;

import com.dravelio.ring.common.db.entity.TimingHrvEntity;
import com.dravelio.ring.common.db.gen.TimingHrvEntityDao;
import com.dravelio.ring.health.PagerFragment;

import java.util.Date;
import java.util.List;

import app.database.DbManager;

/**
 * Base pager for HRV screens: paging starts at the day of the first stored HRV day.
 */
public abstract class HrvPagerFragment extends PagerFragment {
    @Override
    protected Date getStartDate() {
        List<TimingHrvEntity> first = DbManager.getDaoSession().getTimingHrvDao().queryBuilder()
                .orderAsc(TimingHrvEntityDao.Properties.Date).limit(1).list();
        // Without any records the pager starts at the current time.
        return first.isEmpty() ? new Date() : first.get(0).getDate();
    }

    @Override
    public void setCurrentPager(Date date) {
        selectDate = date;
    }
}
