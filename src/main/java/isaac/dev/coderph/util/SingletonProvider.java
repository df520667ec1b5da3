/*
 * Supplies the shared DefaultSignal as an already completed future, the same instance on every
 * call.
 */
package isaac.dev.coderph.util;

public final class SingletonProvider implements ProviderFactory {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    @Override
    public final FutureResult provide() {
        return FutureUtils.immediateResult(DefaultSignal.INSTANCE);
    }
}
