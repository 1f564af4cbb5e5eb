/*
 * Stream cipher provider built on the shared stream base with the RC4 algorithm identifier.
 */
package oracle.security.crypto.jce.provider;

import oracle.security.crypto.core.AlgID;

public class RC4Spi extends PhaosStreamCipherSpi {
	public RC4Spi() {
		super(AlgID.RC4);
	}
}
