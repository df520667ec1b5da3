package isaac.dev.coderph.util;

/**
 * The signal type must extend BundleSignal; results arrive through the returned future.
 */
public interface ProviderFactory<S extends BundleSignal<?>> {
    FutureResult<S> provide();
}
