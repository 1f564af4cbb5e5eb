/*
 * Resolves an algorithm identifier to a JDK name through AlgID and wraps the SUN provider's digest
 * of that name, passing update, digest, reset and the length on to it.
 */
package oracle.security.crypto.core;

import java.security.GeneralSecurityException;

// a message digest; the JDK's SUN provider does the arithmetic
public class MessageDigest {

    private java.security.MessageDigest md;

    private MessageDigest(java.security.MessageDigest md) {
	this.md = md;
    }

    public static MessageDigest getInstance(AlgorithmIdentifier algID)
	throws AlgorithmIdentifierException {
	String name = AlgID.getName(algID);
	// An OID that AlgID does not know is refused before any provider is asked.
	if(name == null)
	    throw new AlgorithmIdentifierException("Unknown algorithm");
	try {
	    // named, since this library's provider may come first
	    return new MessageDigest
		(java.security.MessageDigest.getInstance(name, "SUN"));
	} catch (GeneralSecurityException e) {
	    // A missing algorithm or provider becomes an AlgorithmIdentifierException holding only the
	    // text of the cause.
	    throw new AlgorithmIdentifierException(e.toString());
	}
    }

    public void update(byte[] b, int off, int len) { md.update(b, off, len); }

    public byte[] digest() { return md.digest(); }

    public void reset() { md.reset(); }

    public int getDigestLength() { return md.getDigestLength(); }
}
