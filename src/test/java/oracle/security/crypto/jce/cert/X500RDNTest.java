/*
 * Checks that X500RDN reads a DER RDN, prints it, finds a value by type, writes the same bytes
 * back, compares PrintableStrings loosely and UTF8Strings exactly, and refuses input that is not
 * one whole SET.
 */
package oracle.security.crypto.jce.cert;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

import oracle.security.crypto.asn1.ASN1String;
import oracle.security.crypto.util.Utils;
import org.junit.Test;

public class X500RDNTest {

    // SET { CN PrintableString " John  Smith", O UTF8String "Acme, Inc.",
    //       1.2.840.113549.1.9.2 INTEGER 5 }
    static final byte[] RDN = bytes("3138"
	+ "30130603550403130c204a6f686e2020536d697468"
	+ "3011060355040a0c0a41636d652c20496e632e"
	+ "300e06092a864886f70d010902020105");

    static byte[] bytes(String hex) {
	// BigInteger keeps these bytes as written, since each hex string here starts with a nonzero
	// byte below 0x80, so no sign byte is added and no leading zero is dropped.
	return new BigInteger(hex, 16).toByteArray();
    }

    // an RDN of one CN, a string of the given tag
    static X500RDN commonName(int tag, String value) throws IOException {
	int n = value.length();
	// The SET length n + 9 is the SEQUENCE's two header bytes plus its n + 7 contents, which are
	// five fixed bytes for the type, two string header bytes and n value bytes, e.g. "John" gives
	// 13, 11 and 4.
	return new X500RDN(new ByteArrayInputStream(bytes(String.format(
	    "31%02x30%02x0603550403%02x%02x", n + 9, n + 7, tag, n) +
	    Utils.toHexString(value.getBytes()))));
    }

    @Test
    public void readsPrintsAndWritesBack() throws IOException {
	X500RDN rdn = new X500RDN(new ByteArrayInputStream(RDN));
	assertEquals("O=Acme\\, Inc.+1.2.840.113549.1.9.2=#020105+CN=\\20John  Smith",
		     rdn.toString());
	ASN1String o = (ASN1String) rdn.getValue(X500RDN.id_at_organizationName);
	assertEquals("Acme, Inc.", o.getValue());
	assertArrayEquals(RDN, Utils.toBytes(rdn));
	assertEquals(RDN.length, rdn.length());
    }

    @Test
    public void equalsRules() throws IOException {
	// PrintableStrings (19) differ in case and white space only
	X500RDN a = commonName(19, "John Smith"), b = commonName(19, " JOHN \t smith ");
	assertEquals(a, b);
	assertEquals(a.hashCode(), b.hashCode());
	assertFalse(a.equals(commonName(19, "John Smyth")));
	// UTF8Strings (12) do not
	assertFalse(commonName(12, "John").equals(commonName(12, "JOHN")));
    }

    @Test
    public void refusesWhatIsNotAWholeSet() {
	// An empty value tagged 0x30, and the RDN with its last byte cut off.
	byte[][] bad = { bytes("3000"), Arrays.copyOf(RDN, RDN.length - 1) };
	for(int i = 0; i < bad.length; i++) try {
	    new X500RDN(new ByteArrayInputStream(bad[i]));
	    fail("read " + i);
	} catch (IOException e) {}
    }
}
