/*
 * Wraps a response string in an Optional. The one stateless instance at INSTANCE can serve every
 * caller.
 */
package isaac.dev.coderph.util;

import java.util.Optional;
import java.util.function.Function;

/**
 * Turns a loaded response into the present result.
 */
public final class ResponseTransform implements Function<String, Optional<String>> {
    public static final ResponseTransform INSTANCE = new ResponseTransform();

    @Override
    public Optional<String> apply(String response) {
        // Optional.of throws NullPointerException on a null response, so a null is never turned
        // into an empty result here.
        return Optional.of(response);
    }
}
