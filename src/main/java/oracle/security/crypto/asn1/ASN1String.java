/*
 * Decodes a string value's contents by its tag: UTF-8 for 12, UTF-16BE for 30, UTF-32BE for 28 and
 * ISO-8859-1 for any other tag.
 */
package oracle.security.crypto.asn1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

// ASN.1 character string; getTag() gives its universal tag
public class ASN1String extends ASN1Any {

    public ASN1String(InputStream is) throws IOException {
	super(is);
    }

    // tags 12, 18 to 22, 26 to 28 and 30
    public static boolean isString(int tag) {
	// The tag < 31 test stops Java's shift from wrapping, since 1 << 44 equals 1 << 12; a tag of
	// -1 gives bit 31, which the mask lacks, so it is not a string.
	return tag < 31 && ((1 << tag) & 0x5c7c1000) != 0;
    }

    public String getValue() {
	int tag = getTag();
	String charset = tag == 12 ? "UTF-8" : tag == 30 ? "UTF-16BE" :
	    tag == 28 ? "UTF-32BE" : "ISO-8859-1";
	return new String(bytes, header, bytes.length - header,
			  Charset.forName(charset));
    }
}
