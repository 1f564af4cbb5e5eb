package oracle.security.crypto.jce.provider;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import oracle.security.crypto.core.AlgID;
import oracle.security.crypto.core.AlgorithmIdentifier;

// a password-based cipher in the mode and padding that its subclass sets
public class PhaosPBESpi extends PhaosStreamCipherSpi {

    /**
     * While these are null, every requested mode or padding is refused, since
     * equalsIgnoreCase(null) is false.
     */
    protected String mode;
    protected String padding;

    public PhaosPBESpi(AlgorithmIdentifier algID) {
	super(algID);
    }

    protected void engineSetMode(String mode) throws NoSuchAlgorithmException {
	if(!mode.equalsIgnoreCase(this.mode))
	    throw new NoSuchAlgorithmException(mode + " not supported");
    }

    protected void engineSetPadding(String padding)
	throws NoSuchPaddingException {
	if(!padding.equalsIgnoreCase(this.padding))
	    throw new NoSuchPaddingException(padding + " not supported");
    }

    // desCBC is PKCS #5's, RC2_CBC PKCS #12's 40-bit one
    String getTransformation() {
	// Compared by identity: only the AlgID.desCBC instance itself picks the MD5/DES name. Any
	// other identifier, even one with an equal OID, gets the RC2 name.
	return (algID == AlgID.desCBC ? "PBEWithMD5AndDES/" :
		"PBEWithSHA1AndRC2_40/") + mode + "/" + padding;
    }
}
