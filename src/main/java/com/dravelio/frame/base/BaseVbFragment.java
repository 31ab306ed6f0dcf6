/*
 * Fragments get a view binding that is inflated by reflection from the subclass's type argument.
 * Once the view exists, setup runs in a fixed order: view models, then binding wiring, then data
 * loading. getViewModelProvider scopes view models to this fragment.
 */
package com.dravelio.frame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the view-binding fragments: inflates the binding named by the type argument, then calls
 * initViewModel, initBinding and loadData once the view exists.
 */
public abstract class BaseVbFragment<VB extends ViewBinding> extends Fragment {

    /**
     * Null until onCreateView assigns it, and this class never clears it afterwards.
     */
    protected VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes the concrete subclass so that the lookup can find the type argument it fixed.
        binding = ViewBindingUtil.inflate(getClass(), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewModel();
        initBinding();
        loadData();
    }

    protected abstract void initBinding();

    protected abstract void loadData();

    protected void initViewModel() {
    }

    protected ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }
}
