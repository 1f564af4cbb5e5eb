/*
 * Password-based cipher over RC2 in CBC mode with PKCS5 padding, reporting 8-byte blocks.
 */
package oracle.security.crypto.jce.provider;

import oracle.security.crypto.core.AlgID;

final public class PBERC2Spi extends PhaosPBESpi {

	public PBERC2Spi() {
	    super(AlgID.RC2_CBC);
	    mode = "CBC";
	    padding = "PKCS5Padding";
	}

	protected int engineGetBlockSize() { return 8; }

}
