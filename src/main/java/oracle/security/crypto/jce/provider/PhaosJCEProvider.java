/*
 * Registers a provider named "Phaos", the name that getInstance and Security.removeProvider use,
 * and maps each digest and cipher name to a class name in this package that the JCE loads when an
 * instance is asked for.
 */
package oracle.security.crypto.jce.provider;

import java.security.Provider;

// the JCE provider: Security.addProvider(new PhaosJCEProvider())
public class PhaosJCEProvider extends Provider {

    public PhaosJCEProvider() {
	super("Phaos", 1.0, "Phaos JCE provider");
	String p = "oracle.security.crypto.jce.provider.";
	put("MessageDigest.MD2", p + "MD2Spi");
	put("MessageDigest.MD5", p + "MD5Spi");
	put("MessageDigest.SHA-1", p + "SHASpi");
	put("MessageDigest.SHA-256", p + "SHA256Spi");
	put("MessageDigest.SHA-384", p + "SHA384Spi");
	put("MessageDigest.SHA-512", p + "SHA512Spi");
	put("Cipher.DES", p + "DESSpi");
	put("Cipher.AES", p + "AESSpi");
	put("Cipher.RC2", p + "RC2Spi");
	put("Cipher.RC4", p + "RC4Spi");
	put("Cipher.PBEWithMD5AndDES", p + "PBEDESSpi");
	put("Cipher.PBEWithSHA1AndRC2_40", p + "PBERC2Spi");
    }
}
