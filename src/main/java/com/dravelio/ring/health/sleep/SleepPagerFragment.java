/*
 * Base pager for sleep screens: paging starts at the date of the first sleep record returned, and
 * each page change publishes the selected date through the shared sleepDate value.
 */
package com.dravelio.ring.health.sleep;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.health.PagerFragment;

import java.util.Date;
import java.util.List;

import repository.SleepRepository;

public abstract class SleepPagerFragment extends PagerFragment {
    @Override
    protected Date getStartDate() {
        List<SleepEntity> sleepRepositoryEarliest = SleepRepository.getInstance().queryAll();
        // Without any records the pager starts at the current time.
        if (sleepRepositoryEarliest.isEmpty()) {
            return new Date();
        }
        return sleepRepositoryEarliest.get(0).getDate();
    }

    @Override
    protected void setCurrentPager(Date currentSelectDate) {
        RingApplication.eventViewModel.selectedDate.setValue(currentSelectDate);
    }
}
