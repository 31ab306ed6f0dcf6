package com.dravelio.ring.common.event;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.dravelio.ring.common.helper.TodayProgressBarHelper;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * The app-wide event bus, one field per event, shared through RingApplication.eventViewModel.
 */
public class EventViewModel extends ViewModel {

    /** Ring connection state: 0 disconnected, 1 connecting, 2 connected. */
    public final EventLiveData<Integer> connectStateEvent = new EventLiveData<>();

    /** Sync progress bar shown (true) or hidden (false). */
    public final UnPeekLiveData<Boolean> loadingEvent = new UnPeekLiveData<>();

    /** One sync step finished. */
    public final UnPeekLiveData<TodayProgressBarHelper.InfoType> syncProgressEvent = new UnPeekLiveData<>();

    /** The sync may finish its progress bar at once. */
    public final UnPeekLiveData<Boolean> fastFinishEvent = new UnPeekLiveData<>();

    /** Arguments for the selected main tab, with "extra_tab_item_id". */
    public final ProtectedUnPeekLiveData<Bundle> tabArgsEvent = new UnPeekLiveData<>();
}
