/*
 * Built from a RequestComponentBuilder and keeps its config and type info; load returns a
 * FutureResult that is already complete.
 */
package isaac.dev.coderph.util;

/**
 * Stand-in for the ad service: it loads nothing and answers at once with the request type and ad
 * unit id of the request it was built with, as "type:adUnitId".
 */
public class RequestComponent {
    public final RequestConfig config;
    public final RequestTypeInfo typeInfo;

    public RequestComponent(RequestComponentBuilder builder) {
        this.config = builder.configModule;
        this.typeInfo = builder.requestTypeInfo;
    }

    public FutureResult<String> load() {
        // For example, requestType rewarded and adUnitId u1 give rewarded:u1. A null typeInfo or
        // requestSpec throws NullPointerException here, not in the constructor.
        return FutureUtils.immediateResult(typeInfo.requestType + ":" + config.requestSpec.adUnitId);
    }
}
