/*
 * One method that encrypts a plaintext together with associated data and may throw
 * GeneralSecurityException.
 */
package isaac.dev.coderph.util;

import java.security.GeneralSecurityException;

public interface Aead {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;
}
