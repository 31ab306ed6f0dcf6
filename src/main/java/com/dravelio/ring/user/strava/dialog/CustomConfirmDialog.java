/*
 * A dialog inflated from dialog_custom_confirm in its constructor, so the setters can be called
 * before show. Each button's click closes the dialog and then runs its Runnable. The Runnables are
 * read at click time, so they can be set or replaced any time before the tap.
 */
package com.dravelio.ring.user.strava.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravelio.ring.amovan.R;

/**
 * A confirm dialog with a title, an optional content line, and OK / cancel buttons; each button
 * runs its action, if one is set, and closes the dialog.
 */
public class CustomConfirmDialog extends Dialog {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvOk;
    private final TextView tvCancel;
    private Runnable onOkClick;
    private Runnable onCancelClick;

    public CustomConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_custom_confirm);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(v -> close(onOkClick));
        tvCancel.setOnClickListener(v -> close(onCancelClick));
    }

    private void close(Runnable action) {
        // Dismissed before the action runs, so an action that opens another dialog does not stack
        // on top of this one.
        dismiss();
        // A button without an action only closes the dialog.
        if (action != null) {
            action.run();
        }
    }

    public void setTitleTxt(int resId) {
        tvTitle.setText(resId);
    }

    public void setContentTxt(int resId) {
        tvContent.setText(resId);
        // Setting content also makes the content line visible.
        tvContent.setVisibility(View.VISIBLE);
    }

    public void setOkTxt(int resId) {
        tvOk.setText(resId);
    }

    public void setCancelTxt(int resId) {
        tvCancel.setText(resId);
    }

    public void hideCancelTv() {
        // Set to GONE rather than invisible, so the cancel button takes no space and only OK is
        // left.
        tvCancel.setVisibility(View.GONE);
    }

    public void setOnOkClick(Runnable onOkClick) {
        this.onOkClick = onOkClick;
    }

    public void setOnCancelClick(Runnable onCancelClick) {
        this.onCancelClick = onCancelClick;
    }
}
