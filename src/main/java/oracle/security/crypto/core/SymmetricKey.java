/*
 * Holds a secret key's bytes and gives their length in bits, e.g. 16 bytes give 128.
 */
package oracle.security.crypto.core;

// a secret key's bytes
public class SymmetricKey {

    private byte[] key;

    public SymmetricKey(byte[] key) {
	this.key = key;
    }

    public int getBitLength() { return key.length * 8; }
}
