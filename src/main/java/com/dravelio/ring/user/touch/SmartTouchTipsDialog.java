/*
 * Shows a small centered dialog with one string-resource tip and an OK label that dismisses it. It
 * builds its views in onCreate, so the dialog must be shown before setTips is called.
 */
package com.dravelio.ring.user.touch;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.StringRes;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.DialogTouchTipsBinding;

public class SmartTouchTipsDialog extends Dialog {

    DialogTouchTipsBinding binding;

    public SmartTouchTipsDialog(Context context) {
        super(context, R.style.UserInfoChoiceDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initLayout();
    }

    private void initLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // On a 1080×2400 px display the dialog is 777 px wide (1080×0.72 = 777.6, truncated) and
        // 480 px tall.
        lp.height = (int) (dm.heightPixels * 0.2);
        lp.width = (int) (dm.widthPixels * 0.72);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
    }

    private void initView() {
        binding = DialogTouchTipsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // OK only dismisses the dialog; no result is reported.
        binding.tvOk.setOnClickListener(v -> dismiss());
    }

    /**
     * Uses binding, which exists only after onCreate, so calling this before the dialog is shown
     * throws a NullPointerException.
     */
    public void setTips(@StringRes int tips){
        binding.tvSmartTouchTips.setText(tips);
    }

}
