package dialog;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * A confirm dialog: content, a confirm button with its action and a cancel button, built like any
 * MaterialDialog.
 */
public class ConfirmDialog extends MaterialDialog.Builder {

    public ConfirmDialog(Context context) {
        super(context);
    }
}
