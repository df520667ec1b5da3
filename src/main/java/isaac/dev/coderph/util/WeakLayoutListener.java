/*
 * Forwards global layout callbacks to a listener held only through a weak reference, so this
 * wrapper does not keep it reachable. Once that listener has been collected, the next callback
 * removes this wrapper from the observer returned by getObserver, if there is one.
 */
package isaac.dev.coderph.util;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakLayoutListener extends ViewTreeWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    public final void detach(ViewTreeObserver observer) {
        // Removes this wrapper itself, since the wrapped listener is only reached through it.
        observer.removeOnGlobalLayoutListener(this);
    }

    public WeakLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver observer;
        ViewTreeObserver.OnGlobalLayoutListener listener = listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
        } else if ((observer = getObserver()) != null) {
            // The wrapped listener was collected, so stop listening.
            detach(observer);
        }
    }
}
