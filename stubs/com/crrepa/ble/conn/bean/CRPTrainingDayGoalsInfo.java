// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** Goals for training days: on/off, the training days (one bit a weekday), steps, calories, minutes. */
public class CRPTrainingDayGoalsInfo extends CRPDailyGoalsInfo {
    private boolean enable;
    private byte trainingDays;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public byte getTrainingDays() {
        return trainingDays;
    }

    public void setTrainingDays(byte trainingDays) {
        this.trainingDays = trainingDays;
    }
}
