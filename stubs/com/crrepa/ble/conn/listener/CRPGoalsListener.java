// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayGoalsInfo;
import com.crrepa.ble.conn.type.CRPGoalsType;

/** Goals stored on the ring, and goals reached. */
public interface CRPGoalsListener {
    void onTrainingDayGoals(CRPTrainingDayGoalsInfo info);
    void onDailyGoals(CRPDailyGoalsInfo info);
    void onGoalsAchieved(CRPGoalsType type);
}
