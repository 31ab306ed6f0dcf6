/*
 * Binds a detected-workout card in the insight list and plays its confirm animation. The holder is
 * created with a record timestamp. bindViewHolder looks that record up through
 * WorkOutRecordsRepository, turns it into a DetectedWorkout via initDetectedWorkout, and then
 * bindDescription fills in the date and a colored summary sentence. playConfirmAnimation swaps the
 * card's text views for a Lottie animation and signals the app-wide event view model when it
 * finishes. Both bindDescription and playConfirmAnimation read detectedWorkout, so they need a
 * successful bind first.
 */
package app.workout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.health.BaseInsightViewHolder;

import java.util.Date;

import repository.WorkOutRecordsRepository;

import util.DateUtils2;

import preferences.TimeFormatUtils;

public class WorkoutViewHolder extends BaseInsightViewHolder {
    Context context;
    private final String tag = "WorkoutViewHolder.class";
    /**
     * Built by initDetectedWorkout; null until a record has been found and bound.
     */
    DetectedWorkout detectedWorkout;

    public WorkoutViewHolder(Context context, BaseViewHolder holder, long timestamp) {
        super(context, holder);
        this.context = context;
        this.timestamp = timestamp;
        Log.d(tag, "bindViewHolder_WorkoutViewHolder: " + timestamp);
    }

    /**
     * Record found for timestamp; bindDescription formats its start and end dates directly.
     */
    WorkOutRecordsEntity workOutRecord;
    private Long timestamp;

    /**
     * Mode 0 maps to the walking label and 1 to running; any other value falls through to the
     * generic being-active label.
     */
    public String getTrainingName(int workout_mode){
        switch (workout_mode){
            case 0:
                return context.getResources().getString(R.string.training_walking);
            case 1:
                return context.getResources().getString(R.string.training_running);
        }
        return context.getResources().getString(R.string.workout_detected_being_active);
    }


    public void initDetectedWorkout(WorkOutRecordsEntity workOutRecord) {
        Log.d(tag, "initDetectedBean: " + workOutRecord.getStartDate() + "----" + workOutRecord.getTrainingType());
        // time of day in milliseconds
        long startTime = workOutRecord.getStartDate().getTime() % 86400000L;
        // getTime counts milliseconds from the UTC epoch, so the remainder by 86,400,000 (one day)
        // is the offset from UTC midnight. For example, 90,000,000 gives 3,600,000, which is 01:00
        // UTC, not local time.
        long endTime = workOutRecord.getEndDate().getTime() % 86400000L;

        int type = workOutRecord.getTrainingType();
        // Only the icon depends on the type: 0 gets the walking image, 1 the running image, and
        // anything else the free-workout image. Every branch passes the date, times and calories
        // the same way.
        switch (type) {
            case 0:
                detectedWorkout = new DetectedWorkout(this.context, workOutRecord.getTrainingType(), workOutRecord.getStartDate(), startTime, endTime, R.drawable.img_wkdetect_walking, workOutRecord.getCalories());
                break;
            case 1:
                detectedWorkout = new DetectedWorkout(this.context, workOutRecord.getTrainingType(), workOutRecord.getStartDate(), startTime, endTime, R.drawable.img_wkdetect_runing, workOutRecord.getCalories());
                break;
            default:
                detectedWorkout = new DetectedWorkout(this.context, workOutRecord.getTrainingType(), workOutRecord.getStartDate(), startTime, endTime, R.drawable.img_wkdetect_free, workOutRecord.getCalories());
                break;

        }
    }

    @Override
    public void bindViewHolder() {
       // A new repository is created on every bind and queried directly with the stored timestamp.
       WorkOutRecordsRepository workOutRecordsRepository = new WorkOutRecordsRepository();
        workOutRecord = workOutRecordsRepository.queryByTimeStamp(timestamp);
        // With no matching record nothing is set, so detectedWorkout and the card's views keep
        // whatever they held before.
        if (workOutRecord != null) {
            Log.d(tag, "bindViewHolder: " + workOutRecord.getTimeStamp());
            initDetectedWorkout(workOutRecord);
            bindDescription();
        }
    }

