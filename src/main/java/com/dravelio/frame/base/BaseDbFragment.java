/*
 * Gives data-binding fragments a fixed setup order: the binding is inflated in onCreateView, and
 * the subclass hooks run in onViewCreated.
 */
package com.dravelio.frame.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the data-binding fragments: binds getLayoutId() with the view's lifecycle as owner,
 * then calls initViewModel, initBinding, setActionBar and loadData once the view exists.
 */
public abstract class BaseDbFragment<DB extends ViewDataBinding> extends Fragment {

    protected DB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view's lifecycle rather than the fragment's stops bound LiveData from updating
        // a view that was destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // initViewModel runs first so that initBinding and loadData can use the view models it
        // sets up.
        initViewModel();
        initBinding();
        setActionBar();
        loadData();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initBinding();

    protected abstract void loadData();

    protected void initViewModel() {
    }

    protected void setActionBar() {
    }

    protected ViewModelProvider getViewModelProvider() {
        // The provider is scoped to this fragment, so view models obtained here last as long as
        // the fragment, not its activity.
        return new ViewModelProvider(this);
    }
}
