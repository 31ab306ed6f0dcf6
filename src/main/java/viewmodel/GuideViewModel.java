/*
 * Publishes three LiveData values for the hosting screen to observe: the fragment to show, the
 * next button's flag and a calendar signal. A plain int step tracks the position. start resets
 * step to 0 and shows the intro fragment. Only step 0 advances, so step never goes past 1 and
 * later next calls only decide whether to open the calendar.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.health.physiologicalcycle.PhysiologicalGuideFirstFragment;
import com.dravelio.ring.health.physiologicalcycle.PhysiologicalGuideSettingFragment;

/**
 * Steps of the cycle guide: the intro, then the settings; "next" on the settings step with the
 * settings complete (button flag false) opens the calendar.
 */
public class GuideViewModel {
    private final MutableLiveData<BaseVbFragment> fragment = new MutableLiveData<>();
    private final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>();
    private final MutableLiveData<Boolean> openCalendar = new MutableLiveData<>();
    private int step;

    public LiveData<BaseVbFragment> getFragment() {
        return fragment;
    }

    public LiveData<Boolean> getButtonEnabled() {
        return buttonEnabled;
    }

    public LiveData<Boolean> getOpenCalendar() {
        return openCalendar;
    }

    public void start() {
        step = 0;
        fragment.setValue(PhysiologicalGuideFirstFragment.newInstance());
    }

    /**
     * On the settings step, enabled true does nothing and only false posts openCalendar. The
     * signal is set to true each time and is never reset here.
     */
    public void next(boolean enabled) {
        if (step == 0) {
            step = 1;
            fragment.setValue(PhysiologicalGuideSettingFragment.newInstance());
            // The settings step begins with the button flag set to false.
            buttonEnabled.setValue(false);
        } else if (!enabled) {
            openCalendar.setValue(true);
        }
    }
}
