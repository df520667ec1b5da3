/*
 * Holds a request type as a mutable string and has no build method.
 */
package isaac.dev.coderph.util;

public final class RequestTypeBuilder {
    public String requestType;
}
