/*
 * Builds a ComponentPair from a fresh FirstComponent and an object taken from the second provider.
 */
package isaac.dev.coderph.util;

public final class PairProvider implements InstanceFactory {
    public final InstanceProvider<SecondComponent> secondProvider;

    public PairProvider(InstanceProvider<FirstComponent> firstProvider, InstanceProvider<SecondComponent> secondProvider) {
        this.secondProvider = secondProvider;
    }

    @Override // isaac.dev.coderph.util.InstanceFactory
    public final Object get() {
        // The provider must be a SecondComponentFactory, or this cast throws ClassCastException.
        return new ComponentPair(new FirstComponent(), ((SecondComponentFactory) this.secondProvider).get());
    }
}
