package com.dravelio.ring.health.activity;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.gen.ActivityEntityDao;
import com.dravelio.ring.health.PagerFragment;

import java.util.Date;
import java.util.List;

import app.database.DbManager;

/**
 * Base pager of the activity tabs: paging starts at the day of the first stored activity, and
 * the date a page is moved to is published as the selected date.
 */
public abstract class ActivityPagerFragment extends PagerFragment {
    @Override
    protected Date getStartDate() {
        List<ActivityEntity> first = DbManager.getDaoSession().getActivityDao().queryBuilder()
                .orderAsc(ActivityEntityDao.Properties.Date).limit(1).list();
        if (first.isEmpty() || first.get(0).getDate().after(new Date())) {
            return new Date();
        }
        return first.get(0).getDate();
    }

    @Override
    public void setCurrentPager(Date date) {
        selectDate = date;
        RingApplication.eventViewModel.selectedDate.setValue(date);
    }
}
