/*
 * Adapts a core MessageDigest to MessageDigestSpi, passing each engine call on to it.
 */
package oracle.security.crypto.jce.provider;

import java.security.MessageDigestSpi;

import oracle.security.crypto.core.MessageDigest;

// the JCE's face of a core MessageDigest
public class PhaosMessageDigestSpi extends MessageDigestSpi {

    private MessageDigest md;

    public PhaosMessageDigestSpi(MessageDigest md) {
	this.md = md;
    }

    /**
     * The single byte is wrapped in a one-element array, since the core digest only takes arrays.
     */
    protected void engineUpdate(byte b) { md.update(new byte[] {b}, 0, 1); }

    protected void engineUpdate(byte[] b, int off, int len) {
	md.update(b, off, len);
    }

    /**
     * The SUN digest resets itself after digest, so the next update starts a new message.
     */
    protected byte[] engineDigest() { return md.digest(); }

    protected void engineReset() { md.reset(); }

    protected int engineGetDigestLength() { return md.getDigestLength(); }
}
