/*
 * Base for builders of M, keeping the default M instance given at construction.
 */
package isaac.dev.coderph.util;

public abstract class MessageBuilder<M, B> {
    public final M defaultInstance;

    protected MessageBuilder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
