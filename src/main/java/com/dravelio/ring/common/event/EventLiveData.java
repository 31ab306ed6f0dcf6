package com.dravelio.ring.common.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * LiveData for one-off events: an observer gets the values set after it subscribed, not the one
 * already held.
 */
public class EventLiveData<T> extends UnPeekLiveData<T> {

    public void observeEvent(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        observe(owner, observer);
    }
}
