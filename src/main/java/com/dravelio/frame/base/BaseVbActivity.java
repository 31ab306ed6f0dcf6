package com.dravelio.frame.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the view-binding screens: inflates the binding named by the type argument, sets it as
 * the content view, styles the status bar, then calls initViewModel, initBinding, setActionBar and loadData.
 */
public abstract class BaseVbActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewBindingUtil.inflate(getClass(), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        applyStatusBar(getWindow(), isStatueBarTranslucent(), getStatusBarColor());
        initViewModel();
        initBinding();
        setActionBar();
        loadData();
    }

    static void applyStatusBar(Window window, boolean translucent, int color) {
        if (translucent) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(color);
        }
    }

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
