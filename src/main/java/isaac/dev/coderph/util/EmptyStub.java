/*
 * Declares an empty class with no fields or methods, open to subclassing.
 */
package isaac.dev.coderph.util;

public class EmptyStub {
}
