/*
 * Applies a reference fixed at construction by binding it to each target passed in.
 */
package isaac.dev.coderph.util;

public final class ReferenceBinder implements BindAction {
    public final BoundReference reference;

    public ReferenceBinder(BoundReference reference) {
        this.reference = reference;
    }

    @Override // isaac.dev.coderph.util.BindAction
    public final void apply(BindTarget target) {
        target.bind(this.reference);
    }
}
