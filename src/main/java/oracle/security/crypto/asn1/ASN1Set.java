/*
 * Reads one DER value as ASN1Any does and refuses it with IOException unless its tag is 0x31.
 */
package oracle.security.crypto.asn1;

import java.io.IOException;
import java.io.InputStream;

// ASN.1 SET, kept as read
public class ASN1Set extends ASN1Any {

    public ASN1Set(InputStream is) throws IOException {
	super(is);
	if(getTag() != 0x31) throw new IOException("Not a SET");
    }
}
