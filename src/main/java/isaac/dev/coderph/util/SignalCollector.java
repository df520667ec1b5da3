/*
 * Holds an executor together with the set of factories that produce Signal<T> consumers. It stores
 * both as given and runs nothing itself.
 */
package isaac.dev.coderph.util;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector<T> {
    public final Executor executor;
    public final Set<ProviderFactory<? extends Signal<T>>> providers;

    public SignalCollector(Executor executor, Set<ProviderFactory<? extends Signal<T>>> providers) {
        this.executor = executor;
        this.providers = providers;
    }
}
