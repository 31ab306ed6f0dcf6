/*
 * Builds the profile rows from stored preferences and formats them in the current unit system. It
 * saves edits back through the preference helpers and publishes a recommended step length derived
 * from the stored height. getProfileItems returns a new LiveData with five rows each time: gender,
 * height, weight, birthday and step length. Saving a height can also rewrite the step length, and
 * saving a birthday updates the app-wide age and requests today's timed heart-rate history.
 */
package com.dravelio.ring.user.profile;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.band.BandCommander;

import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;

import stride.StepLengthFlag;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.DateUtils2;

import settings.BirthdayPrefs;
import settings.DistanceUnitUtil;
import settings.GenderConfig;
import settings.HeightPrefs;
import settings.StepLengthPrefs;
import settings.WeightPrefs;

public class ProfileViewModel extends AndroidViewModel {
    /**
     * Created once in the constructor, and the getter always returns this same instance, so one
     * observer sees every later update.
     */
    MutableLiveData<String> recommendStepLength = null;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        recommendStepLength = new MutableLiveData<>();
    }

    /**
     * Unit index 0 prints the value as is. Any other index treats it as total inches and splits
     * it, so 70 becomes 5 feet and 10 inches.
     */
    @NonNull
    private String formatHeight(Context context, int height, int unitIndex) {
        String result;
        if (unitIndex == 0) {
            result = String.format(context.getString(R.string.height_cm_format), height);
        } else {
            int feet = height / 12;
            int inches = height % 12;
            result = String.format(context.getString(R.string.height_inch_format), feet, inches);
        }

        return result;
    }

    /**
     * The number is printed unchanged, and only the format string depends on the unit.
     */
    @NonNull
    private String formatWeight(Context context, int weight, int unitIndex) {
        String format = unitIndex == 0
                ? context.getString(R.string.weight_kg_format)
                : context.getString(R.string.weight_lb_format);

        return String.format(format, weight);
    }

    @NonNull
    private ProfileBean createBirthdayItem(Context context) {
        ProfileBean birthdayBean = new ProfileBean();
        birthdayBean.setType(ProfileBean.InfoType.BIRTHDAY);
        birthdayBean.setTitle(R.string.info_setting_birthday);
        birthdayBean.setInfo(DateUtils2.format(BirthdayPrefs.getBirthday(), context.getString(R.string.year_month_day_format)));
        return birthdayBean;
    }

    @NonNull
    private ProfileBean createGenderItem(Context context) {
        ProfileBean genderBean = new ProfileBean();
        genderBean.setType(ProfileBean.InfoType.GENDER);
        genderBean.setTitle(R.string.info_setting_gender);
        // Only 1 shows the male label, and every other value shows female.
        genderBean.setInfo(GenderConfig.getGender() == 1 ? context.getString(R.string.unit_male) : context.getString(R.string.unit_female));
        return genderBean;
    }

    @NonNull
    private ProfileBean createHeightItem(Context context, int unitIndex) {
        ProfileBean heightBean = new ProfileBean();
        heightBean.setType(ProfileBean.InfoType.HEIGHT);
        heightBean.setTitle(R.string.info_setting_height);
        heightBean.setInfo(formatHeight(context, HeightPrefs.getDisplayHeight(), unitIndex));
        return heightBean;
    }

    @NonNull
    private ProfileBean createStepLengthItem(Context context, int unitIndex) {
        ProfileBean strideBean = new ProfileBean();
        strideBean.setType(ProfileBean.InfoType.STEP_LENGTH);
        strideBean.setTitle(R.string.info_setting_step_length);
        // Step length goes through the height formatter, so it uses the same cm or feet-and-inches
        // layout.
        strideBean.setInfo(formatHeight(context, StepLengthPrefs.getDisplayStepLength(), unitIndex));
        return strideBean;
    }

    @NonNull
    private ProfileBean createWeightItem(Context context, int unitIndex) {
        ProfileBean weightBean = new ProfileBean();
        weightBean.setType(ProfileBean.InfoType.WEIGHT);
        weightBean.setTitle(R.string.info_setting_weight);
        weightBean.setInfo(formatWeight(context, WeightPrefs.getDisplayWeight(), unitIndex));
        return weightBean;
    }

    // Step length follows the height unless the user has set it by hand.
    private void saveStepLength(int unitIndex) {
        if (StepLengthFlag.isUserSet()) return;
        StepLengthPrefs.updateFromHeight(unitIndex, HeightPrefs.getHeightCm());
    }

    public MutableLiveData<String> getRecommendStepLength() {
        return recommendStepLength;
    }

    public LiveData<List<ProfileBean>> getProfileItems(Context context) {
        // Read once, so all five rows share one unit system.
        int unitIndex = DistanceUnitUtil.getUnitSystem();
        MutableLiveData<List<ProfileBean>> liveData = new MutableLiveData<>();
        List<ProfileBean> items = new ArrayList<>();

        items.add(createGenderItem(context));
        items.add(createHeightItem(context, unitIndex));
        items.add(createWeightItem(context, unitIndex));
        items.add(createBirthdayItem(context));
        items.add(createStepLengthItem(context, unitIndex));

        liveData.setValue(items);
        return liveData;
    }

    /**
     * The age is recomputed from the stored birthday before it is published. The history query
     * runs after both steps.
     */
    public void saveBirthday(Date date) {
        BirthdayPrefs.setBirthday(date);

        int age = BirthdayPrefs.getAge();
        RingApplication.eventViewModel.userAge.setValue(age);

        BandCommander.getInstance().queryHistoryTimingHeartRate(CRPHistoryDay.TODAY);
    }

    /**
     * For gender the selected index is stored as the gender value itself. For the other types it
     * is passed with the unit index to the matching preference setter, and any other type such as
     * BIRTHDAY is ignored.
     */
    public void saveProfileInfo(ProfileBean.InfoType type, int selectedIndex, int selectedUnitIndex) {
        switch (type) {
            case GENDER: {
                GenderConfig.setGender(selectedIndex);

                break;
            }
            case HEIGHT:
                HeightPrefs.setHeight(selectedUnitIndex, selectedIndex);
                // Order matters here: height is stored first, so the step length and the
                // recommendation both read the new height. The application context is used because
                // no context is passed in.
                saveStepLength(selectedUnitIndex);
                updateRecommendStepLength(RingApplication.getAppContext());
                break;
            case WEIGHT: {
                WeightPrefs.setWeight(selectedUnitIndex, selectedIndex);

                break;
            }
            case STEP_LENGTH: {
                StepLengthPrefs.setStepLength(selectedUnitIndex, selectedIndex);
                // Marking the step length as user-set stops later height changes from overwriting
                // it.
                StepLengthFlag.setUserSet(true);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Derives the recommendation from the stored centimetre height and the current unit system,
     * then formats it with formatHeight, so a non-zero unit shows feet and inches.
     */
    public void updateRecommendStepLength(Context context) {
        int unitIndex = DistanceUnitUtil.getUnitSystem();
        int cm = StepLengthPrefs.getRecommended(unitIndex, HeightPrefs.getHeightCm());
        recommendStepLength.setValue(formatHeight(context, cm, unitIndex));
    }
}
