/*
 * RC2 block cipher provider held to CBC, which the constructor sets as mode 1.
 */
package oracle.security.crypto.jce.provider;

import java.security.NoSuchAlgorithmException;

import oracle.security.crypto.core.AlgID;

public class RC2Spi extends PhaosBlockCipherSpi {
	// mode 1 is CBC, the only supported mode
	public RC2Spi() {
		super(AlgID.RC2_CBC);
		mode = 1;
	}
	/**
	 * Only "CBC" is accepted, in any letter case, e.g. "cbc"; a name such as "ECB" throws
	 * NoSuchAlgorithmException and leaves the mode unchanged.
	 */
	protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
	    if(mode.equalsIgnoreCase("CBC")) this.mode = 1;
	    else throw new NoSuchAlgorithmException(mode + " not supported");
	}
}
