package oracle.security.crypto.core;

import oracle.security.crypto.asn1.ASN1Any;
import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.asn1.ASN1ObjectID;

// a CBC cipher's identifier; its parameters, when given, are the IV
public class CBCAlgorithmIdentifier extends AlgorithmIdentifier {

    public CBCAlgorithmIdentifier(ASN1ObjectID oid, ASN1Object params)
	throws AlgorithmIdentifierException {
	// Java needs super() first, so the check follows it. A null params is allowed and means no IV
	// was given.
	super(oid, params);
	// the IV is an OCTET STRING, tag 4
	if(params != null &&
	   !(params instanceof ASN1Any && ((ASN1Any) params).getTag() == 4))
	    throw new AlgorithmIdentifierException("Parameters are not an IV");
    }
}
