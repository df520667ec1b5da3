/*
 * Collects fields and builds a RequestSpec from them; any unset field passes through as null.
 */
package isaac.dev.coderph.util;

public final class RequestSpecBuilder {
    public String label;
    public String adUnitId;
    public RequestOptions options;

    public RequestSpec build() {
        return new RequestSpec(label, adUnitId, options);
    }
}
