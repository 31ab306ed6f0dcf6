/*
 * Same as the data-binding variant but for view-binding activities: getStatusBarColor returns the
 * resolved main_bg_f7 color.
 */
package com.dravelio.ring;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.amovan.R;

public abstract class BaseGrayStatusBarVbActivity<VB extends ViewBinding> extends BaseVbActivity<VB> {

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.main_bg_f7);
    }
}
