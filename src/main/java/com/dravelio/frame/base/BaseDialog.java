package com.dravelio.frame.base;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

/**
 * Base of the view-binding dialogs: the binding is made in the constructor, so a subclass can fill
 * its views before the dialog is shown; onCreate sets it as the content and calls initBinding.
 */
public abstract class BaseDialog<VB extends ViewBinding> extends AppCompatDialog {

    protected VB binding;

    public BaseDialog(@NonNull Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = getViewBinding();
    }

    protected abstract VB getViewBinding();

    protected abstract void initBinding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initBinding();
    }

    /** Lets the dialog fill the screen. */
    protected void setShow() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
