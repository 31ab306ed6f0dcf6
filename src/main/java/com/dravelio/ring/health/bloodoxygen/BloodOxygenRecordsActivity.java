/*
 * Lists every stored blood-oxygen record under date headers. loadData reads all records, shows the
 * empty view when there are none, and otherwise splits the list into runs of consecutive records
 * whose formatted date strings match. Each run becomes one HealthGroupInfo handed to the adapter.
 * Only adjacent records merge, so the query order must keep records from the same day next to each
 * other.
 */
package com.dravelio.ring.health.bloodoxygen;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.databinding.ActivityRecordsBinding;
import com.dravelio.ring.health.HealthGroupInfo;

import java.util.ArrayList;
import java.util.List;

import dao.BloodOxygenDao;

import util.DateUtils2;

public class BloodOxygenRecordsActivity extends BaseVbActivity<ActivityRecordsBinding> {
    private BloodOxygenRecordsAdapter adapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BloodOxygenRecordsActivity.class);
    }

    @Override
    protected void initBinding() {
        adapter = new BloodOxygenRecordsAdapter(this);
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_f7));
        binding.bar.tvToolbarTitle.setText(R.string.blood_oxygen_title);
        binding.bar.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rcvRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvRecords.setAdapter(adapter);
        binding.stickyLayout.setSticky(true);
    }

    @Override
    protected void loadData() {
        List<BloodOxygenEntity> list = new BloodOxygenDao().queryAll();
        // A null or empty result shows the empty layout and leaves the adapter without groups.
        if (list == null || list.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<HealthGroupInfo<BloodOxygenEntity>> groups = new ArrayList<>();
        String dateFormatStr = getString(R.string.global_date_format);
        // The inner loop moves i forward through the current run. With headers A, A, B: i=0 starts
        // group A, i=1 joins it, and at i=2 B differs, so i goes back to 1. The outer i++ then
        // starts group B at 2. When a run reaches the end, ++i equals size and the outer loop
        // stops.
        for (int i = 0; i < list.size(); i++) {
            ArrayList<BloodOxygenEntity> child = new ArrayList<>();
            BloodOxygenEntity entity = list.get(i);
            // The formatted string serves as both the header label and the grouping key, so how
            // finely records are grouped follows global_date_format.
            String header = DateUtils2.format(entity.getDate(), dateFormatStr);
            HealthGroupInfo<BloodOxygenEntity> group = new HealthGroupInfo<>();
            group.setDate(header);
            child.add(entity);
            while (++i < list.size()) {
                BloodOxygenEntity child2 = list.get(i);
                String header2 = DateUtils2.format(child2.getDate(), dateFormatStr);
                if (header.equals(header2)) {
                    child.add(child2);
                } else {
                    // step back so the outer loop starts the next group with this record
                    i--;
                    break;
                }
            }
            group.setHealthInfo(child);
            groups.add(group);
        }
        adapter.setGroups(groups);
    }
}
