/*
 * Lists every stored heart-rate measurement, grouped under date headers in a sticky grouped list.
 * Records from HeartRateDao.getAll are walked in the order returned. Each run of consecutive
 * records whose dates format to the same string becomes one HealthGroupInfo, and the groups are
 * handed to HeartRateMeasureRecordsAdapter. An empty result shows the empty view and builds no
 * groups.
 */
package com.dravelio.ring.health.heartrate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.HeartRateEntity;
import com.dravelio.ring.databinding.ActivityRecordsBinding;
import com.dravelio.ring.health.HealthGroupInfo;

import dao.HeartRateDao;

import java.util.ArrayList;
import java.util.List;

import util.DateUtils2;

public class HeartRateMeasureRecordsActivity extends BaseVbActivity<ActivityRecordsBinding> {

    private HeartRateMeasureRecordsAdapter adapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HeartRateMeasureRecordsActivity.class);
    }

    @Override
    protected void initBinding() {
        adapter = new HeartRateMeasureRecordsAdapter(this);
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_f7));
        binding.bar.tvToolbarTitle.setText(R.string.heart_rate_title);
        binding.bar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        adapter = new HeartRateMeasureRecordsAdapter(this);
        binding.rcvRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvRecords.setAdapter(adapter);
        binding.stickyLayout.setSticky(true);
    }

    @Override
    protected void loadData() {
        HeartRateDao heartRateDao = new HeartRateDao();
        List<HeartRateEntity> heartRateEntities = heartRateDao.getAll();
        if (heartRateEntities == null || heartRateEntities.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<HealthGroupInfo<HeartRateEntity>> groups = new ArrayList<>();
        int i = 0;
        // Groups break wherever this formatted string differs, so grouping granularity follows the
        // format. Matching dates that are not adjacent in the list end up in separate groups.
        String dateFormat = getString(R.string.global_date_format);
        // Consecutive measurements with the same formatted date form one group
        while (i < heartRateEntities.size()) {
            ArrayList<HeartRateEntity> measures = new ArrayList<>();
            HeartRateEntity heartRateEntity = heartRateEntities.get(i);
            String date = DateUtils2.formatDate(heartRateEntity.getDate(), dateFormat);
            HealthGroupInfo<HeartRateEntity> group = new HealthGroupInfo<>();
            group.setDate(date);
            measures.add(heartRateEntity);
            // i++ first steps past the record already added. When the loop exits, i points at the
            // first record of the next group or at the end. For dates A, A, B: i = 1 adds A, i = 2
            // hits B and breaks, and the outer loop starts group B at i = 2.
            while (i++ < heartRateEntities.size()) {
                if (i >= heartRateEntities.size()) {
                    break;
                }
                HeartRateEntity tempHeartRateEntity = heartRateEntities.get(i);
                String tempDate = DateUtils2.formatDate(tempHeartRateEntity.getDate(), dateFormat);
                if (date.equals(tempDate)) {
                    measures.add(tempHeartRateEntity);
                } else {
                    break;
                }
            }
            group.setHealthInfo(measures);
            groups.add(group);
        }
        adapter.setGroups(groups);
    }

    @Override
    protected void onDestroy() {
        // The animation is cancelled before the activity tears down.
        if (binding.ivAnima.isAnimating()) {
            binding.ivAnima.cancelAnimation();
        }
        super.onDestroy();
    }
}
