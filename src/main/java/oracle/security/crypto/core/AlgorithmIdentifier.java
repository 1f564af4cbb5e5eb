package oracle.security.crypto.core;

import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.asn1.ASN1ObjectID;

// an algorithm's OID and its parameters, which may be null
public class AlgorithmIdentifier {

    private ASN1ObjectID oid;
    private ASN1Object params;

    public AlgorithmIdentifier(ASN1ObjectID oid, ASN1Object params) {
	this.oid = oid;
	this.params = params;
    }

    /**
     * Only the OID keys AlgID's name table, and the parameters play no part in lookup.
     */
    public ASN1ObjectID getOID() { return oid; }

    public ASN1Object getParameters() { return params; }
}
