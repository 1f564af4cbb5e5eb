/*
 * Reads a DER SEQUENCE of an OID and a value, keeping the value as an ASN1String when its tag is a
 * string tag and as an ASN1Any otherwise.
 */
package oracle.security.crypto.jce.cert;

import java.io.IOException;
import java.io.InputStream;

import oracle.security.crypto.asn1.ASN1Any;
import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.asn1.ASN1ObjectID;
import oracle.security.crypto.asn1.ASN1String;

// ASN.1 class for SEQUENCE { type OBJECT IDENTIFIER, value ANY }
class AttributeTypeAndValue {

    private ASN1ObjectID type;
    private ASN1Object value;

    AttributeTypeAndValue(InputStream is) throws IOException {
	ASN1Any seq = new ASN1Any(is);
	if(seq.getTag() != 0x30) throw new IOException("Not a SEQUENCE");
	InputStream in = seq.getContents();
	type = new ASN1ObjectID(in);
	// Peeks at the value's tag and steps back, so the chosen reader still sees it; at the end of
	// the contents read gives -1, isString is false and ASN1Any throws EOFException.
	in.mark(1);
	int tag = in.read();
	in.reset();
	value = ASN1String.isString(tag) ? new ASN1String(in) : new ASN1Any(in);
    }

    ASN1ObjectID getType() { return type; }

    ASN1Object getValue() { return value; }
}
