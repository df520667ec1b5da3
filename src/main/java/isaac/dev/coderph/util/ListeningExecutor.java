/*
 * An Executor subtype that adds no methods.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
