/*
 * Turns ASN.1 objects into their DER bytes or a stream over them, compares byte arrays, and writes
 * bytes as hex and strings as UTF-8.
 */
package oracle.security.crypto.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import oracle.security.crypto.asn1.ASN1Object;

// bytes, hex and the DER encodings of ASN.1 objects
public class Utils {

    public static byte[] toBytes(ASN1Object o) {
	ByteArrayOutputStream os = new ByteArrayOutputStream();
	try {
	    o.output(os);
	} catch (IOException e) {
	    // output declares IOException, which becomes a RuntimeException here so callers need not
	    // catch it.
	    throw new RuntimeException(e.toString());
	}
	return os.toByteArray();
    }

    public static InputStream toStream(ASN1Object o) {
	return new ByteArrayInputStream(toBytes(o));
    }

    public static boolean areEqual(byte[] a, byte[] b) {
	return Arrays.equals(a, b);
    }

    public static String toHexString(byte[] b) {
	StringBuffer s = new StringBuffer();
	// Each byte gives two lowercase hex digits, e.g. (byte) -1 gives "ff"; an empty array gives
	// "".
	for(int i = 0; i < b.length; i++) s.append(String.format("%02x", b[i]));
	return s.toString();
    }

    public static byte[] toUTF8(String s) {
	return s.getBytes(Charset.forName("UTF-8"));
    }
}
