/*
 * Holds an OBJECT IDENTIFIER as its dotted string, builds child identifiers by appending arcs and
 * decodes one from DER; equals and hashCode compare that string only.
 */
package oracle.security.crypto.asn1;

import java.io.IOException;
import java.io.InputStream;

// ASN.1 OBJECT IDENTIFIER, held in its dotted form
public class ASN1ObjectID {

    private String oid;

    public ASN1ObjectID(String oid) {
	this.oid = oid;
    }

    public ASN1ObjectID(ASN1ObjectID base, int arc) {
	this(base.oid + "." + arc);
    }

    public ASN1ObjectID(ASN1ObjectID base, int arc1, int arc2) {
	this(new ASN1ObjectID(base, arc1), arc2);
    }

    // reads a DER OBJECT IDENTIFIER
    public ASN1ObjectID(InputStream is) throws IOException {
	ASN1Any a = new ASN1Any(is);
	if(a.getTag() != 6) throw new IOException("Not an OBJECT IDENTIFIER");
	StringBuffer s = new StringBuffer();
	long v = 0;
	for(int i = a.header; i < a.bytes.length; i++) {
	    // Each octet adds seven bits, and a set high bit means more octets follow, e.g. 0x86 0x48
	    // gives 6 * 128 + 72 = 840.
	    v = (v << 7) | (a.bytes[i] & 0x7f);
	    if((a.bytes[i] & 0x80) != 0) continue;
	    // the first number holds the first two arcs
	    if(s.length() == 0) {
		// The first number is 40 times the first arc plus the second, with the first arc capped at
		// 2, e.g. 42 gives "1.2" and 120 gives "2.40".
		long first = Math.min(v / 40, 2);
		s.append(first);
		v -= first * 40;
	    }
	    s.append('.').append(v);
	    v = 0;
	}
	oid = s.toString();
    }

    public boolean equals(Object o) {
	return o instanceof ASN1ObjectID && oid.equals(((ASN1ObjectID) o).oid);
    }

    public int hashCode() { return oid.hashCode(); }

    public String toStringCompact() { return oid; }
}
