/*
 * End-icon delegate that switches a TextInputLayout's edit text between masked and visible
 * password display. setupEndIcon installs the icon, its click handler, and the attach and
 * end-icon-change listeners. The icon's checked state mirrors visibility, with checked meaning no
 * password transformation is set. The text watcher and attach listener keep that state in step
 * with the edit text. When the end-icon mode changes away from 1, the change listener re-masks the
 * text and detaches the watcher.
 */
package isaac.dev.coderph.util;

import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.pub.shapla.vpn.R;

import com.google.android.material.textfield.TextInputLayout;

public class PasswordVisibilityHelper extends EndIconDelegate {
    /**
     * Before each edit, the watcher resyncs the icon's checked state with whether the text is
     * currently masked.
     */
    public final TextWatcher passwordWatcher = new TextWatcherAdapter() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            endIconView.setChecked(!hasPasswordTransformation(PasswordVisibilityHelper.this));
        }
    };

    public final TextInputLayout.OnEditTextAttachedListener layoutListener = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(TextInputLayout textInputLayout) {
            EditText editText = textInputLayout.getEditText();
            textInputLayout.setEndIconVisible(true);
            textInputLayout.setEndIconCheckable(true);
            // Checked means unmasked.
            endIconView.setChecked(!hasPasswordTransformation(PasswordVisibilityHelper.this));
            // Removing before adding keeps at most one copy of the watcher registered if attach
            // runs again for the same edit text.
            editText.removeTextChangedListener(passwordWatcher);
            editText.addTextChangedListener(passwordWatcher);
        }
    };

    public final TextInputLayout.OnEndIconChangedListener stateListener = new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(TextInputLayout textInputLayout, int previousState) {
            EditText editText = textInputLayout.getEditText();
            // The text is re-masked only when the previous mode was 1. The watcher removal is
            // posted to the edit text's queue, so it runs after this callback returns.
            if (editText != null && previousState == 1) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.post(new Runnable() {
                    @Override
                    public void run() {
                        editText.removeTextChangedListener(passwordWatcher);
                    }
                });
            }
        }
    };

    public PasswordVisibilityHelper(TextInputLayout textInputLayout, int customEndIcon) {
        super(textInputLayout, customEndIcon);
    }

    /**
     * Returns false when no edit text is attached, so the icon then reads as checked.
     */
    public static boolean hasPasswordTransformation(PasswordVisibilityHelper helper) {
        EditText editText = helper.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    @Override
    public void setupEndIcon() {
        TextInputLayout textInputLayout = super.textInputLayout;
        int i = customEndIcon;
        // Zero means no custom icon was given, so the default drawable resource is used.
        if (i == 0) {
            i = R.drawable.cw;
        }
        textInputLayout.setEndIconDrawable(i);
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.hm));
        super.textInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editText = PasswordVisibilityHelper.super.textInputLayout.getEditText();
                if (editText == null) {
                    return;
                }
                // The selection end is read before the transformation swap and restored
                // afterwards, so the cursor returns to its place; a negative value means no
                // selection and is skipped.
                int selectionEnd = editText.getSelectionEnd();
                // A masked field becomes visible through the null method, and a visible one
                // becomes masked.
                editText.setTransformationMethod(hasPasswordTransformation(PasswordVisibilityHelper.this) ? null : PasswordTransformationMethod.getInstance());
                if (selectionEnd >= 0) {
                    editText.setSelection(selectionEnd);
                }
                PasswordVisibilityHelper.super.textInputLayout.e0I7BeC();
            }
        });
        super.textInputLayout.addOnEditTextAttachedListener(this.layoutListener);
        textInputLayout.ZZ3mi72_14.add(this.stateListener);
        EditText editText = super.textInputLayout.getEditText();
        if (editText != null) {
            // Password input variations start masked
            int inputType = editText.getInputType();
            // Only exact input-type equality counts. A value that combines a class with a
            // variation, such as TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD (1 | 128 = 129),
            // matches none of these.
            if (inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD || inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || inputType == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }
}
