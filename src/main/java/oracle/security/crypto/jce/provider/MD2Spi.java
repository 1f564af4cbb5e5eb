/*
 * Message digest provider wrapping the core MD2 digest, passing on any
 * AlgorithmIdentifierException thrown while getInstance looks it up.
 */
package oracle.security.crypto.jce.provider;

import oracle.security.crypto.core.AlgID;
import oracle.security.crypto.core.AlgorithmIdentifierException;
import oracle.security.crypto.core.MessageDigest;

final public class MD2Spi extends PhaosMessageDigestSpi {
    public MD2Spi() throws AlgorithmIdentifierException {
	super(MessageDigest.getInstance(AlgID.md2));
    }
}
