// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPDailyTrainingInfo;
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.type.CRPGoalsType;
import com.crrepa.ble.conn.type.CRPTrainingState;
import java.util.List;

/** Workouts the ring reports. */
public interface CRPTrainingChangeListener {
    void onTrainingChange(CRPTrainingInfo info);
    void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> list);
    void onDailyTrainingChange(CRPDailyTrainingInfo info);
    void onHistoryDailyTrainingChange(List<Long> timeStamps);
    void onTrainingState(CRPTrainingState state);
    void onTrainingState(int type, CRPTrainingState state);
    void onSupportTrainingList(List<Integer> types);
    void onGoalsReached(CRPGoalsType type);
}
