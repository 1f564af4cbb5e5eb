/*
 * Message digest provider wrapping the core SHA-256 digest, passing on any
 * AlgorithmIdentifierException thrown while getInstance looks it up.
 */
package oracle.security.crypto.jce.provider;

import oracle.security.crypto.core.AlgID;
import oracle.security.crypto.core.AlgorithmIdentifierException;
import oracle.security.crypto.core.MessageDigest;

final public class SHA256Spi extends PhaosMessageDigestSpi {
    public SHA256Spi() throws AlgorithmIdentifierException {
	super(MessageDigest.getInstance(AlgID.sha_256));
    }
}
