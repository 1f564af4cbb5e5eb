package oracle.security.crypto.asn1;

// object identifiers that other identifiers stand under
public class ASN1Utils {

    /**
     * These are bases for ASN1ObjectID(base, arc), which appends arcs to the dotted form.
     */
    public static final ASN1ObjectID attrTypeID =
	new ASN1ObjectID("2.5.4");

    public static final ASN1ObjectID pkcsID =
	new ASN1ObjectID("1.2.840.113549.1");
}
