package isaac.dev.coderph.util;

/**
 * Self-bounded, so compareTo only accepts the same implementing type.
 */
public interface PrioritizedItem<T extends PrioritizedItem<T>> extends Comparable<T> {
    public FieldType getDescriptor();

    public boolean isEnabled();

    public int getRank();
}
