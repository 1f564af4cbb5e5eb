/*
 * Runs the library end to end: it installs the provider, prints the SHA-256 digest of a text in
 * hex, encrypts and decrypts that text with AES in CBC mode, and prints an RDN read from a DER
 * byte array.
 */
import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import oracle.security.crypto.jce.cert.X500RDN;
import oracle.security.crypto.jce.provider.PhaosJCEProvider;
import oracle.security.crypto.util.Utils;

public class Example {

    public static void main(String[] args) throws Exception {
	Security.addProvider(new PhaosJCEProvider());
	byte[] text = "Hello, world".getBytes();
	MessageDigest md = MessageDigest.getInstance("SHA-256", "Phaos");
	System.out.println("SHA-256: " + Utils.toHexString(md.digest(text)));

	SecretKey key = KeyGenerator.getInstance("AES").generateKey();
	Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding", "Phaos");
	aes.init(Cipher.ENCRYPT_MODE, key);
	text = aes.doFinal(text);
	// Decryption needs the IV that the encrypting init chose, and getParameters carries it;
	// without it the CBC decrypt init has no IV.
	aes.init(Cipher.DECRYPT_MODE, key, aes.getParameters());
	System.out.println("Decrypted: " + new String(aes.doFinal(text)));

	// CN=Example
	byte[] der = {0x31, 16, 0x30, 14, 6, 3, 0x55, 4, 3, 19, 7,
		      'E', 'x', 'a', 'm', 'p', 'l', 'e'};
	System.out.println("RDN: " + new X500RDN(new ByteArrayInputStream(der)));
    }
}
