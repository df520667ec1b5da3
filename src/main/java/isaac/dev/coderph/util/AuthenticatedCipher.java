package isaac.dev.coderph.util;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Encrypts with an inner cipher and appends a MAC computed over the
 * associated data, the ciphertext and an 8-byte suffix.
 */
public final class AuthenticatedCipher implements Aead {
    public final IndCpaCipher innerCipher;
    public final Mac mac;

    public AuthenticatedCipher(IndCpaCipher cipher, Mac mac) {
        this.innerCipher = cipher;
        this.mac = mac;
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws GeneralSecurityException {
        final byte[] ciphertext = innerCipher.encrypt(plaintext);
        // The associated data's length in bits, as a big-endian long.
        final byte[] associatedDataLength = ByteBuffer.allocate(8)
                .putLong(8L * associatedData.length).array();
        // The MAC input is the associated data, then the ciphertext, then the associated data's
        // length, so no bytes can move between the two.
        final byte[] combined = ByteArrays.concat(associatedData, ciphertext, associatedDataLength);
        final byte[] tag = mac.computeMac(combined);
        // The output is the ciphertext followed by the MAC tag.
        return ByteArrays.concat(ciphertext, tag);
    }
}
