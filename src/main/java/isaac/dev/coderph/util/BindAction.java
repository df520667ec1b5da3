/*
 * Applies one binding step to the BindTarget it is given.
 */
package isaac.dev.coderph.util;

public interface BindAction {
    void apply(BindTarget target);
}
