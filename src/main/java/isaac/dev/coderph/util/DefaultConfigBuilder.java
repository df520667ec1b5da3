/*
 * Builder for DefaultConfig that hands DefaultConfig's default instance to its MessageBuilder
 * base.
 */
package isaac.dev.coderph.util;

public final class DefaultConfigBuilder extends MessageBuilder<DefaultConfig, DefaultConfigBuilder> implements MessageOrBuilder {
    public DefaultConfigBuilder() {
        super(DefaultConfig.getDefaultInstance());
    }
}
