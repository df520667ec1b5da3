/*
 * Accepts one event of any type, passed as a plain Object.
 */
package isaac.dev.coderph.util;

public interface EventConsumer {
    void accept(Object event);
}
