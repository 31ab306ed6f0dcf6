package dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

/**
 * A confirm dialog: content, a confirm button with its action and a cancel button.
 */
public class ConfirmDialog {

    private final AlertDialog.Builder builder;

    private int positiveText;

    private DialogInterface.OnClickListener onPositive;

    public ConfirmDialog(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ConfirmDialog content(@StringRes int content) {
        builder.setMessage(content);
        return this;
    }

    public ConfirmDialog positiveText(@StringRes int text) {
        positiveText = text;
        return this;
    }

    public ConfirmDialog onPositive(DialogInterface.OnClickListener listener) {
        onPositive = listener;
        return this;
    }

    public ConfirmDialog negativeText(@StringRes int text) {
        builder.setNegativeButton(text, null);
        return this;
    }

    public AlertDialog show() {
        builder.setPositiveButton(positiveText, onPositive);
        return builder.show();
    }
}
