/*
 * Handles workout callbacks from the ring through two query queues. A history list fills
 * pendingTrainingIndexes, and each onTrainingChange saves one workout and pops the next index. A
 * timestamp list fills pendingDailyTimes, and each onDailyTrainingChange inserts one detected
 * record tagged with currentTimeStamp before popping the next. trainingDoneLiveData is posted once
 * that queue drains after at least one query. The state callbacks update the training flag and the
 * state LiveData, and an END state starts the history query.
 */
package app.listener;

import com.crrepa.ble.conn.bean.CRPDailyTrainingInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.crrepa.ble.conn.type.CRPTrainingState;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;

import app.band.BandCommander;
import app.band.BleCommander;
import app.health.convert.TrainingEntityMapper;
import app.settings.TrainingUtils;
import log.Logger;
import prefs.GomorePrefs;
import repository.WorkOutRecordsRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TrainingSyncListener implements CRPTrainingChangeListener {

    /**
     * Positions still to query, last position first. onHistoryTrainingChange replaces them all.
     */
    private final List<Integer> pendingTrainingIndexes = new ArrayList<>();
    /**
     * Daily entries still to query, last position first. onHistoryDailyTrainingChange replaces
     * them all.
     */
    private final List<DailyTimeStamp> pendingDailyTimes = new ArrayList<>();
    /**
     * Becomes true once any daily record is queried and is not reset here, so a later empty list
     * also posts done.
     */
    private boolean hasWorkOutData = false;
    /**
     * Timestamp of the daily entry being queried, which onDailyTrainingChange reads. It is 0 after
     * a skipped entry and null before the first pop.
     */
    private Long currentTimeStamp;

    @Override
    public void onTrainingChange(CRPTrainingInfo crpTrainingInfo) {
        Logger.log("CRPTrainingInfo: " + crpTrainingInfo);
        TrainingEntityMapper.saveTraining(crpTrainingInfo);
        // Each saved workout pulls the next index, so only one query is outstanding at a time.
        queryNextTraining();
    }

    @Override
    public void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> crpHistoryTrainingInfos) {
        Logger.log("onHistoryTrainingChange :" + crpHistoryTrainingInfos);
        pendingTrainingIndexes.clear();
        for (int i = 0; i < crpHistoryTrainingInfos.size(); i++) {
            // Start times of 1000 or less are skipped. Prepending reverses the order: valid
            // entries at 0, 1 and 2 become [2, 1, 0], so the last one is queried first.
            if (1000l < crpHistoryTrainingInfos.get(i).getStartTime()) {
                pendingTrainingIndexes.add(0, i);
            }
        }
        queryNextTraining();
    }

    @Override
    public void onDailyTrainingChange(CRPDailyTrainingInfo crpDailyTrainingInfo) {
        Logger.log("onDailyTrainingChange : " + crpDailyTrainingInfo + " getStartDate： " + crpDailyTrainingInfo.getStartDate());
        Logger.log("getStartDate： " + crpDailyTrainingInfo.getStartDate());

        WorkOutRecordsEntity workOutRecordsEntity = new WorkOutRecordsEntity();
        WorkOutRecordsRepository trainingRepository = new WorkOutRecordsRepository();

        // Start and end are read as epoch milliseconds.
        workOutRecordsEntity.setStartDate(new Date(crpDailyTrainingInfo.getStartDate()));
        workOutRecordsEntity.setEndDate(new Date(crpDailyTrainingInfo.getEndDate()));
        Logger.log("onDailyTrainingChange getType:" + crpDailyTrainingInfo.getType());
        // Types from 1 up are shifted down by one, so 3 becomes 2 and 1 becomes 0. A type of 0 or
        // below is stored unchanged, so 0 and 1 both end up as 0.
        if (crpDailyTrainingInfo.getType() >= 1) {
            workOutRecordsEntity.setTrainingType(crpDailyTrainingInfo.getType() - 1);
        } else {
            workOutRecordsEntity.setTrainingType(crpDailyTrainingInfo.getType());
        }

        workOutRecordsEntity.setStep(crpDailyTrainingInfo.getSteps());
        workOutRecordsEntity.setCalories((float) crpDailyTrainingInfo.getCalories());
        workOutRecordsEntity.setIsDetected(true);
        workOutRecordsEntity.setTrainingState(0);
        workOutRecordsEntity.setSaveType(0);
        workOutRecordsEntity.setShow(false);
        // Ties the record to the timestamp that queryNextDailyTraining popped for this query.
        workOutRecordsEntity.setTimeStamp(currentTimeStamp);
        trainingRepository.insert(workOutRecordsEntity);
        queryNextDailyTraining();
        Logger.log("onDailyTrainingChange :" + workOutRecordsEntity);
    }

    @Override
    public void onHistoryDailyTrainingChange(List<Long> timeStampList) {
        Logger.log("onHistoryDailyTrainingChange :" + timeStampList);

        pendingDailyTimes.clear();
        WorkOutRecordsRepository trainingRepository = new WorkOutRecordsRepository();

        for (int i = 0; i < timeStampList.size(); i++) {
            Long time = timeStampList.get(i);
            // Invalid timestamps become 0 but keep their slot, so the id sent to the band stays
            // the original list position.
            if (trainingRepository.isInvalidTimeStamp(time)) {
                time = 0l;
            }
            // Prepending makes the last position run first.
            pendingDailyTimes.add(0, new DailyTimeStamp(i, time));
        }
        queryNextDailyTraining();
    }

    @Override
    public void onTrainingState(CRPTrainingState crpTrainingState) {
        Logger.log(" onTrainingState one： " + crpTrainingState);
        // The one-argument callback clears the training flag on every state. END then triggers a
        // history query, which leads to onHistoryTrainingChange.
        GomorePrefs.setTraining(false);
        RingApplication.eventViewModel.trainingStateLiveData.postValue(crpTrainingState);
        if (crpTrainingState == CRPTrainingState.END) {
            BandCommander.getInstance().queryHistoryTraining();
        }
    }

    @Override
    public void onTrainingState(int type, CRPTrainingState state) {
        Logger.log("onTrainingState two trainingType： " + type + "state： " + state);
        // Here the flag follows the state and is true only for TRAINING.
        GomorePrefs.setTraining(state == CRPTrainingState.TRAINING);
        RingApplication.eventViewModel.trainingStateLiveData.postValue(state);
    }

    @Override
    public void onSupportTrainingList(List<Integer> trainingIntegerList) {
        Logger.log("onSupportTrainingList :" + trainingIntegerList.size());
        TrainingUtils.saveSupportTraining(trainingIntegerList);
        RingApplication.eventViewModel.supportTrainingLiveData.postValue(true);
    }

    @Override
    public void onGoalsReached(CRPGoalsType crpGoalsType) {
        Logger.log("onGoalsReached :" + crpGoalsType);
        BleCommander.getInstance().reportTrainingGoalsComplete(crpGoalsType);
    }

    private void queryNextTraining() {
        if (!pendingTrainingIndexes.isEmpty()) {
            // Removing from the head consumes the queue. An empty queue ends this chain with no
            // signal.
            int pendingTrainingIndex = pendingTrainingIndexes.remove(0);
            BandCommander.getInstance().queryTraining(pendingTrainingIndex);
        }
    }

    private void queryNextDailyTraining() {
        if (!pendingDailyTimes.isEmpty()) {
            DailyTimeStamp dailyTimeStamp = pendingDailyTimes.remove(0);
            // Set before the query so that onDailyTrainingChange can read it.
            currentTimeStamp = dailyTimeStamp.getTimeStamp();
            Logger.log("queryDailyTraining:" + dailyTimeStamp.getDailyId() + "---" + dailyTimeStamp.getTimeStamp());
            if (dailyTimeStamp.getTimeStamp() != 0) {
                hasWorkOutData = true;
                BandCommander.getInstance().queryDailyTraining(dailyTimeStamp.getDailyId());
            } else {
                // Entries with a zero timestamp are skipped by recursion, with no band query.
                queryNextDailyTraining();
            }
        } else if (hasWorkOutData == true) {
            RingApplication.eventViewModel.trainingDoneLiveData.postValue(true);
            Logger.log("queryDailyTraining:hasWorkOutData == true");
        }
    }


    /**
     * Pairs the band's list position with its cleaned timestamp, which is 0 when invalid.
     */
    public class DailyTimeStamp {
        int dailyId;
        Long timeStamp;

        public DailyTimeStamp(int dailyId, Long timeStamp) {
            this.dailyId = dailyId;
            this.timeStamp = timeStamp;
        }

        public int getDailyId() {
            return dailyId;
        }

        public Long getTimeStamp() {
            return timeStamp;
        }

        @Override
        public String toString() {
            return "DailyTimeStamp{" +
                    "DailyId=" + dailyId +
                    ", timeStamp=" + timeStamp +
                    '}';
        }
    }
}
