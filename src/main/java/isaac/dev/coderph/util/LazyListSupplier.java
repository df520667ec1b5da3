/*
 * Callable that turns the owner's configured string list into a signal. A null list gives
 * MissingListSignal, an empty list gives EmptyListSignal, and any other list gives a
 * StringListSignal wrapping the provider and list.
 */
package isaac.dev.coderph.util;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LazyListSupplier implements Callable {
    public final StringListSignalProvider owner;

    public LazyListSupplier(StringListSignalProvider provider) {
        this.owner = provider;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringListSignalProvider provider;
        provider = this.owner;
        ArrayList<String> arrayList = provider.requestConfig.stringList;
        return arrayList != null ? arrayList.isEmpty() ? EmptyListSignal.INSTANCE : new StringListSignal(provider, arrayList) : MissingListSignal.INSTANCE;
    }
}
