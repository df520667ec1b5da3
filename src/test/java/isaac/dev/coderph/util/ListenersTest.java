/*
 * Checks that EventDispatcher hands each event to every listener through that listener's own
 * executor. It also checks that several small tasks and consumers pass their values to the right
 * target or reject arguments of the wrong type. The executors here are plain lists that collect
 * Runnables, so the test decides when, and in what order, listener code runs.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The listeners and tasks. */
@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    @Test
    public void eventDispatcherRunsEachListenerOnItsOwnExecutor() {
        List<Runnable> firstQueue = new ArrayList<>();
        List<Runnable> secondQueue = new ArrayList<>();
        List<String> heard = new ArrayList<>();
        // Set.of has no fixed iteration order, so each listener gets its own queue and the test
        // runs them in an order it chooses.
        EventDispatcher dispatcher = new EventDispatcher(Set.of(
                new ExecutorListener<>((name, data) -> heard.add("first " + name + data), firstQueue::add),
                new ExecutorListener<>((name, data) -> heard.add("second " + name + data), secondQueue::add)));

        dispatcher.onAppEvent("click", "!");
        // Dispatching only queues work. No listener runs until its executor runs the queued task.
        assertTrue(heard.isEmpty());
        assertEquals(1, firstQueue.size());
        assertEquals(1, secondQueue.size());
        secondQueue.get(0).run();
        assertEquals(List.of("second click!"), heard);
        firstQueue.get(0).run();
        assertEquals(List.of("second click!", "first click!"), heard);
    }

    @Test
    public void tasksHandTheirValuesToTheirTargets() throws Exception {
        List<Object> received = new ArrayList<>();
        SettingsHost host = new SettingsHost(new SettingsHost.Config("old"));
        SettingsApplier applier = new SettingsApplier(host);
        // The applier reads the host's config at accept time, so listeners receive a config
        // swapped in after construction.
        host.config = new SettingsHost.Config("new");
        applier.accept((SettingsListener) received::add);
        assertEquals(List.of("new"), received);

        Exception error = new Exception("failed");
        new FailureReporter(new InitializationTask(received::add), error).run();
        // FailureReporter passes its error unchanged to the task's consumer.
        assertSame(error, received.get(1));

        BoundReference reference = new BoundReference();
        ReferenceBinder binder = new ReferenceBinder(reference);
        binder.apply(received::add);
        binder.apply(received::add);
        // Each apply hands over the same bound reference, not a new one.
        assertSame(reference, received.get(2));
        assertSame(reference, received.get(3));

        ResultHolder holder = new ResultHolder();
        assertNull(new ResultSetterTask(holder).call());
        // call returns null, and the result is delivered through the holder as TRUE.
        assertSame(Boolean.TRUE, holder.result.get());
    }

    @Test
    public void consumersRefuseArgumentsOfTheWrongType() {
        SettingsApplier applier = new SettingsApplier(new SettingsHost(new SettingsHost.Config("s")));
        // accept takes any object and casts it, so an argument of the wrong type fails with
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> applier.accept(new Object()));

        NoOpConsumer.INSTANCE.accept(new EventPayload());
        assertThrows(ClassCastException.class, () -> NoOpConsumer.INSTANCE.accept("event"));
    }
}
