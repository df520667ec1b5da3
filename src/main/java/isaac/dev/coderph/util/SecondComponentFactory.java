/*
 * Supplies a newly constructed SecondComponent on every get call, never a shared one.
 */
package isaac.dev.coderph.util;

public final class SecondComponentFactory implements InstanceFactory<SecondComponent> {
    @Override
    public final SecondComponent get() {
        return new SecondComponent();
    }
}
