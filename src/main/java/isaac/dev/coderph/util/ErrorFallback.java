/*
 * Maps any Exception to an empty Optional, which fits the fallback argument of
 * FutureUtils.catching; one shared INSTANCE is enough because it keeps no state.
 */
package isaac.dev.coderph.util;

import java.util.Optional;
import java.util.function.Function;

/**
 * The empty result given in place of a failed load.
 */
public final class ErrorFallback implements Function<Exception, Optional<String>> {
    public static final ErrorFallback INSTANCE = new ErrorFallback();

    @Override
    public Optional<String> apply(Exception error) {
        return Optional.empty();
    }
}
