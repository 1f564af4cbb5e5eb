/*
 * Block cipher provider that starts from the DES ECB algorithm identifier.
 */
package oracle.security.crypto.jce.provider;

import oracle.security.crypto.core.AlgID;

public class DESSpi extends PhaosBlockCipherSpi {
    public DESSpi() {
	super(AlgID.desECB);
    }
}
