/*
 * Holds the listening executor, scheduled service and task logger that a runner of type T is built
 * with. It only stores the three as given and starts no work itself.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledRunner<T> {
    public final ListeningExecutor executor;
    public final ScheduledExecutorService service;
    public final TaskLogger logger;

    public ScheduledRunner(ListeningExecutor executor, ScheduledExecutorService service, TaskLogger logger) {
        this.executor = executor;
        this.service = service;
        this.logger = logger;
    }
}
