/*
 * Builds the training history screen from stored workout records. loadData reads every record and
 * drops those with no state, detected records with save type 0 or 1, and any whose state is not 0.
 * It converts the rest into WorkoutRecord rows with a name, icon, whole-minute duration and other
 * fields. Adjacent rows that fall on the same formatted date are grouped and handed to
 * WorkOutRecordsAdapter. When nothing is stored, an empty view is shown instead and no groups are
 * set.
 */
package com.dravelio.ring.health.workout;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.databinding.ActivityRecordsBinding;
import com.dravelio.ring.health.HealthGroupInfo;

import java.util.ArrayList;
import java.util.List;

import log.Logger;

import repository.WorkOutRecordsRepository;

import util.DateUtils2;
import util.LanguageUtils;

public class WorkOutRecordsActivity extends BaseVbActivity<ActivityRecordsBinding> {

    /**
     * Created in initView, which initBinding runs before loadData uses it.
     */
    WorkOutRecordsAdapter adapter = null;


    private void onBackClicked(View view){
        onBackPressed();
    }


    private void initView() {
        binding.bar.toolbar.setBackground(ContextCompat.getDrawable(this, R.color.main_bg_f7));
        binding.bar.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.bar.tvToolbarTitle.setText(R.string.training_records_title);
        binding.bar.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.rcvRecords.setLayoutManager(new LinearLayoutManager(this));

        adapter = new WorkOutRecordsAdapter(this);
        binding.rcvRecords.setAdapter(adapter);

    }

    @Override
    protected void initBinding() {
        initView();
    }

    @Override
    protected boolean isStatueBarTranslucent() {
        return true;
    }

    @Override
    protected void loadData() {
        List<WorkoutRecord> records = new ArrayList<>();
        // The icon and name arrays are indexed by the position of each WorkOutTrainingType in
        // values(), so all three must stay in the same order.
        TypedArray icons = getResources().obtainTypedArray(R.array.training_icons128);
        String[] names = getResources().getStringArray(R.array.training_names128);
        WorkOutTrainingType[] values = WorkOutTrainingType.values();
        WorkOutRecordsRepository workOutRecordsRepository = new WorkOutRecordsRepository();
        List<WorkOutRecordsEntity> trainingRecords = workOutRecordsRepository.getAllRecords();
        // Returning here leaves the adapter without groups, so it reports zero groups.
        if(trainingRecords == null || trainingRecords.isEmpty()){
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.ivAnima.playAnimation();
            icons.recycle();
            return;
        }
        for (int i = 0 ; i< trainingRecords.size(); i++){
            WorkOutRecordsEntity trainingRecord = trainingRecords.get(i);
            if(trainingRecord.getTrainingState()==null) continue;

            // Detected records saved with type 0 or 1 are hidden; detected records with any other
            // save type, and records missing either field, carry on.
            if(trainingRecords.get(i).getIsDetected()!=null && trainingRecords.get(i).getSaveType()!=null){
                if(trainingRecords.get(i).getIsDetected() && ( trainingRecords.get(i).getSaveType().equals(0) || trainingRecords.get(i).getSaveType().equals(1) ) ){
                    continue;
                }
            }

            if(trainingRecord.getTrainingState() == 0){
                WorkoutRecord workoutRecord = new WorkoutRecord();
                // Matches the stored training type to an enum value and takes the name and icon at
                // that index. The icon falls back to the walking drawable if the array slot has no
                // resource, and an unmatched type leaves both unset.
                for (int j= 0 ; j< values.length ; j++){
                    if(trainingRecord.getTrainingType()!=null && trainingRecord.getTrainingType().intValue()==values[j].getValue()){
                        workoutRecord.setName(names[j]);
                        workoutRecord.setIconRes(icons.getResourceId(j, R.drawable.ic_training_01_walking));
                        break;
                    }
                }
                workoutRecord.setCalories(trainingRecord.getCalories().intValue());
                // Durations round up to whole minutes: 61 stored seconds give 2, and without
                // stored seconds a start-to-end span of 90000 ms also gives 2.
                if(trainingRecord.getTrainingSeconds()!=null){
                    workoutRecord.setDuration((int) Math.ceil(trainingRecord.getTrainingSeconds().intValue() / 60.0));
                }else {
                    Long start = trainingRecords.get(i).getStartDate().getTime();
                    Long end = trainingRecords.get(i).getEndDate().getTime();
                    workoutRecord.setDuration((int) Math.ceil((double) (end-start) / 60000));
                }

                if(trainingRecord.getHeartRate()!=null){
                    workoutRecord.setHeartRate(trainingRecord.getHeartRate());
                }
                if(trainingRecord.getIsDetected()!= null && trainingRecord.getIsDetected() ){
                    Logger.debug("WorkOutRecordsActivity getIsDetected: " + trainingRecord.toString());
                    workoutRecord.setDetected(trainingRecord.getIsDetected());
                }
                workoutRecord.setStartDate(trainingRecord.getStartDate());
                workoutRecord.setId(trainingRecord.getId().intValue());

                // Records without a type get 0 when the device language is Chinese and 1
                // otherwise; the adapter passes this type on to the GPS statistics screen.
                if(trainingRecord.getType() == null){
                    workoutRecord.setType(LanguageUtils.isChinese()?0:1);
                }else {
                    workoutRecord.setType(trainingRecord.getType());
                }
                if(trainingRecord.getTrainingType()!= null) {
                    workoutRecord.setTrainingType(trainingRecord.getTrainingType());
                }
                records.add(workoutRecord);
            }
        }
        icons.recycle();
        ArrayList<HealthGroupInfo<WorkoutRecord>> groups = new ArrayList<>();
        String template = getString(R.string.global_date_format);
        // group consecutive records that share the same formatted date
        for (int i = 0 ; i< records.size() ; i++){
            ArrayList<WorkoutRecord> healthInfoList = new ArrayList<>();
            WorkoutRecord data = records.get(i);
            String date = DateUtils2.formatDate(data.getStartDate(), template);
            HealthGroupInfo<WorkoutRecord> groupInfo = new HealthGroupInfo<>();
            groupInfo.setDate(date);
            healthInfoList.add(data);
            // The inner loop pulls the following records into the group while their date string
            // matches. Records with the same date that are not adjacent form separate groups.
            while (++i < records.size()){
                WorkoutRecord nextData = records.get(i);
                String nextDate = DateUtils2.formatDate(nextData.getStartDate(), template);
                if(date.equals(nextDate)){
                    healthInfoList.add(nextData);
                }else {
                    break;
                }
            }
            // The inner loop leaves i on the first record of the next date or past the end, so
            // stepping back one lets the outer i++ start there. For dates A, A, B the groups are
            // records 0 and 1, then record 2.
            i--;
            groupInfo.setHealthInfo(healthInfoList);
            groups.add(groupInfo);
        }
        adapter.setGroups(groups);
    }


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, WorkOutRecordsActivity.class);
    }


    @Override
    protected void onDestroy() {
        if(binding.ivAnima.isAnimating())
        {
            binding.ivAnima.cancelAnimation();
        }
        super.onDestroy();
    }
}
