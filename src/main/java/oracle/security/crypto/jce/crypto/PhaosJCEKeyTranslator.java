/*
 * Copies a JCE secret key's encoded bytes into a SymmetricKey, refusing with InvalidKeyException a
 * key whose getEncoded gives null.
 */
package oracle.security.crypto.jce.crypto;

import java.security.InvalidKeyException;

import javax.crypto.SecretKey;

import oracle.security.crypto.core.SymmetricKey;

// turns JCE keys into this library's
public class PhaosJCEKeyTranslator {

    public static SymmetricKey jceSecretKeyToPhaos(SecretKey key)
	throws InvalidKeyException {
	byte[] b = key.getEncoded();
	if(b == null) throw new InvalidKeyException("Key has no encoding");
	return new SymmetricKey(b);
    }
}
