package isaac.dev.coderph.util;

import static org.junit.Assert.*;

import java.security.MessageDigest;
import org.junit.Test;

public class UtilTest {
    @Test
    public void cipherAppendsTheMacOfDataCiphertextAndZeros() throws Exception {
        // The MAC here returns its input, so the tag shows exactly what was authenticated.
        Aead aead = new AuthenticatedCipher(p -> ByteArrays.concat(new byte[] {9}, p), data -> data);
        byte[] expected = {9, 1, 2, 7, 8, 9, 1, 2, 0, 0, 0, 0, 0, 0, 0, 0};
        assertArrayEquals(expected, aead.encrypt(new byte[] {1, 2}, new byte[] {7, 8}));
    }

    private static MessageHasher hasher() {
        return new MessageHasher() {
            @Override
            public byte[] hash(String input) {
                return getDigest().digest(input.getBytes(HashUtil.UTF_8));
            }
        };
    }

    @Test
    public void hashersShareOneMd5Digest() {
        MessageHasher.digest = null;
        MessageHasher first = hasher();
        MessageDigest digest = first.getDigest();
        assertEquals("MD5", digest.getAlgorithm());
        assertSame(digest, first.getDigest());
        assertSame(digest, hasher().getDigest());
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
        assertNotEquals(key(), key(0));
        assertNotEquals(key(1), new ValueList<>(1));
        assertNotEquals(key(1), null);
        assertThrows(NullPointerException.class, () -> new IntKey().equals(key(1)));
        assertThrows(NullPointerException.class, () -> new IntKey().hashCode());
    }
}
