/*
 * Maps algorithm OIDs to the names that JDK providers use: each constant is made by alg, which
 * records its OID and name in one shared table, and getName looks any identifier up by OID
 * equality. Several OIDs share a name, such as both DES identifiers and all six AES ones, and
 * every constant has null parameters.
 */
package oracle.security.crypto.core;

import java.util.Hashtable;

import oracle.security.crypto.asn1.ASN1ObjectID;

// algorithm identifiers, and the names that the JDK's providers give them
public class AlgID {

    /**
     * Must stay above the constants, as static fields initialise in textual order and alg would
     * otherwise find it null.
     */
    private static final Hashtable names = new Hashtable();

    public static final AlgorithmIdentifier md2 = alg("1.2.840.113549.2.2", "MD2");
    public static final AlgorithmIdentifier md5 = alg("1.2.840.113549.2.5", "MD5");
    public static final AlgorithmIdentifier sha_1 = alg("1.3.14.3.2.26", "SHA-1");
    public static final AlgorithmIdentifier sha_256 =
	alg("2.16.840.1.101.3.4.2.1", "SHA-256");
    public static final AlgorithmIdentifier sha_384 =
	alg("2.16.840.1.101.3.4.2.2", "SHA-384");
    public static final AlgorithmIdentifier sha_512 =
	alg("2.16.840.1.101.3.4.2.3", "SHA-512");

    public static final AlgorithmIdentifier desECB = alg("1.3.14.3.2.6", "DES");
    public static final AlgorithmIdentifier desCBC = alg("1.3.14.3.2.7", "DES");
    public static final AlgorithmIdentifier RC2_CBC =
	alg("1.2.840.113549.3.2", "RC2");
    public static final AlgorithmIdentifier RC4 =
	alg("1.2.840.113549.3.4", "ARCFOUR");
    public static final AlgorithmIdentifier aes128_ECB = aes(1);
    public static final AlgorithmIdentifier aes128_CBC = aes(2);
    public static final AlgorithmIdentifier aes192_ECB = aes(21);
    public static final AlgorithmIdentifier aes192_CBC = aes(22);
    public static final AlgorithmIdentifier aes256_ECB = aes(41);
    public static final AlgorithmIdentifier aes256_CBC = aes(42);

    /**
     * Appends the arc to the AES base, e.g. aes(42) gives "2.16.840.1.101.3.4.1.42".
     */
    private static AlgorithmIdentifier aes(int arc) {
	return alg("2.16.840.1.101.3.4.1." + arc, "AES");
    }

    private static AlgorithmIdentifier alg(String oid, String name) {
	ASN1ObjectID id = new ASN1ObjectID(oid);
	names.put(id, name);
	return new AlgorithmIdentifier(id, null);
    }

    // the JDK's name for the algorithm, or null
    public static String getName(AlgorithmIdentifier algID) {
	// As ASN1ObjectID compares dotted strings, a new identifier with an equal OID finds the same
	// name; an unregistered OID gives null.
	return (String) names.get(algID.getOID());
    }
}
