// Stand-in for the vendor ring SDK (com.crrepa.ble is not available): written from this app's calls, not the vendor's code.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPActivityReminderInfo;

/** Sedentary reminders from the ring and its reminder settings. */
public interface CRPActivityReminderListener {
    void onActivityReminder();
    void onActivityReminderDetails(CRPActivityReminderInfo info);
}
