/*
 * Shows a single HRV reading in the shared data layout. The unit is set once at binding. loadData
 * then picks the entity by the "extra_id" argument, or the latest reading, and fills in the value
 * and the date.
 */
package com.dravelio.ring.health.hrv;

import com.dravelio.frame.base.BaseDbFragment;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.databinding.FragmentHrvOnceStatisticsBinding;

import java.util.Date;

import app.database.DbManager;
import binder.DateTextBinder;
import dao.HrvDao;

/**
 * One HRV measurement, opened from the HRV records list with its id ("extra_id"; -1 means the
 * latest): its value in ms and when it was taken.
 */
public class HrvOnceStatisticsFragment extends BaseDbFragment<FragmentHrvOnceStatisticsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hrv_once_statistics;
    }

    @Override
    protected void initBinding() {
        binding.includedLayoutData.tvDataPartOneUnit.setText(R.string.unit_hrv);
    }

    @Override
    protected void loadData() {
        // No arguments and no id both give -1, which asks for the latest reading.
        int id = getArguments() != null ? getArguments().getInt("extra_id", -1) : -1;
        HrvEntity entity = id == -1 ? new HrvDao().queryLatest() : DbManager.getDaoSession().getHrvDao().load((long) id);
        // With no reading found, the value shows the blank placeholder and the date shows the
        // current time.
        if (entity == null) {
            binding.includedLayoutData.tvDataPartOneValue.setText(R.string.data_blank);
            DateTextBinder.bind(requireActivity(), binding.includedLayoutData.tvDate, new Date());
            return;
        }
        binding.includedLayoutData.tvDataPartOneValue.setText(String.valueOf(entity.getHrv()));
        DateTextBinder.bind(requireActivity(), binding.includedLayoutData.tvDate, entity.getDate());
    }
}
