/*
 * Keeps cycle length, period length and the last date in one place, and each setter updates the
 * field and its LiveData together. The display text therefore always matches what will be saved. A
 * picker request emits the held value, or a default, as an event the view observes to open a
 * seeded picker. loadSetting applies only stored values that are positive or non-null. saveSetting
 * writes whatever is held without checking isSettingComplete, so zero days or a null date reach
 * PhysiologicalUtils.save unless the caller checks first.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import cycle.PhysiologicalUtils;

/**
 * The guide's cycle settings while they are edited: loads the saved ones, hands the current value
 * to a picker on request and saves them through PhysiologicalUtils.
 */
public class CycleSettingViewModel {
    private static final int DEFAULT_CYCLE_DAYS = 28;
    private static final int DEFAULT_MENSTRUAL_DAYS = 5;

    private final MutableLiveData<Integer> cyclePickerEvent = new MutableLiveData<>();
    private final MutableLiveData<String> cycleDaysText = new MutableLiveData<>();
    private final MutableLiveData<Integer> menstrualPickerEvent = new MutableLiveData<>();
    private final MutableLiveData<String> menstrualDaysText = new MutableLiveData<>();
    private final MutableLiveData<Date> lastDatePickerEvent = new MutableLiveData<>();
    private final MutableLiveData<Date> lastDate = new MutableLiveData<>();
    /**
     * Zero means not set. The pickers then fall back to the defaults and isSettingComplete stays
     * false.
     */
    private int cycleDays;
    private int menstrualDays;

    public LiveData<Integer> getCyclePickerEvent() {
        return cyclePickerEvent;
    }

    public LiveData<String> getCycleDaysText() {
        return cycleDaysText;
    }

    public LiveData<Integer> getMenstrualPickerEvent() {
        return menstrualPickerEvent;
    }

    public LiveData<String> getMenstrualDaysText() {
        return menstrualDaysText;
    }

    public LiveData<Date> getLastDatePickerEvent() {
        return lastDatePickerEvent;
    }

    public LiveData<Date> getLastDate() {
        return lastDate;
    }

    /**
     * Each stored value is read twice, once to check and once to set. A stored 0 or null leaves
     * the current value untouched, so the picker defaults still apply.
     */
    public void loadSetting() {
        if (PhysiologicalUtils.getCycleDays() > 0) {
            setCycleDays(PhysiologicalUtils.getCycleDays());
        }
        if (PhysiologicalUtils.getMenstrualDays() > 0) {
            setMenstrualDays(PhysiologicalUtils.getMenstrualDays());
        }
        if (PhysiologicalUtils.getLastDate() != null) {
            setLastDate(PhysiologicalUtils.getLastDate());
        }
    }

    public void requestCyclePicker() {
        // Before any cycle length is set, cycleDays is 0, so the picker opens at 28.
        cyclePickerEvent.setValue(cycleDays > 0 ? cycleDays : DEFAULT_CYCLE_DAYS);
    }

    public void requestMenstrualPicker() {
        menstrualPickerEvent.setValue(menstrualDays > 0 ? menstrualDays : DEFAULT_MENSTRUAL_DAYS);
    }

    public void requestLastDatePicker() {
        // With no date chosen, the picker opens at the current moment.
        lastDatePickerEvent.setValue(lastDate.getValue() != null ? lastDate.getValue() : new Date());
    }

    public void setCycleDays(int days) {
        cycleDays = days;
        // The text is the bare number, for example "28", with no unit added.
        cycleDaysText.setValue(String.valueOf(days));
    }

    public void setMenstrualDays(int days) {
        menstrualDays = days;
        menstrualDaysText.setValue(String.valueOf(days));
    }

    public void setLastDate(Date date) {
        lastDate.setValue(date);
    }

    public boolean isSettingComplete() {
        return cycleDays > 0 && menstrualDays > 0 && lastDate.getValue() != null;
    }

    public void saveSetting() {
        PhysiologicalUtils.save(cycleDays, menstrualDays, lastDate.getValue());
    }
}
