/*
 * Shows today's insight and lets the user pick a daily reminder time. Tapping set opens a time
 * picker seeded with the current time. The chosen time is saved to the repository, announced on
 * the shared event view model, and mirrored into the system calendar by removing old insight
 * events and adding a new one. Calendar permission is requested on every onStart through
 * CalendarPermissionHelper, which calls back into showCalendarRationale or
 * onCalendarPermissionGranted.
 */
package com.dravelio.ring.health.Insights.activity;

import picker.TimePickerDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.databinding.ActivityInsightsBinding;
import com.dravelio.ring.health.Insights.CalendarHelper;
import com.dravelio.ring.health.Insights.dialog.InsightTipsDialog;

import java.util.Calendar;
import java.util.Date;

import log.Logger;

import permission.PermissionRationale;

import repository.InsightRepository;

import util.DateUtils2;

public class InsightDetailActivity extends BaseVbActivity<ActivityInsightsBinding> {
    /**
     * loadData replaces this with today's record, which may be null; in that case scheduleReminder
     * uses an empty event description.
     */
    InsightEntity insight = new InsightEntity();
    InsightRepository repository = new InsightRepository();

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, InsightDetailActivity.class);
    }

    private void showTipsDialog(View view) {
        InsightTipsDialog.show(this);
    }

    /**
     * Gets the hour and minute by formatting the current time with the hour-minute resource and
     * splitting on a colon; for example, "09:30" gives 9 and 30. This needs that format to put the
     * hour before the minute with a colon between them.
     */
    private void showTimePickerAtNow() {
        final String time = DateUtils2.format(new Date(), getResources()
                .getString(R.string.hour_minute_format));
        String[] strings = time.split(":");
        showTimePicker(Integer.parseInt(strings[0].trim()),
                Integer.parseInt(strings[1].trim()));
    }

    /**
     * The reminder always falls on today's date at the chosen hour and minute with seconds set to
     * zero, even if that time has passed; for example, choosing 21:05 at 22:00 gives today at
     * 21:05:00.
     */
    private void scheduleReminder(final Long hour, final Long minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour.intValue());
        calendar.set(Calendar.MINUTE, minute.intValue());
        calendar.set(Calendar.SECOND, 0);

        long millSeconds = calendar.getTimeInMillis();
        final Date date = calendar.getTime();
        // The layout switches from the set prompt to the reminder card immediately, before any
        // calendar write.
        binding.llSetReminder.setVisibility(View.GONE);
        binding.clInsightsReminder.setVisibility(View.VISIBLE);
        binding.tvInsightReminderTime.setText(DateUtils2.format(date,
                getResources().getString(R.string.hour_minute_format)));
        repository.saveReminder(date, millSeconds);
        RingApplication.eventViewModel.insightSyncStarted.setValue(Boolean.TRUE);

        // Old events whose titles contain "Insight" are deleted before the new one is added, so
        // repeated picks leave a single calendar entry as long as the new title contains that
        // text.
        CalendarHelper.deleteEventsContaining(this, "Insight");
        CalendarHelper.addReminderEvent(this,
                getString(R.string.app_name) + " " + getString(R.string.insight_calender_title),
                insight != null ? insight.getTitle() : "", millSeconds);
    }

    private void showTimePicker(final int hour, final int minute) {
        new TimePickerDialog(this)
                .setInitialTime(hour, minute)
                .setOnTimeSetListener(
                        (hour1, minute1) ->
                                scheduleReminder(hour1, minute1))
                .show();
    }

    @Override
    protected void initBinding() {
        binding.tvInsightActivityDismiss.setOnClickListener(view -> {
                    binding.cvBottomTip.setVisibility(View.GONE);
                }
        );
        binding.tvInsightActivitySet.setOnClickListener(view -> {
                    showTimePickerAtNow();
                }
        );
        binding.ivClose.setOnClickListener(view -> {
                    finish();
                }
        );
        binding.ivInsightTips.setOnClickListener(view -> {
                    showTipsDialog(view);
                }
        );
        // Restores the reminder card on entry when today's record already has a saved time,
        // matching the state that scheduleReminder leaves.
        InsightEntity entity = repository.findByDate(new Date());
        if (entity != null && entity.getSetTime() != null) {
            binding.llSetReminder.setVisibility(View.GONE);
            binding.clInsightsReminder.setVisibility(View.VISIBLE);
            binding.tvInsightReminderTime.setText(DateUtils2.format(new Date(entity.getSetTime()),
                    getResources().getString(R.string.hour_minute_format)));
        }
    }

    @Override
    protected boolean isStatueBarTranslucent() {
        return true;
    }

    @Override
    protected void loadData() {
        insight = repository.findByDate(new Date());
        // A missing record or a suggest value of 0 shows "--" for both title and content.
        if (insight != null && insight.getSuggest() != 0) {
            binding.svTvInsightTitle.setText(insight.getTitle());
            binding.svTvInsightContent.setText(insight.getContent());
        } else {
            binding.svTvInsightTitle.setText("--");
            binding.svTvInsightContent.setText("--");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        CalendarPermissionHelper.requestCalendarPermissions(this);
    }

    /**
     * No explanation is shown to the user; the rationale is accepted at once, so the request goes
     * straight to the system permission dialog.
     */
    void showCalendarRationale(PermissionRationale rationale) {
        Logger.debug("showRationaleForCalendar");
        rationale.proceed();
    }

    @SuppressLint({"IntentReset", "CheckResult"})
    void onCalendarPermissionGranted() {
    }
}
