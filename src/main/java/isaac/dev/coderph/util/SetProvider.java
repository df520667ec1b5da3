/*
 * Builds a Set from the provided source and the shared sequential executor through
 * SetModule.provideSet.
 */
package isaac.dev.coderph.util;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider implements InstanceFactory {
    public final InstanceProvider<SetSource> provider;

    public SetProvider(SetModule module, InstanceProvider<SetSource> provider, InstanceProvider<Executor> executorProvider) {
        this.provider = provider;
    }

    @Override // isaac.dev.coderph.util.InstanceFactory
    public final Object get() {
        SetSource source = this.provider.get();
        // The executor always comes from SharedExecutors.SEQUENTIAL.
        ListeningExecutor executor = SharedExecutors.SEQUENTIAL;
        NullChecks.checkNotNull(executor);
        Set set = SetModule.provideSet(source, executor);
        // Both the executor and the produced set are null-checked before the set is returned.
        NullChecks.checkNotNull(set);
        return set;
    }
}
