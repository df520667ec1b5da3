/*
 * Pairs the shared sequential executor with one of two handlers, chosen by a feature flag.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Executor;

public final class SelectingProvider implements InstanceFactory {
    public final InstanceProvider<DefaultHandler> primary;
    public final InstanceProvider<ControllableHandler> secondary;

    public SelectingProvider(
            InstanceProvider<DefaultHandler> primary,
            InstanceProvider<Executor> sequentialExecutor,
            InstanceProvider<ControllableHandler> controllableProvider
    ) {
        this.primary = primary;
        this.secondary = controllableProvider;
    }

    @Override // isaac.dev.coderph.util.InstanceFactory
    public final Object get() {
        // Both handlers are fetched before the flag is read, so each get() asks both providers
        // even though one result is dropped.
        DefaultHandler primary = this.primary.get();
        // The executor always comes from SharedExecutors.SEQUENTIAL, checked for null before use.
        ListeningExecutor sequentialExecutor = SharedExecutors.SEQUENTIAL;
        NullChecks.checkNotNull(sequentialExecutor);
        ControllableHandler secondary = this.secondary.get();
        // The flag is read on every call, so a changed value takes effect on the next get().
        if (FeatureFlags.INSTANCE.rawValues.get(AdsConfig.USE_CONTROLLABLE_HANDLER)) {
            return new HandlerExecutorPair<>(secondary, sequentialExecutor);
        }
        return new HandlerExecutorPair<>(primary, sequentialExecutor);
    }
}