    public void bindDescription() {

        holder.setText(R.id.tv_time, DateUtils2.format(detectedWorkout.getStartDate(), context.getResources().getString(R.string.global_date_format)));

        // Defaults to the 24-hour pattern and switches to the 12-hour one when TimeFormatUtils
        // reports 12-hour format.
        String timeFormat = context.getString(R.string.hour_minute_format_24);
        if (TimeFormatUtils.is12HourFormat(context)) {
            timeFormat = context.getString(R.string.hour_minute_format_12);
        }
        // The record's own start and end dates are formatted, so the clock part is in local time.
        String  start = DateUtils2.format(workOutRecord.getStartDate(), timeFormat);
        String  end = DateUtils2.format(workOutRecord.getEndDate(), timeFormat);

        // Calories are truncated, not rounded, before formatting: 123.9 becomes "123".
        String describe = context.getResources().getString(R.string.workout_detected_card_message, start, end, getTrainingName(detectedWorkout.type), String.valueOf((int)detectedWorkout.calories));
        // The formatted message's last character is dropped and the localized calorie unit is
        // appended in its place; an empty message would make substring throw.
        describe = describe.substring(0, describe.length() - 1) + context.getResources().getString(R.string.unit_calorie);

        SpannableString span = new SpannableString(describe);
        int color = ContextCompat.getColor(this.context, R.color.function_popular_workout);

        // The name is located by its first occurrence in the message, and the span covers exactly
        // its length. getTrainingName is called again with the same type, so the text matches what
        // was formatted.
        int workoutNameStartIndex = describe.indexOf(getTrainingName(detectedWorkout.type));
        int workoutNameEndIndex = workoutNameStartIndex + getTrainingName(detectedWorkout.type).length();
        span.setSpan(new ForegroundColorSpan(color), workoutNameStartIndex, workoutNameEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The calorie span runs from the last occurrence of the number to the end, so it also
        // colors the appended unit. Using the last occurrence skips an earlier match, such as "10"
        // inside a time "10:05", when the number comes after it.
        int caloriesStartIndex = describe.lastIndexOf(String.valueOf((int) detectedWorkout.calories));
        int caloriesEndIndex = describe.length();
        span.setSpan(new ForegroundColorSpan(color), caloriesStartIndex, caloriesEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_workout_describe, span);
    }

    /**
     * Needs detectedWorkout from an earlier bind, since the date line is taken from it.
     */
    public void playConfirmAnimation() {
        // Hides every element of the detected card before showing the Lottie view and the
        // confirmed-state time and title.
        holder.getView(R.id.tv_title).setVisibility(View.GONE);
        holder.getView(R.id.tv_time).setVisibility(View.GONE);
        holder.getView(R.id.tv_workout_describe).setVisibility(View.GONE);
        holder.getView(R.id.tv_edit).setVisibility(View.GONE);
        holder.getView(R.id.tv_confirm).setVisibility(View.GONE);
        holder.getView(R.id.iv_workout_detected_sign).setVisibility(View.GONE);

        holder.setText(R.id.tv_time_1, DateUtils2.format(detectedWorkout.getStartDate(), context.getResources().getString(R.string.global_date_format)));

        holder.getView(R.id.la_view).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_time_1).setVisibility(View.VISIBLE);
        holder.getView(R.id.tv_title_1).setVisibility(View.VISIBLE);

        LottieAnimationView laView = (LottieAnimationView) holder.getView(R.id.la_view);
        // Scales the background from 1.0 to 1.7 on both axes, pivoting on the view's right edge (x
        // 1.0) at mid-height (y 0.5). It therefore grows leftward and equally up and down.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.7f, 1.0f, 1.7f, ScaleAnimation.RELATIVE_TO_SELF, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        // Keeps the 1.7 scale once the 500 ms run ends instead of snapping back.
        scaleAnimation.setFillAfter(true);
        holder.getView(R.id.tv_workout_detected_background).startAnimation(scaleAnimation);

        Log.d(tag, "playConfimAnimation: ");
        laView.playAnimation();

        laView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener removes itself, so later plays of the same view do not post the end
                // event again through this instance.
                laView.removeAnimatorListener(this);
                // Posts true to the shared workoutConfirmAnimationEnd event so that observers
                // learn the confirmation animation has finished.
                RingApplication.eventViewModel.workoutConfirmAnimationEnd.postValue(true);
            }
        });

    }


    /**
     * Nothing is released here; the only listener this class adds detaches itself when the
     * animation ends.
     */
    @Override
    public void destroy() {

    }


}
