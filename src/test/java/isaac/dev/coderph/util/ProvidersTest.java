/*
 * Tests the provider classes that build ad-handling objects from their factories.
 * SelectingProvider picks its handler from the USE_CONTROLLABLE_HANDLER feature flag. The set and
 * pair providers wrap their results with SharedExecutors.SEQUENTIAL. Casting providers reject
 * factories of the wrong type, and value providers read their source anew on every call. The flag
 * is set through the overrides of FeatureFlags.INSTANCE, a shared singleton, so each test's
 * override is removed afterwards.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

/** The providers. */
public class ProvidersTest {
    private final DefaultHandler primary = new DefaultHandler();
    private final ControllableHandler controllable = new ControllableHandler();
    /**
     * Counts factory calls: slot 0 for the default handler's factory, slot 1 for the controllable
     * handler's.
     */
    private final int[] fetched = new int[2];
    private final SelectingProvider selecting = new SelectingProvider(
            () -> { fetched[0]++; return primary; }, null, () -> { fetched[1]++; return controllable; });

    @After
    public void clearFlag() {
        // FeatureFlags.INSTANCE is shared by all tests, so an override left behind would decide
        // the handler in the next test.
        FeatureFlags.INSTANCE.rawValues.overrides.remove(AdsConfig.USE_CONTROLLABLE_HANDLER);
    }

    @Test
    public void selectingProviderPairsTheDefaultHandlerWithTheSequentialExecutor() {
        FeatureFlags.INSTANCE.rawValues.overrides.put(AdsConfig.USE_CONTROLLABLE_HANDLER, false);
        HandlerExecutorPair<?> pair = (HandlerExecutorPair<?>) selecting.get();
        assertSame(primary, pair.handler);
        assertSame(SharedExecutors.SEQUENTIAL, pair.executor);
    }

    @Test
    public void flagPicksTheControllableHandlerAndBothAreFetchedEachCall() {
        FeatureFlags.INSTANCE.rawValues.overrides.put(AdsConfig.USE_CONTROLLABLE_HANDLER, true);
        HandlerExecutorPair<?> pair = (HandlerExecutorPair<?>) selecting.get();
        assertSame(controllable, pair.handler);
        assertSame(SharedExecutors.SEQUENTIAL, pair.executor);
        selecting.get();
        // Two get calls give two fetches of each factory even though only the controllable handler
        // is used, so every call fetches both handlers before choosing.
        assertEquals(2, fetched[0]);
        assertEquals(2, fetched[1]);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setProvidersBuildFromTheirSourcesWithTheSequentialExecutor() {
        Object listener = new Object();
        // SetProvider pairs each listener from its source with the sequential executor; its third
        // argument is null here.
        Set<ExecutorListener<?>> pairs = (Set) new SetProvider(
                new SetModule(), () -> new SetSource(List.of(listener)), null).get();
        assertEquals(1, pairs.size());
        ExecutorListener<?> pair = pairs.iterator().next();
        assertSame(listener, pair.listener);
        assertSame(SharedExecutors.SEQUENTIAL, pair.executor);

        ExecutorListener<AdEventListener> entry = new ExecutorListener<>(new AdEventListener() {}, Runnable::run);
        ListenerSetProvider listeners = new ListenerSetProvider(new SetFactory<>(List.of(() -> entry)));
        AdEventDispatcher dispatcher = listeners.get();
        assertEquals(Set.of(entry), dispatcher.listeners);
        // A second get builds a new AdEventDispatcher, so the result is not cached.
        assertNotSame(dispatcher, listeners.get());

        // A factory that yields null; only its identity matters, since it is compared as a member
        // of the collector's provider set.
        ProviderFactory signals = () -> null;
        SignalCollector<?> collector = (SignalCollector<?>) new ExecutorSetProvider<String>(
                null, (SetFactory) new SetFactory<>(List.of(() -> signals))).get();
        assertSame(SharedExecutors.SEQUENTIAL, collector.executor);
        assertEquals(Set.of(signals), collector.providers);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void castingProvidersNeedTheirFactoryTypes() {
        // With a SecondComponentFactory, the pair is expected to hold a FirstComponent and a
        // SecondComponent.
        ComponentPair pair = (ComponentPair) new PairProvider(null, new SecondComponentFactory()).get();
        assertEquals(SecondComponent.class, pair.second.getClass());
        assertEquals(FirstComponent.class, pair.first.getClass());

        // A plain SecondComponent::new or Set::of factory has the right shape but not the class
        // that get casts to, so get fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new PairProvider(null, SecondComponent::new).get());
        assertThrows(ClassCastException.class, () -> new ListenerSetProvider(Set::of).get());
        assertThrows(ClassCastException.class, () -> new ExecutorSetProvider<String>(null, Set::of).get());
    }

    @Test
    public void valueProvidersReadTheCurrentValueOnEachCall() {
        ValueHolder holder = new ValueHolder();
        SourceModule module = new SourceModule();
        ValueProvider values = new ValueProvider(holder);
        SourceSupplier sources = new SourceSupplier(module);
        // Both providers were built before these values were set and still return each new value,
        // so they read the holder and the module at every get, not at construction.
        holder.value = "first";
        module.source = "first";
        assertEquals("first", values.get());
        assertEquals("first", sources.get());
        holder.value = "second";
        module.source = "second";
        assertEquals("second", values.get());
        assertEquals("second", sources.get());
    }
}
