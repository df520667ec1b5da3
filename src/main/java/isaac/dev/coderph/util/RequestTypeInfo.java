/*
 * Copies the request type out of a RequestTypeBuilder into an immutable public field.
 */
package isaac.dev.coderph.util;

public final class RequestTypeInfo {
    public final String requestType;

    public RequestTypeInfo(RequestTypeBuilder builder) {
        this.requestType = builder.requestType;
    }
}
