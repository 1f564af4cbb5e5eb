/*
 * Adds ECB or CBC mode and NoPadding or PKCS5Padding to the stream cipher, defaulting to ECB with
 * PKCS5Padding. The JCE sets mode and padding from the transformation before the inner cipher is
 * made, and getTransformation passes them on.
 */
package oracle.security.crypto.jce.provider;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import oracle.security.crypto.core.AlgorithmIdentifier;

// a block cipher in ECB or CBC mode
public class PhaosBlockCipherSpi extends PhaosStreamCipherSpi {

    protected int mode = 0;	// 0 is ECB, 1 is CBC
    private String padding = "PKCS5Padding";

    public PhaosBlockCipherSpi(AlgorithmIdentifier algID) {
	super(algID);
    }

    protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
	if(mode.equalsIgnoreCase("ECB")) this.mode = 0;
	else if(mode.equalsIgnoreCase("CBC")) this.mode = 1;
	else throw new NoSuchAlgorithmException(mode + " not supported");
    }

    protected void engineSetPadding(String padding)
	throws NoSuchPaddingException {
	if(!padding.equalsIgnoreCase("NoPadding") &&
	   !padding.equalsIgnoreCase("PKCS5Padding"))
	    throw new NoSuchPaddingException(padding + " not supported");
	this.padding = padding;
    }

    String getTransformation() {
	// The mode comes only from engineSetMode, not from algID, e.g. AES with mode 1 and the default
	// padding gives "AES/CBC/PKCS5Padding".
	return super.getTransformation() + (mode == 0 ? "/ECB/" : "/CBC/") +
	    padding;
    }
}
