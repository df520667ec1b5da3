/*
 * Builds an AlertDialog from a mutable Params holder. Callers fill a Builder's params, then create
 * copies the view and each present button onto a new ProfileNames. Params are read only when
 * create runs, so later changes to params never reach a dialog that already exists. The dialog is
 * returned unshown, and showing it is up to the caller.
 */
package isaac.dev.coderph.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * An AlertDialog built from the view and the three buttons set in its Builder's params.
 */
public class ProfileNames extends AlertDialog {
    public ProfileNames(Context context) {
        super(context);
    }

    /**
     * Plain public field holder with every field null by default. A button with text but a null
     * listener is still added, and tapping it only dismisses the dialog.
     */
    public static class Params {
        public View mView;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;
    }

    public static class Builder {
        public final Context context;
        public final Params params = new Params();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A button whose text is null is left out.
         */
        public ProfileNames create() {
            ProfileNames dialog = new ProfileNames(context);
            // Called even when mView is null, in which case the dialog has no custom view.
            dialog.setView(params.mView);
            if (params.mPositiveButtonText != null) {
                // Buttons are set in positive, negative, neutral order, but AlertDialog decides
                // where each one appears on screen.
                dialog.setButton(BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            }
            if (params.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, params.mNegativeButtonText, params.mNegativeButtonListener);
            }
            if (params.mNeutralButtonText != null) {
                dialog.setButton(BUTTON_NEUTRAL, params.mNeutralButtonText, params.mNeutralButtonListener);
            }
            return dialog;
        }
    }
}
