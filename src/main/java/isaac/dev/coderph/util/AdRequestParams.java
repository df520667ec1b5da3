/*
 * Bundles what one ad request needs: its type string, the provider of request component builders,
 * a base config, the ad unit and two executors. Every field is final and set once in the
 * constructor, so an instance describes exactly one request.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The timeout runs on scheduler; the transform and the error fallback run on executor.
 */
public final class AdRequestParams {
    public final String requestType;
    public final ComponentProvider componentSource;
    public final Object baseConfig;
    public final AdUnitConfig unitConfig;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;

    public AdRequestParams(String requestType, ComponentProvider componentSource, Object baseConfig,
            AdUnitConfig unitConfig, ScheduledExecutorService scheduler, Executor executor) {
        this.requestType = requestType;
        this.componentSource = componentSource;
        this.baseConfig = baseConfig;
        this.unitConfig = unitConfig;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
