/*
 * Message digest provider wrapping the core SHA-1 digest, passing on any
 * AlgorithmIdentifierException thrown while getInstance looks it up.
 */
package oracle.security.crypto.jce.provider;

import oracle.security.crypto.core.AlgID;
import oracle.security.crypto.core.AlgorithmIdentifierException;
import oracle.security.crypto.core.MessageDigest;

final public class SHASpi extends PhaosMessageDigestSpi {
    public SHASpi() throws AlgorithmIdentifierException {
	super(MessageDigest.getInstance(AlgID.sha_1));
    }
}
