/*
 * Computes a MAC over the given bytes and may throw GeneralSecurityException.
 */
package isaac.dev.coderph.util;

import java.security.GeneralSecurityException;

public interface Mac {
    byte[] computeMac(byte[] data) throws GeneralSecurityException;
}
