/*
 * Provides the first, informational guide page, which has no binding or data work of its own. Each
 * time it resumes, it puts the guide title back in the host toolbar and posts an unfinished
 * settingFinishEvent, so the host re-enables its button with the start label and sets the flag it
 * passes to next.
 */
package com.dravelio.ring.health.physiologicalcycle;

import android.widget.TextView;

import com.dravelio.frame.base.BaseVbFragment;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.FragmentPhysiologicalGuideFirstBinding;
import com.dravelio.ring.health.physiologicalcycle.event.PhysiologicalSettingFinishEvent;

public class PhysiologicalGuideFirstFragment extends BaseVbFragment<FragmentPhysiologicalGuideFirstBinding> {

    public static PhysiologicalGuideFirstFragment newInstance() {
        return new PhysiologicalGuideFirstFragment();
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void loadData() {

    }

    private void updateTitles() {
        // Looks up views in the host activity by id, so the host layout must contain tv_title and
        // tv_expanded_title; a missing view would throw on setText.
        TextView titleView = requireActivity().findViewById(R.id.tv_title);
        TextView expandedTitleView = requireActivity().findViewById(R.id.tv_expanded_title);
        titleView.setText(R.string.physiological_guide_title);
        expandedTitleView.setText(R.string.physiological_guide_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitles();
        // postValue delivers on the main thread later, not during onResume.
        RingApplication.eventViewModel.settingFinishEvent.postValue(new PhysiologicalSettingFinishEvent(false));
    }
}
