/*
 * Shows every stored blood-pressure record in a list with sticky headers, grouped by formatted
 * date. initBinding creates the adapter and wires the toolbar and the RecyclerView. loadData reads
 * all records from the DAO, cuts them into runs of adjacent records whose dates format to the same
 * string, and hands those groups to the adapter. Only neighbouring records merge, so the groups
 * depend on the order the DAO returns.
 */
package com.dravelio.ring.health.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.databinding.ActivityRecordsBinding;
import com.dravelio.ring.health.HealthGroupInfo;

import java.util.ArrayList;
import java.util.List;

import dao.BloodPressureDao;

import util.DateUtils2;

public class BloodPressureRecordsActivity extends BaseVbActivity<ActivityRecordsBinding> {
    private BloodPressureRecordsAdapter adapter;

    /**
     * Returns an explicit intent for this screen; the caller decides how to start it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BloodPressureRecordsActivity.class);
    }

    @Override
    protected void initBinding() {
        // loadData hands its groups to this adapter, so it has to exist before loadData runs.
        adapter = new BloodPressureRecordsAdapter(this);
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_f7));
        binding.bar.tvToolbarTitle.setText(R.string.blood_pressure_title);
        binding.bar.toolbar.setNavigationOnClickListener((view) -> {
            onBackPressed();
        });

        binding.rcvRecords.setLayoutManager(new LinearLayoutManager(this));
        binding.rcvRecords.setAdapter(adapter);
        binding.stickyLayout.setSticky(true);
    }

    @Override
    protected void loadData() {
        BloodPressureDao bloodPressureDao = new BloodPressureDao();
        List<BloodPressureEntity> bloodPressureEntities = bloodPressureDao.queryAll();
        // A null or empty result shows the empty view and never calls setGroups, so the adapter
        // keeps no groups and reports zero of them.
        if (bloodPressureEntities == null || bloodPressureEntities.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<HealthGroupInfo<BloodPressureEntity>> bloodPressureHealthGroupInfos = new ArrayList<>();
        int index = 0;

        // Two records share a group exactly when this pattern renders their dates the same way, so
        // the pattern's detail sets how wide each group is.
        String format = getString(R.string.global_date_format);
        // Consecutive records with the same formatted date form one group
        while (index < bloodPressureEntities.size()) {
            ArrayList<BloodPressureEntity> bloodPressureInfos = new ArrayList<>();
            BloodPressureEntity currentEntity = bloodPressureEntities.get(index);
            String currentDate = DateUtils2.format(currentEntity.getDate(), format);
            HealthGroupInfo<BloodPressureEntity> healthGroupInfo = new HealthGroupInfo<>();
            healthGroupInfo.setDate(currentDate);
            bloodPressureInfos.add(currentEntity);
            // The pre-increment moves past the record already added; on a break, index is left on
            // the first record of the next group, where the outer loop starts again. For dates
            // formatting as A, A, B this gives [A, A] and [B]; for A, B, A it gives three groups.
            while (++index < bloodPressureEntities.size()) {
                BloodPressureEntity o = bloodPressureEntities.get(index);
                String nextDate = DateUtils2.format(o.getDate(), format);
                if (currentDate.equals(nextDate)) {
                    bloodPressureInfos.add(o);
                } else {
                    break;
                }
            }
            healthGroupInfo.setHealthInfo(bloodPressureInfos);
            bloodPressureHealthGroupInfos.add(healthGroupInfo);
        }
        // Replaces whatever groups the adapter held before.
        adapter.setGroups(bloodPressureHealthGroupInfos);
    }
}
