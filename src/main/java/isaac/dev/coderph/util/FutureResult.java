/*
 * Base future type. The override keeps chained stages typed as FutureResult, which the casts in
 * FutureUtils rely on.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.CompletableFuture;

/**
 * A CompletableFuture whose derived stages are FutureResults too.
 */
public class FutureResult<V> extends CompletableFuture<V> {
    @Override
    public <U> FutureResult<U> newIncompleteFuture() {
        return new FutureResult<>();
    }
}
