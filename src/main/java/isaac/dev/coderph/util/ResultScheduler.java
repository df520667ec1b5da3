/*
 * ScheduledRunner typed to ScheduledResult, passing its executor, scheduled service and logger
 * straight to the superclass.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.ScheduledExecutorService;

public final class ResultScheduler extends ScheduledRunner<ScheduledResult> {
    public ResultScheduler(ListeningExecutor executor, ScheduledExecutorService service, TaskLogger logger) {
        super(executor, service, logger);
    }
}
