/*
 * Immutable pair of one FirstComponent and one SecondComponent, set at construction.
 */
package isaac.dev.coderph.util;

public final class ComponentPair {
    public final FirstComponent first;
    public final SecondComponent second;

    public ComponentPair(FirstComponent first, SecondComponent second) {
        this.first = first;
        this.second = second;
    }
}
