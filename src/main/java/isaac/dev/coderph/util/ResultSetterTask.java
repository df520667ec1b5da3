/*
 * When called, sets the holder's result to Boolean.TRUE and returns null.
 */
package isaac.dev.coderph.util;

import java.util.concurrent.Callable;

public final class ResultSetterTask implements Callable {
    public final ResultHolder holder;

    public ResultSetterTask(ResultHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object call() {
        Boolean bool = Boolean.TRUE;
        this.holder.result.set(bool);
        return null;
    }
}
