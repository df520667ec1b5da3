/*
 * Starts one ad load from its stored request parameters and returns it as a future with a timeout
 * and an error fallback. call() reads two values from the shared FeatureFlags raw map: a boolean
 * that replaces the request type with UNKNOWN, and a load timeout in milliseconds. The request
 * config, spec and type info are set on the parameters' component builder before build() and
 * load() run.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.TimeUnit;

public final class AdLoadSupplier implements AsyncCallable {
    public final AdRequestParams params;

    public AdLoadSupplier(AdRequestParams params) {
        this.params = params;
    }

    @Override
    public final FutureResult call() {
        AdRequestParams request = this.params;
        String requestType = request.requestType;
        Flag<Boolean> unknownTypeFlag = AdsConfig.forceUnknownType;
        FeatureFlags flags = FeatureFlags.INSTANCE;

        // the configured type is replaced by UNKNOWN when the flag is on
        String effectiveType = flags.rawValues.get(unknownTypeFlag).booleanValue() ? RequestType.UNKNOWN.name() : requestType;

        RequestComponentBuilder componentBuilder = request.componentSource.newBuilder();
        RequestConfigBuilder configBuilder = new RequestConfigBuilder();
        configBuilder.baseConfig = request.baseConfig;
        RequestSpecBuilder specBuilder = new RequestSpecBuilder();
        specBuilder.label = "adUnitId";
        specBuilder.adUnitId = request.unitConfig.adUnitId;
        specBuilder.options = new RequestOptions();
        configBuilder.requestSpec = specBuilder.build();
        componentBuilder.configModule = new RequestConfig(configBuilder);
        RequestTypeBuilder typeBuilder = new RequestTypeBuilder();
        typeBuilder.requestType = effectiveType;
        componentBuilder.requestTypeInfo = new RequestTypeInfo(typeBuilder);

        FluentResult loadResult = FluentResult.from(componentBuilder.build().load());
        Flag timeoutFlag = AdsConfig.loadTimeoutMs;

        // catching is the outermost step, so an Exception from the load, the timeout or
        // ResponseTransform reaches ErrorFallback; the scheduler runs the timeout and the executor
        // runs both later steps.
        return FutureUtils.catching(FutureUtils.transform((FluentResult) FutureUtils.withTimeout(loadResult, (Long) flags.rawValues.get(timeoutFlag),
                TimeUnit.MILLISECONDS, request.scheduler), ResponseTransform.INSTANCE, request.executor), Exception.class, ErrorFallback.INSTANCE,
                request.executor);
    }
}
