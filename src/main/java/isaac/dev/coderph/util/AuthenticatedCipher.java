package isaac.dev.coderph.util;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * Encrypts with an inner cipher and appends a MAC computed over the
 * associated data, the ciphertext and an 8-byte suffix.
 */
public final class AuthenticatedCipher implements Aead {
    public final IndCpaCipher innerCipher;
    public final Mac keyDeriver;

    public AuthenticatedCipher(IndCpaCipher cipher, Mac deriver) {
        this.innerCipher = cipher;
        this.keyDeriver = deriver;
    }

    @Override
    public final byte[] encrypt(final byte[] bytes, final byte[] associatedData) throws GeneralSecurityException {
        final byte[] ephemeralKey = innerCipher.encrypt(bytes);
        // The associated data's length in bits, as a big-endian long.
        final byte[] prefix = Arrays.copyOf(ByteBuffer.allocate(8)
                .putLong(/* value= */ 8L * associatedData.length).array(),
                8);
        // The MAC input is the associated data, then the ciphertext, then the associated data's
        // length, so no bytes can move between the two.
        final byte[] combined = ByteArrays.concat(associatedData, ephemeralKey, prefix);
        final byte[] derivedKey = keyDeriver.computeMac(combined);
        // The output is the ciphertext followed by the MAC tag.
        return ByteArrays.concat(ephemeralKey, derivedKey);
    }
}
