/*
 * Writes app reminders into the system calendar through its content provider. addReminderEvent
 * finds or creates a calendar id, inserts an event at the given time and then attaches a
 * zero-minute alert to it. deleteEventsContaining removes earlier reminder events by matching
 * title text. Every URI comes from buildUri, which switches the provider authority between a
 * ColorOS calendar package and the standard Android one, and every step goes through the
 * ContentResolver, so the calendar read and write permissions must be held before these calls.
 */
package com.dravelio.ring.health.Insights;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;

import java.util.TimeZone;

import log.Logger;
import rom.RomUtils;

/**
 * @description 设置提醒时，需要添加日历权限
 */
public class CalendarHelper {
    /**
     * Provider authorities; buildUri picks one per device, so every query, insert and delete in
     * this class targets the same provider.
     */
    private static String aospCalendarPackage = "com.android.calendar";
    private static String colorOsCalendarPackage = "com.coloros.calendar";
    private static String contentUriPrefix = "content://";
    private static String calendarsPath = "/calendars";
    private static String eventsPath = "/events";
    private static String remindersPath = "/reminders";
    /**
     * Values for the calendar row that createCalendar inserts; the account name and type are sent
     * both as columns and as query parameters, and the two must agree for a sync-adapter insert.
     */
    private static String calendarName = "SmartRing";
    private static String accountName = "SmartRing@calendar.example";
    private static String accountType = "com.dravelio.ring";
    private static String calendarDisplayName = "SmartRing";

    /**
     * Returns the new calendar row id parsed from the returned URI, or -1 when the provider
     * returns no URI.
     */
    private static long createCalendar(Context paramContext) {
        TimeZone localTimeZone = TimeZone.getDefault();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", calendarName);
        contentValues.put("account_name", accountName);
        contentValues.put("account_type", accountType);
        contentValues.put("calendar_displayName", calendarDisplayName);
        contentValues.put("visible", 1);
        contentValues.put("calendar_color", Integer.valueOf(ContextCompat.getColor(paramContext, R.color.main_main)));
        // 700 is the owner access level in CalendarContract, which lets events in this calendar be
        // written.
        contentValues.put("calendar_access_level", 700);
        contentValues.put("sync_events", 1);
        contentValues.put("calendar_timezone", localTimeZone.getID());
        contentValues.put("ownerAccount", accountName);
        contentValues.put("canOrganizerRespond", 0);
        // The calendar provider only accepts calendar inserts from a sync adapter, so the URI is
        // marked caller_is_syncadapter and carries the matching account.
        Uri localUri = getCalendarsUri(paramContext).buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", accountName).appendQueryParameter("account_type", accountType).build();
        localUri = paramContext.getContentResolver().insert(localUri, contentValues);
        if (localUri == null) {
            return -1;
        }
        return ContentUris.parseId(localUri);
    }

    /**
     * Returns true only when both the event and its reminder row were inserted, and false for a
     * null context, no usable calendar id, or a failed event insert. paramLong is an
     * epoch-millisecond time used as both start and end, which makes a zero-length event.
     */
    public static boolean addReminderEvent(Context paramContext, String paramString1, String paramString2, long paramLong) {
        if (paramContext == null)
            return false;

        int calendarId = getCalendarId(paramContext);
        if (calendarId < 0)
            return false;

        ContentValues eventsContentValues = new ContentValues();
        eventsContentValues.put("title", paramString1);
        eventsContentValues.put("description", paramString2);
        eventsContentValues.put("calendar_id", calendarId);
        eventsContentValues.put("dtstart", paramLong);
        eventsContentValues.put("dtend", paramLong);
        eventsContentValues.put("hasAlarm", 1);
        eventsContentValues.put("eventTimezone", TimeZone.getDefault().getID());
        Uri eventsUri = paramContext.getContentResolver().insert(getEventsUri(paramContext), eventsContentValues);
        if (eventsUri == null)
            return false;

        ContentValues remindersContentValues = new ContentValues();
        // The reminder is linked to the event through the id at the end of the new event's URI;
        // for example, .../events/42 gives 42.
        remindersContentValues.put("event_id", ContentUris.parseId(eventsUri));
        // A value of 0 minutes fires the alert at the event start, and method 1 is the alert
        // method.
        remindersContentValues.put("minutes", 0);
        remindersContentValues.put("method", 1);
        Uri uri = paramContext.getContentResolver().insert(getRemindersUri(paramContext), remindersContentValues);
        Logger.debug("uri: " + uri);
        return uri != null;
    }


    /**
     * Reuses an existing calendar id when the query finds one; otherwise it creates the calendar
     * and queries again, so the returned id comes from the provider rather than from
     * createCalendar's result. A result of -1 means no calendar could be found or made.
     */
    private static int getCalendarId(Context paramContext) {
        int id = queryCalendarId(paramContext);
        if (id >= 0)
            return id;

        return createCalendar(paramContext) >= 0 ? queryCalendarId(paramContext) : -1;
    }

    @SuppressLint("Range")
    private static int queryCalendarId(Context paramContext) {
        Uri localUri = getCalendarsUri(paramContext);
        // No selection is given, so the _id taken belongs to the first row of the provider's
        // calendar list, which may be any calendar on the device.
        Cursor localCursor = paramContext.getContentResolver().query(localUri, null, null, null, null);
        if (localCursor == null)
            return -1;

        try {
            if (localCursor.getCount() <= 0)
                return -1;

            localCursor.moveToFirst();
            return localCursor.getInt(localCursor.getColumnIndex("_id"));
        } finally {
            localCursor.close();
        }
    }

    /**
     * Deletes every event, in any calendar, whose title contains the given text (the reminder's
     * title carries the "Insight" marker). Events with a null or empty title are kept.
     */
    @SuppressLint("Range")
    public static void deleteEventsContaining(Context paramContext, String description) {
        if (paramContext == null) {
            return;
        }

        Uri eventsUri = getEventsUri(paramContext);
        Cursor cursor = paramContext.getContentResolver().query(eventsUri, null, null, null, null);
        if (cursor == null)
            return;

        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventDesc = cursor.getString(cursor.getColumnIndex("title"));
                    // String.contains matches anywhere in the title, so an empty search text would
                    // match every non-empty title.
                    if (!TextUtils.isEmpty(eventDesc) && eventDesc.contains(description)) {
                        // Targets one event by appending its _id to the events URI, so each match
                        // is deleted with its own call.
                        Uri deleteUri = ContentUris.withAppendedId(eventsUri, cursor.getInt(cursor.getColumnIndex("_id")));
                        int deleteRows = paramContext.getContentResolver().delete(deleteUri, null, null);
                        Logger.debug("deleteRows: " + deleteRows);
                    }
                    cursor.moveToNext();
                }
            }
        } finally {
            cursor.close();
        }
    }

    private static Uri getEventsUri(Context paramContext) {
        return buildUri(paramContext, eventsPath);
    }

    private static Uri getRemindersUri(Context paramContext) {
        return buildUri(paramContext, remindersPath);
    }

    private static Uri getCalendarsUri(Context paramContext) {
        return buildUri(paramContext, calendarsPath);
    }

    private static Uri buildUri(Context paramContext, String path) {
        StringBuilder builder = new StringBuilder();
        builder.append(contentUriPrefix);
        if (RomUtils.isColorOs(paramContext))
            builder.append(colorOsCalendarPackage);
        else
            builder.append(aospCalendarPackage);

        builder.append(path);
        return Uri.parse(builder.toString());
    }
}
