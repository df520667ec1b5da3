/*
 * Callable that wraps the provider's context field in a new ContextSignal on each call, so the
 * signal can be produced on an executor.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Callable;

public final class ContextSignalTask implements Callable<ContextSignal> {
    public final ContextBoundProvider provider;

    public ContextSignalTask(ContextBoundProvider provider) {
        this.provider = provider;
    }

    @Override
    public ContextSignal call() {
        return new ContextSignal(provider.context);
    }
}
