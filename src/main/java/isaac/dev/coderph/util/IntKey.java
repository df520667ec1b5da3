/*
 * Makes two keys equal, and hash alike, exactly when their integer lists are equal.
 */
package isaac.dev.coderph.util;

public final class IntKey {
    public ValueList<Integer> value = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || IntKey.class != obj.getClass()) {
            return false;
        }
        // value must be assigned before the key is compared or hashed, since both methods call
        // into it.
        return value.equals(((IntKey) obj).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
