/*
 * Combines a list of providers into one factory for a set. Every get asks each provider again, so
 * the set reflects the values at call time, not at construction.
 */
package isaac.dev.coderph.util;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Each get builds a new set of its providers' current values.
 */
public final class SetFactory<T> implements InstanceFactory<Set<T>> {
    public final List<InstanceProvider<T>> providers;

    public SetFactory(List<InstanceProvider<T>> providers) {
        this.providers = providers;
    }

    @Override
    public final Set<T> get() {
        // LinkedHashSet keeps the providers' order and drops any value equal to one already added,
        // so two providers yielding equal values give one element.
        Set<T> set = new LinkedHashSet<>();
        for (InstanceProvider<T> provider : providers) {
            set.add(provider.get());
        }
        return set;
    }
}
