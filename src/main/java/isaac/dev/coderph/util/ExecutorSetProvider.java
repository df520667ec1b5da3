package isaac.dev.coderph.util;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider<T> implements InstanceFactory {
    public final InstanceProvider<Executor> executor;
    public final InstanceProvider<Set<ProviderFactory<? extends Signal<T>>>> eventSets;

    public ExecutorSetProvider(InstanceProvider<Executor> executor, InstanceProvider<Set<ProviderFactory<? extends Signal<T>>>> eventSets) {
        this.executor = executor;
        this.eventSets = eventSets;
    }

    @Override
    public final Object get() {
        // the shared executor is used; the executor provider is not consulted
        ListeningExecutor taskExecutor = SharedExecutors.SEQUENTIAL;
        // Fails fast if the shared executor has not been set.
        NullChecks.checkNotNull(taskExecutor);
        // eventSets must be a SetFactory, or this cast throws.
        Set set = ((SetFactory) this.eventSets).get();
        return new SignalCollector<>(taskExecutor, set);
    }
}
