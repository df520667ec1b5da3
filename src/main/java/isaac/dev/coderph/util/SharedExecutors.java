/*
 * Provides one process-wide ListeningExecutor backed by a single-thread pool named sequential.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Executors;

public final class SharedExecutors {
    /** Runs its tasks one at a time, in order, on one background daemon thread. */
    public static final ListeningExecutor SEQUENTIAL = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "sequential");
        // As a daemon, this thread does not keep the JVM running once other threads end.
        thread.setDaemon(true);
        return thread;
    })::execute;
}
