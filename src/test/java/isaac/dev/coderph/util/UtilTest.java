/*
 * Tests three helpers: AuthenticatedCipher's encrypt-then-MAC output, the MD5 MessageDigest that
 * all MessageHasher instances share through a static field, and IntKey equality taken from its
 * ValueList. The cipher test builds the expected bytes by hand with AES-CTR and HMAC-SHA256 and
 * compares them to the helper's output.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class UtilTest {
    @Test
    public void cipherAppendsTheMacOfDataCiphertextAndDataLength() throws Exception {
        SecretKeySpec aesKey = new SecretKeySpec(new byte[16], "AES");
        // The fixed IV makes every call return the same ciphertext, so the expected bytes built
        // here match the ones AuthenticatedCipher computes from its own call.
        IndCpaCipher cipher = plaintext -> {
            Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");
            aes.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(new byte[16]));
            return aes.doFinal(plaintext);
        };
        javax.crypto.Mac hmac = javax.crypto.Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        byte[] ciphertext = cipher.encrypt(new byte[] {1, 2, 3});
        hmac.update(new byte[] {7, 8});
        hmac.update(ciphertext);
        // The MAC covers associated data, then ciphertext, then the associated data length in bits
        // as an 8-byte big-endian long: 2 bytes give 16.
        byte[] tag = hmac.doFinal(ByteBuffer.allocate(8).putLong(16).array());
        byte[] expected = ByteBuffer.allocate(ciphertext.length + tag.length).put(ciphertext).put(tag).array();
        // The MAC is one doFinal over a single array, so the output matches only if the joined
        // associated data, ciphertext and length are passed; doFinal also resets the Mac, so the
        // earlier computation leaves no state behind.
        Aead aead = new AuthenticatedCipher(cipher, hmac::doFinal);
        assertArrayEquals(expected, aead.encrypt(new byte[] {1, 2, 3}, new byte[] {7, 8}));
    }

    private static MessageHasher hasher() {
        return new MessageHasher() {
            @Override
            public byte[] hash(String input) {
                return getDigest().digest(input.getBytes(StandardCharsets.UTF_8));
            }
        };
    }

    @Test
    public void hashersShareOneMd5Digest() {
        // The digest is a static field shared by all hashers, so it is cleared first to check that
        // getDigest creates it when null.
        MessageHasher.digest = null;
        MessageHasher first = hasher();
        MessageDigest digest = first.getDigest();
        assertEquals("MD5", digest.getAlgorithm());
        assertSame(digest, first.getDigest());
        assertSame(digest, hasher().getDigest());
        // An MD5 hash is always 16 bytes.
        assertEquals(16, first.hash("a").length);
    }

    private static IntKey key(Integer... values) {
        IntKey key = new IntKey();
        key.value = new ValueList<>(values);
        return key;
    }

    @Test
    public void intKeyEqualityComesFromTheValues() {
        assertEquals(key(1, 2), key(1, 2));
        assertEquals(key(1, 2).hashCode(), key(1, 2).hashCode());
        assertNotEquals(key(1, 2), key(2, 1));
        // An empty key and key(0) differ, so the number of values counts, not just which values
        // appear.
        assertNotEquals(key(), key(0));
        assertNotEquals(key(1), new ValueList<>(1));
        assertNotEquals(key(1), null);
        // A key whose value is unset throws from equals and hashCode instead of comparing as null.
        assertThrows(NullPointerException.class, () -> new IntKey().equals(key(1)));
        assertThrows(NullPointerException.class, () -> new IntKey().hashCode());
    }
}
