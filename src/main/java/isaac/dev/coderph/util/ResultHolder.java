/*
 * Holds a Boolean result in an AtomicReference, which stays null until some task sets it.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultHolder {
    public final AtomicReference<Boolean> result = new AtomicReference<>();
}
