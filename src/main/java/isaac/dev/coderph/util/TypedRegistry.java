/*
 * Declares an empty generic interface parameterised by a type T.
 */
package isaac.dev.coderph.util;

public interface TypedRegistry<T> {}
