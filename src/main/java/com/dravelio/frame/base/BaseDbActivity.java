package com.dravelio.frame.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the data-binding screens: binds getLayoutId() as the content view, with this screen as
 * the binding's lifecycle owner, styles the status bar, then calls initViewModel, initBinding and
 * loadData.
 */
public abstract class BaseDbActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    protected DB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        BaseVbActivity.applyStatusBar(getWindow(), isStatueBarTranslucent(), getStatusBarColor());
        initViewModel();
        initBinding();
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

    /** The screens show their own title views in the app bar, not the toolbar's title. */
    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    protected boolean isStatueBarTranslucent() {
        return false;
    }

    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    protected ViewModelProvider getViewModelProvider() {
        return new ViewModelProvider(this);
    }
}
