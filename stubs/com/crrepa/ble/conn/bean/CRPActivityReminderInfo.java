// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.bean;

/** Sedentary reminder: on/off, active hours, step threshold and period in minutes. */
public class CRPActivityReminderInfo {
    private boolean enable;
    private byte startHour;
    private byte endHour;
    private byte steps;
    private byte period;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setStartHour(byte startHour) {
        this.startHour = startHour;
    }

    public void setEndHour(byte endHour) {
        this.endHour = endHour;
    }

    public void setSteps(byte steps) {
        this.steps = steps;
    }

    public void setPeriod(byte period) {
        this.period = period;
    }
}
