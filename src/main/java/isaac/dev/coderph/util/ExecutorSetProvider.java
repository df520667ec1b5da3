package isaac.dev.coderph.util;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider<T> implements ValueFactory {
    public final ValueProvider<Executor> executor;
    public final ValueProvider<Set<ProviderFactory<? extends Signal<T>>>> eventSets;

    public ExecutorSetProvider(ValueProvider<Executor> executor2, ValueProvider<Set<ProviderFactory<? extends Signal<T>>>> eventSets2) {
        this.executor = executor2;
        this.eventSets = eventSets2;
    }

    @Override
    public final Object get() {
        // the shared executor is used; the executor provider is not consulted
        TaskExecutor taskExecutor = TaskExecutors.shared;
        // Fails fast if the shared executor has not been set.
        Checks.checkNotNull(taskExecutor);
        // eventSets must be a SetValueProvider, or this cast throws.
        Set set = ((SetValueProvider) this.eventSets).get();
        return new SignalCollector<>(taskExecutor, set);
    }
}
