/*
 * Tests the signal pieces that fill an ad request: the attestation token under pii.attok in a JSON
 * body, bundle setters for gct, de and rtb, the lazy string-list signal read from a RequestConfig,
 * and providers that return signals through FutureResult. Some of these providers run on a
 * FutureExecutor; others return fixed singletons. The tests run under Robolectric so that Bundle,
 * JSONObject and Log work and ShadowLog can capture the error line.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The request signals. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignalsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signalsFillTheRequest() throws Exception {
        JSONObject json = new JSONObject();
        // The token lands in a pii object, which accept creates when it is absent.
        new AttestationTokenInjector("token").accept(json);
        assertEquals("token", json.getJSONObject("pii").getString("attok"));

        Bundle bundle = new Bundle();
        new AnalyticsBundleSetter("gct-1", true).apply(bundle);
        new RtbBundleSetter("rtb-1").apply(bundle);
        assertEquals("gct-1", bundle.getString("gct"));
        // The boolean true is written as the string 1 under de.
        assertEquals("1", bundle.getString("de"));
        assertEquals("rtb-1", bundle.getString("rtb"));

        ArrayList<String> list = new ArrayList<>(List.of("a"));
        StringListSignalProvider listProvider = new StringListSignalProvider(config(list));
        // A non-empty list gives a StringListSignal holding that very list and the provider that
        // made it.
        StringListSignal listSignal = (StringListSignal) new LazyListSupplier(listProvider).call();
        assertSame(list, listSignal.list);
        assertSame(listProvider, listSignal.provider);

        // Runnable::run executes the task at once, so the future is complete before get.
        ContextBoundProvider provider = new ContextBoundProvider(new FutureExecutor(Runnable::run), context);
        assertSame(context, provider.provide().get().context);
        assertSame(DefaultSignal.INSTANCE, SingletonProvider.INSTANCE.provide().get());
    }

    @Test
    public void attestationTokenSkipsEmptyTokensAndLogsFailures() throws Exception {
        JSONObject json = new JSONObject().put("pii", new JSONObject().put("kept", 1));
        // Empty and null tokens leave pii untouched, keeping its other keys.
        new AttestationTokenInjector("").accept(json);
        new AttestationTokenInjector(null).accept(json);
        assertEquals("{\"pii\":{\"kept\":1}}", json.toString());

        JSONObject noPii = new JSONObject();
        // Even with a null token, a missing pii is added as an empty object.
        new AttestationTokenInjector(null).accept(noPii);
        assertEquals("{\"pii\":{}}", noPii.toString());

        // A JSONObject whose put always throws drives the failure path: accept is expected to log
        // an error under the tag Ads instead of throwing.
        JSONObject refusing = new JSONObject() {
            @Override
            public JSONObject put(String name, Object value) throws JSONException {
                throw new JSONException("refused");
            }
        };
        new AttestationTokenInjector("token").accept(refusing);
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("Failed putting attestation token.", item.msg);
    }

    @Test
    public void bundleSettersKeepOrReplaceEntries() {
        Bundle bundle = new Bundle();
        bundle.putString("de", "old");
        bundle.putString("rtb", "old");
        // A null gct still adds the gct key, false leaves the old de in place, and a new rtb
        // replaces the old one.
        new AnalyticsBundleSetter(null, false).apply(bundle);
        new RtbBundleSetter("new").apply(bundle);
        assertTrue(bundle.containsKey("gct"));
        assertEquals("old", bundle.getString("de"));
        assertEquals("new", bundle.getString("rtb"));
    }

    @Test
    public void lazyListReadsTheListOnEachCall() {
        // A null list yields the MissingListSignal singleton and an empty one yields
        // EmptyListSignal; the list is read at each call, so adding an element later gives a
        // StringListSignal.
        assertSame(MissingListSignal.INSTANCE,
                new LazyListSupplier(new StringListSignalProvider(config(null))).call());
        ArrayList<String> list = new ArrayList<>();
        LazyListSupplier supplier = new LazyListSupplier(new StringListSignalProvider(config(list)));
        assertSame(EmptyListSignal.INSTANCE, supplier.call());
        list.add("a");
        assertTrue(supplier.call() instanceof StringListSignal);
    }

    @Test
    public void contextProviderRunsEachCallOnTheExecutor() throws Exception {
        List<Runnable> queued = new ArrayList<>();
        // This executor only queues tasks, so neither future completes until they are run by hand;
        // each provide queues its own task and builds a separate ContextSignal.
        ContextBoundProvider provider = new ContextBoundProvider(new FutureExecutor(queued::add), context);
        FutureResult<ContextSignal> first = provider.provide();
        FutureResult<ContextSignal> second = provider.provide();
        assertFalse(first.isDone());
        assertEquals(2, queued.size());
        queued.forEach(Runnable::run);
        assertNotSame(first.get(), second.get());
        assertSame(context, second.get().context);
    }

    /**
     * Wraps a builder whose stringList is the given list, so tests can pass null, empty or filled
     * lists.
     */
    private static RequestConfig config(ArrayList<String> list) {
        RequestConfigBuilder builder = new RequestConfigBuilder();
        builder.stringList = list;
        return new RequestConfig(builder);
    }
}
