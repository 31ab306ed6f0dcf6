/*
 * Base for data-binding activities whose status bar takes the main_bg_f7 color, supplied through
 * the getStatusBarColor override.
 */
package com.dravelio.ring;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dravelio.frame.base.BaseDbActivity;
import com.dravelio.ring.amovan.R;

public abstract class BaseGrayStatusBarDbActivity<DB extends ViewDataBinding> extends BaseDbActivity<DB> {

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.main_bg_f7);
    }
}
