/*
 * Declares an empty final class with no fields or methods.
 */
package isaac.dev.coderph.util;

public final class EmptyMarker {}
