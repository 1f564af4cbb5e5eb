/*
 * Provides AES as a block cipher that picks its algorithm identifier to match the key. It starts
 * as AES-128 ECB. Every engineInit overload calls updateAlgID before handing off to the
 * superclass, so the identifier follows the key's bit length and the inherited mode at init time.
 * Any parameters already in algID carry over into the new identifier.
 */
package oracle.security.crypto.jce.provider;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.SecretKey;

import oracle.security.crypto.core.AlgID;
import oracle.security.crypto.core.AlgorithmIdentifier;
import oracle.security.crypto.core.AlgorithmIdentifierException;
import oracle.security.crypto.core.CBCAlgorithmIdentifier;
import oracle.security.crypto.core.SymmetricKey;
import oracle.security.crypto.jce.crypto.PhaosJCEKeyTranslator;

public class AESSpi extends PhaosBlockCipherSpi {

    public AESSpi() {
	super(AlgID.aes128_ECB);
    }

    protected void engineInit(int opmode, Key key, AlgorithmParameters params,
                              SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
	// The identifier is chosen before the superclass initialisation runs; the other two overloads
	// keep the same order.
	updateAlgID(key);
	super.engineInit(opmode, key, params, random);
    }

    protected void engineInit(int opmode, Key key, 
			      AlgorithmParameterSpec paramSpec, 
			      SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
	updateAlgID(key);
	super.engineInit(opmode, key, paramSpec, random);
}

    protected void engineInit(int opmode, Key key, SecureRandom random)
	throws InvalidKeyException {
	updateAlgID(key);
	super.engineInit(opmode, key, random);
    }
    
    // mode 0 is ECB, anything else is CBC
    private void updateAlgID(Key key) throws InvalidKeyException {
	// The key must be a SecretKey; its bit length is read from the core SymmetricKey it translates
	// to.
	SymmetricKey k =
	    PhaosJCEKeyTranslator.jceSecretKeyToPhaos((SecretKey) key);

	// E.g. a 24-byte key gives 192 bits, so mode 0 picks AES-192 ECB and any other mode AES-192
	// CBC; a 160-bit key throws InvalidKeyException.
	int bitLength = k.getBitLength();
	try {
	    if(bitLength == 128) {
		if(mode == 0)
		    algID = new AlgorithmIdentifier(AlgID.aes128_ECB.getOID(),
						    algID.getParameters());
		else
		    algID = new CBCAlgorithmIdentifier(AlgID.aes128_CBC.getOID(),
						       algID.getParameters());
	    } else if(bitLength == 192) {
		if(mode == 0)
		    algID = new AlgorithmIdentifier(AlgID.aes192_ECB.getOID(),
						    algID.getParameters());
		else
		    algID = new CBCAlgorithmIdentifier(AlgID.aes192_CBC.getOID(),
						       algID.getParameters());
	    } else if(bitLength == 256) {
		if(mode == 0)
		    algID = new AlgorithmIdentifier(AlgID.aes256_ECB.getOID(),
						    algID.getParameters());
		else
		    algID = new CBCAlgorithmIdentifier(AlgID.aes256_CBC.getOID(),
						       algID.getParameters());
	    } else {
		throw new InvalidKeyException("Key length not supported: " +
					      bitLength);
	    }
	} catch (AlgorithmIdentifierException e) {
	    // Identifier build failures are rethrown unchecked, since the method declares only
	    // InvalidKeyException.
	    throw new RuntimeException(e.toString());
	}
    }
}
