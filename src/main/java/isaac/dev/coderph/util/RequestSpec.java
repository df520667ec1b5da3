/*
 * Immutable label, ad unit id and options; RequestComponent.load reads adUnitId from here.
 */
package isaac.dev.coderph.util;

public final class RequestSpec {
    public final String label;
    public final String adUnitId;
    public final RequestOptions options;

    public RequestSpec(String label, String adUnitId, RequestOptions options) {
        this.label = label;
        this.adUnitId = adUnitId;
        this.options = options;
    }
}
