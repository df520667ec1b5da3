/*
 * Subclasses receive the layout and its end-icon button, both captured in the constructor, and
 * configure them in setupEndIcon. Callers invoke setupEndIcon themselves after construction.
 */
package isaac.dev.coderph.util;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Sets up the end icon of a TextInputLayout; customEndIcon is a drawable id, or 0 for the default.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public final int customEndIcon;

    public EndIconDelegate(TextInputLayout textInputLayout, int customEndIcon) {
        this.textInputLayout = textInputLayout;
        // Read once at construction, so the layout must already exist; a null layout throws
        // NullPointerException here.
        this.endIconView = textInputLayout.getEndIconView();
        this.customEndIcon = customEndIcon;
    }

    public abstract void setupEndIcon();
}
