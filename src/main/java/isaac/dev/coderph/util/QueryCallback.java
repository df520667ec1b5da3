/*
 * Declares an interface with no methods, so implementing it requires no code.
 */
package isaac.dev.coderph.util;

public interface QueryCallback {}
