/*
 * Password-based cipher over DES in CBC mode with PKCS5 padding, reporting 8-byte blocks.
 */
package oracle.security.crypto.jce.provider;

import oracle.security.crypto.core.AlgID;

final public class PBEDESSpi extends PhaosPBESpi {

    public PBEDESSpi() {
	super(AlgID.desCBC);
	mode = "CBC";
	padding = "PKCS5Padding";
    }

    protected int engineGetBlockSize() { return 8; }
}
