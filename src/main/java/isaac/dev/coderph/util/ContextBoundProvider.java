/*
 * Produces a ContextSignal asynchronously: each provide call submits a new ContextSignalTask,
 * built around this provider, to the stored executor and returns its future.
 */
package isaac.dev.coderph.util;

import android.content.Context;

public final class ContextBoundProvider implements ProviderFactory<ContextSignal> {
    public final FutureExecutor factory;
    public final Context context;

    public ContextBoundProvider(FutureExecutor factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    @Override
    public final FutureResult<ContextSignal> provide() {
        return factory.submit(new ContextSignalTask(this));
    }
}
