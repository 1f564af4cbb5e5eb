/*
 * Forwards every cipher call to a SunJCE Cipher that it makes on first use from getTransformation
 * and keeps for later inits. The JCE calls engineSetMode and engineSetPadding, when the
 * transformation names them, before any other engine method, so subclasses that accept them have
 * stored both by the time the inner cipher is made. Exceptions from its init, update and doFinal
 * reach the caller unchanged.
 */
package oracle.security.crypto.jce.provider;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherSpi;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;

import oracle.security.crypto.core.AlgID;
import oracle.security.crypto.core.AlgorithmIdentifier;

// hands the cipher that algID names to SunJCE's; a stream cipher has no
// mode or padding, the block and PBE ciphers add theirs
public class PhaosStreamCipherSpi extends CipherSpi {

    protected AlgorithmIdentifier algID;
    /**
     * Null until the first engine call; once made, later mode or padding changes do not reach it.
     */
    private Cipher cipher;

    public PhaosStreamCipherSpi(AlgorithmIdentifier algID) {
	this.algID = algID;
    }

    /**
     * A plain name such as "RC4" still works, as the JCE calls this only when the transformation
     * names a mode.
     */
    protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
	throw new NoSuchAlgorithmException(mode + " not supported");
    }

    protected void engineSetPadding(String padding)
	throws NoSuchPaddingException {
	throw new NoSuchPaddingException(padding + " not supported");
    }

    // the transformation that SunJCE runs
    String getTransformation() {
	// E.g. RC4's identifier gives "ARCFOUR".
	return AlgID.getName(algID);
    }

    // made once mode and padding are set
    private Cipher cipher() {
	try {
	    if(cipher == null)
		cipher = Cipher.getInstance(getTransformation(), "SunJCE");
	    return cipher;
	} catch (Exception e) {
	    // Engine methods such as engineGetBlockSize cannot throw checked exceptions, so a failed
	    // getInstance surfaces as a RuntimeException with only the cause's text.
	    throw new RuntimeException(e.toString());
	}
    }

    protected int engineGetBlockSize() { return cipher().getBlockSize(); }

    protected int engineGetOutputSize(int len) {
	return cipher().getOutputSize(len);
    }

    protected byte[] engineGetIV() { return cipher().getIV(); }

    protected AlgorithmParameters engineGetParameters() {
	// After an encrypting init these hold the IV that SunJCE chose, which a decrypting init needs.
	return cipher().getParameters();
    }

    protected void engineInit(int opmode, Key key, SecureRandom random)
	throws InvalidKeyException {
	cipher().init(opmode, key, random);
    }

    protected void engineInit(int opmode, Key key,
			      AlgorithmParameterSpec paramSpec, SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
	cipher().init(opmode, key, paramSpec, random);
    }

    protected void engineInit(int opmode, Key key, AlgorithmParameters params,
                              SecureRandom random)
        throws InvalidKeyException, InvalidAlgorithmParameterException {
	cipher().init(opmode, key, params, random);
    }

    protected byte[] engineUpdate(byte[] in, int off, int len) {
	return cipher().update(in, off, len);
    }

    protected int engineUpdate(byte[] in, int off, int len, byte[] out,
			       int outOff) throws ShortBufferException {
	return cipher().update(in, off, len, out, outOff);
    }

    // the JCE gives a null input when there is none
    protected byte[] engineDoFinal(byte[] in, int off, int len)
	throws IllegalBlockSizeException, BadPaddingException {
	// With no input, doFinal() only finishes what earlier update calls left buffered.
	return in == null ? cipher().doFinal() : cipher().doFinal(in, off, len);
    }

    protected int engineDoFinal(byte[] in, int off, int len, byte[] out,
				int outOff) throws ShortBufferException,
	IllegalBlockSizeException, BadPaddingException {
	return in == null ? cipher().doFinal(out, outOff) :
	    cipher().doFinal(in, off, len, out, outOff);
    }
}
