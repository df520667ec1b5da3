/*
 * Base for hashers that turn a string into bytes. They share one MD5 MessageDigest, created on
 * first use and kept in a static field.
 */
package isaac.dev.coderph.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public abstract class MessageHasher {
    /**
     * Shared by every instance, while each instance locks only its own lock object.
     */
    public static MessageDigest digest;
    public final Object lock;

    public abstract byte[] hash(String input);

    public MessageHasher() {
        this.lock = new Object();
    }

    public final MessageDigest getDigest() {
        MessageDigest current;
        synchronized (this.lock) {
            current = digest;
            if (current == null) {
                try {
                    digest = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    // Left null when MD5 is unavailable.
                }
                // If MD5 is unavailable this returns null, and the next call tries to create it
                // again.
                return digest;
            }
        }
        return current;
    }
}
