/*
 * Gives subclasses access to a view's ViewTreeObserver without keeping the view alive. getObserver
 * resolves the weak reference on every call and returns null when either the view or its observer
 * is no longer usable.
 */
package isaac.dev.coderph.util;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public abstract class ViewTreeWatcher {
    public final WeakReference<View> viewRef;

    public ViewTreeWatcher(View view) {
        // Only a weak reference is kept, so this watcher never prevents the view from being
        // collected.
        viewRef = new WeakReference<>(view);
    }

    /** The view's observer while the view is reachable and the observer alive, else null. */
    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        // An observer that is no longer alive must not be used, so it is reported as null, the
        // same as a cleared view.
        return observer.isAlive() ? observer : null;
    }
}
