/*
 * Lists every stored HRV record under date headers in a sticky-header list. Records are grouped by
 * their date formatted with the global date format. Only neighbouring records are merged, so the
 * list must already be ordered with each day's records adjacent. For example, dates A, A, B, A
 * produce the groups [A, A], [B] and [A]. With no records, the empty layout is shown instead.
 */
package com.dravelio.ring.health.hrv;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.databinding.ActivityRecordsBinding;
import com.dravelio.ring.health.HealthGroupInfo;

import java.util.ArrayList;
import java.util.List;

import dao.HrvDao;

import util.DateUtils2;

public class HrvMeasureRecordsActivity extends BaseVbActivity<ActivityRecordsBinding> {
    HrvMeasureRecordsAdapter adapter = null;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, HrvMeasureRecordsActivity.class);
    }

    @Override
    protected void initBinding() {
        adapter = new HrvMeasureRecordsAdapter(this);

        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_f7));
        binding.bar.tvToolbarTitle.setText(R.string.hrv_title);
        binding.bar.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        binding.rcvRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvRecords.setAdapter(adapter);

        // Keeps the current date header pinned while its records scroll.
        binding.stickyLayout.setSticky(true);

    }

    @Override
    protected void loadData() {
        List<HrvEntity> records = new HrvDao().getAllRecords();
        if (records == null || records.isEmpty()) {
            // The adapter is never given groups here, so its group count stays 0.
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<HealthGroupInfo<HrvEntity>> infoList = new ArrayList<>();
        String dateFormat = getString(R.string.global_date_format);
        int pos = 0;
        // group consecutive records that share the same formatted date
        while (pos < records.size()) {
            ArrayList<HrvEntity> tempList = new ArrayList<>();

            HrvEntity healthInfo = records.get(pos);
            String dateText = DateUtils2.formatDate(healthInfo.getDate(), dateFormat);
            HealthGroupInfo<HrvEntity> item = new HealthGroupInfo<>();
            item.setDate(dateText);
            tempList.add(healthInfo);
            // Advances pos past every following record with the same date text. The outer loop
            // then starts the next group at the first record that differs.
            for (pos++; pos < records.size(); ) {
                HrvEntity record = records.get(pos);
                String temp = DateUtils2.formatDate(record.getDate(), dateFormat);
                if (dateText.equals(temp)) {
                    tempList.add(record);
                    pos++;
                } else {
                    break;
                }
            }
            item.setHealthInfo(tempList);
            infoList.add(item);
        }
        adapter.setGroups(infoList);
    }

    @Override
    protected void onDestroy() {
        // Stops a running animation before the activity is destroyed.
        if (binding.ivAnima.isAnimating()) {
            binding.ivAnima.cancelAnimation();
        }
        super.onDestroy();
    }
}
