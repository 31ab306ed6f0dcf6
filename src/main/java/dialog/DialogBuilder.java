/*
 * Builds the app's MaterialDialogs: title, text (message or content), buttons and their
 * callbacks, cancelable.
 */
package dialog;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogBuilder {
    /**
     * Wrapped MaterialDialog builder; each setter below forwards to it and returns this, so calls
     * chain and every setting lands on the same dialog.
     */
    private final MaterialDialog.Builder builder;

    public DialogBuilder(Activity activity) {
        builder = new MaterialDialog.Builder(activity);
    }

    public DialogBuilder title(@StringRes int titleRes) {
        builder.title(titleRes);
        return this;
    }

    public DialogBuilder content(@StringRes int contentRes) {
        builder.content(contentRes);
        return this;
    }

    /**
     * Alias of content: message and content set the same dialog text.
     */
    public DialogBuilder message(@StringRes int messageRes) {
        return content(messageRes);
    }

    public DialogBuilder positiveText(@StringRes int textRes) {
        builder.positiveText(textRes);
        return this;
    }

    public DialogBuilder negativeText(@StringRes int textRes) {
        builder.negativeText(textRes);
        return this;
    }

    public DialogBuilder onPositive(MaterialDialog.SingleButtonCallback callback) {
        builder.onPositive(callback);
        return this;
    }

    public DialogBuilder onNegative(MaterialDialog.SingleButtonCallback callback) {
        builder.onNegative(callback);
        return this;
    }

    public DialogBuilder cancelable(boolean cancelable) {
        builder.cancelable(cancelable);
        return this;
    }

    /**
     * Returns the dialog without showing it, so the caller decides when to show it.
     */
    public MaterialDialog build() {
        return builder.build();
    }

    /**
     * Builds and displays the dialog in one step and returns it, so the caller can still dismiss
     * it later.
     */
    public MaterialDialog show() {
        return builder.show();
    }
}
