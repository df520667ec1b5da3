/*
 * Fans one action out to a set of listeners, each on the executor it was registered with.
 */
package isaac.dev.coderph.util;

import java.util.Set;

public class ListenerDispatcher<T> {
    public final Set<ExecutorListener<T>> listeners;

    public ListenerDispatcher(Set<ExecutorListener<T>> listeners) {
        this.listeners = listeners;
    }

    /** Hands each listener to the action, on that listener's own executor. */
    public final void notifyListeners(ValueConsumer<? super T> action) {
        for (ExecutorListener<T> entry : listeners) {
            // Each listener gets its own task, so delivery order and thread depend on each
            // executor and on the set's iteration order. The loop never waits for a task to
            // finish.
            entry.executor.execute(() -> action.accept(entry.listener));
        }
    }
}
