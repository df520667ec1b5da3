/*
 * Immutable pairing of a handler of any type with an executor.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Executor;

public final class HandlerExecutorPair<H> {
    public final H handler;
    public final Executor executor;

    public HandlerExecutorPair(H handler, Executor executor) {
        this.handler = handler;
        this.executor = executor;
    }
}
