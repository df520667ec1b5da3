// Stand-in for Material's TextInputLayout, which no reachable registry serves: a row that holds
// the EditText given in the layout and an end icon after it, with the members the app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

import java.util.LinkedHashSet;

public class TextInputLayout extends LinearLayout {
    /** Told when the end icon mode changes. */
    public final LinkedHashSet<OnEndIconChangedListener> ZZ3mi72_14 = new LinkedHashSet<>();
    private final LinkedHashSet<OnEditTextAttachedListener> editTextAttachedListeners = new LinkedHashSet<>();
    private final CheckableImageButton endIconView;
    private EditText editText;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        endIconView = new CheckableImageButton(context);
        endIconView.setVisibility(GONE);
        super.addView(endIconView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText) {
            // A second EditText here goes in before the icon as well and replaces the first in
            // getEditText, while the library class throws IllegalArgumentException because it
            // holds only one EditText.
            super.addView(child, indexOfChild(endIconView), params);
            editText = (EditText) child;
            for (OnEditTextAttachedListener listener : editTextAttachedListeners) {
                listener.onEditTextAttached(this);
            }
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public CheckableImageButton getEndIconView() {
        return endIconView;
    }

    public void setEndIconVisible(boolean visible) {
        endIconView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEndIconCheckable(boolean checkable) {
        endIconView.setCheckable(checkable);
    }

    public void setEndIconDrawable(int resId) {
        endIconView.setImageResource(resId);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }

    public void setEndIconOnClickListener(OnClickListener listener) {
        endIconView.setOnClickListener(listener);
    }

    /** Adds the listener and, when an EditText is attached already, tells it at once. */
    public void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        editTextAttachedListeners.add(listener);
        if (editText != null) {
            listener.onEditTextAttached(this);
        }
    }

    /** Refreshes the end icon's drawable state. */
    public void e0I7BeC() {
        endIconView.refreshDrawableState();
    }

    public interface OnEditTextAttachedListener {
        void onEditTextAttached(TextInputLayout textInputLayout);
    }

    public interface OnEndIconChangedListener {
        void onEndIconChanged(TextInputLayout textInputLayout, int previousState);
    }
}
