/*
 * Receives a BoundReference through its bind method.
 */
package isaac.dev.coderph.util;

public interface BindTarget {
    void bind(BoundReference reference);
}
