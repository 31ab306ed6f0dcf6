/*
 * Lists every stored stress measurement grouped by day. initBinding sets up the toolbar and a
 * recycler backed by StressMeasureRecordsAdapter. loadData queries all records and groups runs of
 * neighbouring records whose dates format to the same text, then hands the groups to the adapter.
 * When there are no records it shows the empty view instead. loadData relies on the adapter that
 * initView creates.
 */
package com.dravelio.ring.health.stress;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.StressEntity;
import com.dravelio.ring.databinding.ActivityRecordsBinding;
import com.dravelio.ring.health.HealthGroupInfo;

import java.util.ArrayList;
import java.util.List;

import repository.StressRepository;

import util.DateUtils2;

public class StressMeasureRecordsActivity extends BaseVbActivity<ActivityRecordsBinding> {

    /**
     * Created in initView and filled by loadData.
     */
    StressMeasureRecordsAdapter adapter = null;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, StressMeasureRecordsActivity.class);
    }

    private void onBackClick(View v){
        onBackPressed();
    }

    private void initView() {
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.tvToolbarTitle.setText(R.string.stress_title);
        binding.bar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.main_bg_f7));
        binding.bar.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.rcvRecords.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StressMeasureRecordsAdapter(this);
        binding.rcvRecords.setAdapter(adapter);

        binding.stickyLayout.setSticky(true);
    }

    @Override
    protected void initBinding() {
        initView();
    }

    @Override
    protected void loadData() {
        StressRepository repository = new StressRepository();
        List<StressEntity> allList = repository.queryAll();
        // With no records the empty view appears and the adapter keeps its null group list, so it
        // reports zero groups.
        if(allList == null || allList.isEmpty()){
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        ArrayList<HealthGroupInfo<StressEntity>> groupInfoList = new ArrayList<>();
        // Records join one group exactly when their dates give the same text in this format; only
        // neighbours are merged, so one group per day needs the query to return records in date
        // order.
        String targetFormat = getString(R.string.global_date_format);
        // 按日期把相邻的记录分组
        for (int i = 0; i < allList.size(); i++) {
            ArrayList<StressEntity> entities = new ArrayList<>();
            StressEntity entity = allList.get(i);
            String preDate = DateUtils2.format(entity.getDate(), targetFormat);
            HealthGroupInfo<StressEntity> groupInfoBean = new HealthGroupInfo<>();
            groupInfoBean.setDate(preDate);
            entities.add(entity);
            // Extends the group while the next record formats to the same date and moves i to the
            // group's last index, so the outer i++ starts the next group. Example: dates A, A, B:
            // j=1 sets i=1; j=2 differs, sets i=1 and breaks; i++ then starts group B at 2. For
            // the last record this loop does not run.
            for (int j = i + 1; j < allList.size(); j++) {
                StressEntity nextEntity = allList.get(j);
                String nextDatetime = DateUtils2.format(nextEntity.getDate(), targetFormat);
                if (!preDate.equals(nextDatetime)) {
                    i = j - 1;
                    break;
                }
                i = j;
                entities.add(nextEntity);
            }
            groupInfoBean.setHealthInfo(entities);
            groupInfoList.add(groupInfoBean);
        }
        adapter.setGroupInfoList(groupInfoList);
    }

    @Override
    protected void onDestroy() {
        if (binding.ivAnima.isAnimating()) {
            binding.ivAnima.cancelAnimation();
        }
        super.onDestroy();
    }
}
