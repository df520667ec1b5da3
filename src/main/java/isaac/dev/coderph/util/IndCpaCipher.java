/*
 * One method that encrypts a plaintext alone, with no associated data, and may throw
 * GeneralSecurityException.
 */
package isaac.dev.coderph.util;

import java.security.GeneralSecurityException;

public interface IndCpaCipher {
    byte[] encrypt(byte[] plaintext) throws GeneralSecurityException;
}
