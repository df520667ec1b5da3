/*
 * Mutable builder. build passes the builder itself to RequestComponent, which copies both
 * references, so later edits do not reach built components.
 */
package isaac.dev.coderph.util;

public class RequestComponentBuilder {
    public RequestConfig configModule;
    public RequestTypeInfo requestTypeInfo;

    public RequestComponent build() {
        return new RequestComponent(this);
    }
}
