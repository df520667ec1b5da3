/*
 * Lets a context travel through code that expects a BundleSignal<Bundle>; ContextSignalTask builds
 * one from a provider.
 */
package isaac.dev.coderph.util;

import android.content.Context;
import android.os.Bundle;

/**
 * Carries the provider's context; it adds nothing to the bundle.
 */
public final class ContextSignal implements BundleSignal<Bundle> {
    public final Context context;

    public ContextSignal(Context context) {
        this.context = context;
    }

    @Override
    public void apply(Bundle bundle) {
    }
}
