/*
 * Builds the set that pairs every listener of a SetSource with one shared executor, wrapping each
 * listener in an ExecutorListener.
 */
package isaac.dev.coderph.util;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetModule {
    /** Pairs each of the source's listeners with the executor. */
    public static Set<ExecutorListener<Object>> provideSet(SetSource source, Executor executor) {
        // Insertion order follows the source's listener list.
        Set<ExecutorListener<Object>> set = new LinkedHashSet<>();
        for (Object listener : source.listeners) {
            set.add(new ExecutorListener<>(listener, executor));
        }
        return set;
    }
}
