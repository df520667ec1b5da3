/*
 * Checks that AdLoaderRegistry builds and caches one loader per ad format, using that format's
 * flag values. It also checks that AdLoadSupplier loads an ad request, transforms the response,
 * and falls back to an empty result on failure or timeout. Flag values go into the shared
 * FeatureFlags overrides, which tearDown clears along with the scheduler, so no test sees another
 * test's flags. The supplier is driven through a load helper with a fixed request type and ad
 * unit, and through component sources whose load returns a chosen future.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/** AdLoaderRegistry and AdLoadSupplier. */
public class AdLoadingTest {
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Context context = new ContextWrapper(null);

    @After
    public void tearDown() {
        // FeatureFlags.INSTANCE is a singleton, so overrides left here would change later tests.
        FeatureFlags.INSTANCE.rawValues.overrides.clear();
        // Each test instance makes its own scheduler, and shutdownNow ends that scheduler's thread
        // when the test finishes.
        scheduler.shutdownNow();
    }

    @Test
    public void registryBuildsOneLoaderPerFormatAndReusesIt() {
        AdLoaderRegistry registry = new AdLoaderRegistry();
        LoaderConfig config = new LoaderConfig() { };
        AdLoader<?, ?> loader = registry.getLoader(AdFormat.Rewarded, context, config, null);

        // A second call for the same format returns the cached loader even with a different
        // context and a null config. The first call's arguments win.
        assertSame(loader, registry.getLoader(AdFormat.Rewarded, new ContextWrapper(null), null, null));
        assertSame(context, loader.cache.params.context);
        // The config provider shares the loader's cache instead of building its own.
        assertSame(loader.cache, loader.confProvider.cache);
        assertSame(config, loader.confProvider.config);
        assertNotSame(loader, registry.getLoader(AdFormat.Interstitial, context, config, null));
    }

    @Test
    public void eachFormatReadsItsOwnFlags() {
        Flag<?>[][] flags = {
                {AdsConfig.REWARDED_POOL_SIZE, AdsConfig.REWARDED_REFILL_THRESHOLD, AdsConfig.REWARDED_EXPIRY,
                        AdsConfig.REWARDED_AD_UNITS, AdsConfig.REWARDED_STRATEGY, AdsConfig.REWARDED_OPTIONS},
                {AdsConfig.INTERSTITIAL_POOL_SIZE, AdsConfig.INTERSTITIAL_REFILL_THRESHOLD, AdsConfig.INTERSTITIAL_EXPIRY,
                        AdsConfig.INTERSTITIAL_AD_UNITS, AdsConfig.INTERSTITIAL_STRATEGY, AdsConfig.INTERSTITIAL_OPTIONS},
                {AdsConfig.APP_OPEN_POOL_SIZE, AdsConfig.APP_OPEN_REFILL_THRESHOLD, AdsConfig.APP_OPEN_EXPIRY,
                        AdsConfig.APP_OPEN_AD_UNITS, AdsConfig.APP_OPEN_STRATEGY, AdsConfig.APP_OPEN_OPTIONS}};
        AdFormat[] formats = {AdFormat.Rewarded, AdFormat.Interstitial, AdFormat.AppOpen};
        AdLoaderRegistry registry = new AdLoaderRegistry();
        for (int i = 0; i < 3; i++) {
            // Every format gets distinct values; Interstitial (i = 1), for example, gets 11, 12,
            // 13L and units1. A loader that read another format's flags would therefore show the
            // wrong numbers. Expiry is a long, as 10L makes it.
            Object[] values = {10 * i + 1, 10 * i + 2, 10L * i + 3, "units" + i, "strategy" + i, "options" + i};
            for (int j = 0; j < 6; j++) {
                FeatureFlags.INSTANCE.rawValues.overrides.put(flags[i][j], values[j]);
            }
        }
        for (int i = 0; i < 3; i++) {
            AdLoadParams p = registry.getLoader(formats[i], context, null, null).cache.params;
            assertSame(formats[i], p.adType);
            assertEquals(Arrays.asList(10 * i + 1, 10 * i + 2, 10L * i + 3, "units" + i, "strategy" + i, "options" + i),
                    Arrays.asList(p.poolSize, p.refillThreshold, p.expiryMs, p.adUnits, p.strategy, p.options));
        }
        // Any other format (only null is left) gets a cache with null params.
        assertNull(registry.getLoader(null, context, null, null).cache.params);
    }

    @Test
    public void supplierLoadsTheRequestAndTransformsTheResponse() throws Exception {
        // The default component builder answers with the type and unit joined by a colon, here
        // BANNER:unit-1. The 5-second bound turns a hang into a failure.
        assertEquals(Optional.of("BANNER:unit-1"), load(RequestComponentBuilder::new).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void supplierHonoursFlagsAndFallsBackOnFailure() throws Exception {
        FeatureFlags.INSTANCE.rawValues.overrides.put(AdsConfig.forceUnknownType, true);
        // forceUnknownType replaces the request type BANNER with UNKNOWN, while the unit stays the
        // same.
        assertEquals(Optional.of("UNKNOWN:unit-1"), load(RequestComponentBuilder::new).get(5, TimeUnit.SECONDS));

        // A load that fails with an Exception becomes an empty result, not a failed future.
        assertEquals(Optional.empty(), load(answering(failed(new IllegalStateException()))).get(5, TimeUnit.SECONDS));
        // A null response makes the transform fail.
        assertEquals(Optional.empty(), load(answering(FutureUtils.immediateResult(null))).get(5, TimeUnit.SECONDS));
        // Only Exceptions are caught.
        assertThrows(ExecutionException.class,
                () -> load(answering(failed(new AssertionError()))).get(5, TimeUnit.SECONDS));

        FeatureFlags.INSTANCE.rawValues.overrides.put(AdsConfig.loadTimeoutMs, 50L);
        // A future that never completes yields empty once the 50 ms load timeout passes, well
        // within the 5-second wait.
        assertEquals(Optional.empty(), load(answering(new FutureResult<>())).get(5, TimeUnit.SECONDS));
    }

    private FutureResult<?> load(ComponentProvider source) {
        // Runnable::run makes the given executor run work directly on the calling thread.
        return new AdLoadSupplier(new AdRequestParams("BANNER", source, null, new AdUnitConfig("unit-1"),
                scheduler, Runnable::run)).call();
    }

    private static FutureResult<String> failed(Throwable error) {
        FutureResult<String> result = new FutureResult<>();
        // The future has already failed when it is handed out, so the supplier sees the error at
        // once.
        result.completeExceptionally(error);
        return result;
    }

    /** A source whose components answer every load with the given future. */
    private static ComponentProvider answering(FutureResult<String> answer) {
        // Each build returns a component whose load returns the same shared future on every call.
        return () -> new RequestComponentBuilder() {
            @Override
            public RequestComponent build() {
                return new RequestComponent(this) {
                    @Override
                    public FutureResult<String> load() {
                        return answer;
                    }
                };
            }
        };
    }
}
