/*
 * Home-screen health card that shows the latest blood pressure reading and drives its measure
 * button. The constructor sets the card's icon, labels and colors, shows only the second
 * value/unit pair with a blank placeholder, and subscribes to the app-wide bloodPressure live
 * data. Readings arrive either from that observer or from loadData, which bindViewHolder calls to
 * fetch the latest stored entity. Both paths end in updateBloodPressureView. refreshState sets the
 * button separately from measurement flags kept in GomorePrefs.
 */
package app.homecard;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.BloodPressureHorizontalDisplayView;
import com.dravelio.ring.common.db.entity.BloodPressureEntity;
import com.dravelio.ring.health.HealthCard;

import java.util.Date;

import dao.BloodPressureDao;
import prefs.GomorePrefs;

/**
 * 血压 卡
 */
public class BloodPressureCard extends HealthCard {

    public BloodPressureCard(Context context, BaseViewHolder holder) {
        super(context, holder);

        this.holder.setTextColor(R.id.tv_data_part_one_value, ContextCompat.getColor(context, R.color.function_bp));
        this.holder.setTextColor(R.id.tv_data_part_two_value, ContextCompat.getColor(context, R.color.function_bp));
        this.holder.setText(R.id.tv_type_name, R.string.blood_pressure_shorthand);
        this.holder.setImageResource(R.id.iv_type_img, R.drawable.ic_home_today_bp);
        this.holder.setVisible(R.id.tv_recommend_data, true);
        this.holder.setText(R.id.tv_recommend_data, R.string.blood_pressure_data_format);
        this.holder.setVisible(R.id.tv_data_part_one_unit, false);
        this.holder.setVisible(R.id.tv_data_part_two_unit, true);
        // The first value/unit pair stays hidden; the combined reading is written into the second
        // value field, which starts with the data_blank placeholder.
        this.holder.setVisible(R.id.tv_data_part_one_value, false);
        this.holder.setVisible(R.id.tv_data_part_two_value, true);
        this.holder.setText(R.id.tv_data_part_two_unit, R.string.unit_blood_pressure);
        this.holder.setText(R.id.tv_data_part_two_value, context.getString(R.string.data_blank));

        // The context is cast to AppCompatActivity to serve as lifecycle owner, so any other
        // Context throws ClassCastException. Each emitted entity is passed to refreshFromEntity.
        RingApplication.eventViewModel.bloodPressure.observe((AppCompatActivity) context, this::refreshFromEntity);
    }

    private void refreshFromEntity(BloodPressureEntity bloodPressureEntity) {
        // 22: 血压测量类型
        onMeasureResult(22);
        // onMeasureResult runs even when the entity carries no valid reading, since the validity
        // check happens only inside updateBloodPressureView.
        updateBloodPressureView(bloodPressureEntity);
    }

    private void updateBloodPressureView(BloodPressureEntity entity) {
        Date date = new Date();
        // A reading is shown only when the entity exists and both sbp and dbp are non-zero.
        // Otherwise the previous text stays and the displayed time becomes now. For sbp 120 and
        // dbp 80, the bar view gets 120 and 80, and the same pair fills the blood_pressure_data
        // format string.
        if (entity != null && entity.getSbp() != 0 && entity.getDbp() != 0) {
            date = entity.getDate();
            int sbp = entity.getSbp().intValue();
            int dbp = entity.getDbp().intValue();

            BloodPressureHorizontalDisplayView horizontalDisplayView = this.holder.getView(R.id.bp_horizontal_display_view);
            horizontalDisplayView.setBloodPressure(sbp, dbp);
            String value = String.format(this.context.getString(R.string.blood_pressure_data), sbp, dbp);
            this.holder.setText(R.id.tv_data_part_two_value, value);
        }

        updateTime(date);
    }


    @Override
    public void bindViewHolder() {
        loadData();
    }

    @Override
    public void destroy() {

    }

    @Override
    protected int getStopIconRes() {
        return R.drawable.ic_home_today_bp_measure;
    }

    @Override
    protected int getStartBackgroundRes() {
        return R.drawable.shape_btn_measure_bo;
    }

    @Override
    protected int getStartIconRes() {
        return R.drawable.ic_home_today_bp_measure;
    }

    @Override
    protected int getStopTextRes() {
        return R.string.blood_pressure_measure_end_btn_title;
    }

    @Override
    protected int getStartTextRes() {
        return R.string.blood_pressure_measure_star_btn_title;
    }

    @Override
    protected int getStartTextColor() {
        return R.color.assist_assist_23;
    }

    @Override
    protected int getStopTextColor() {
        return R.color.assist_assist_23;
    }

    @Override
    protected void loadData() {
        // A new DAO is built on each load. Whatever queryLatest returns, including null, goes
        // through the same validity check.
        BloodPressureDao bloodPressureDao = new BloodPressureDao();
        updateBloodPressureView(bloodPressureDao.queryLatest());
    }

    @Override
    protected void refreshState() {
        // All four flags are read once, so the decision below works on one consistent snapshot.
        int measureType = GomorePrefs.getMeasureType();
        boolean isMeasure = GomorePrefs.isMeasuring();
        boolean charging = GomorePrefs.isCharging();
        boolean workoutRunning = GomorePrefs.isWorkoutRunning();
        // While charging or in a workout, the start button is shown but disabled.
        if (charging || workoutRunning) {
            showStartButton();
            setMeasureButtonEnabled(false);
            stopMeasureAnimation();
        } else {
            // 22 matches the type that refreshFromEntity reports, so only that measurement in
            // progress shows the stop button and the animation.
            if (measureType == 22) {
                setMeasureButtonEnabled(true);
                if (isMeasure) {
                    showStopButton();
                    startMeasureAnimation();
                } else {
                    showStartButton();
                    stopMeasureAnimation();
                }
            } else {
                // Another measurement type is active or idle. The button stays visible but is
                // disabled while that other measurement runs, and is enabled once isMeasuring is
                // false.
                showStartButton();
                setMeasureButtonEnabled(!isMeasure);
                stopMeasureAnimation();
            }
        }
    }
}
