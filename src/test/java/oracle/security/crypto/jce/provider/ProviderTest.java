/*
 * Checks the provider against the JDK: each digest must give the known digest of "abc" and its
 * length, and each cipher must decrypt what SunJCE encrypts and the reverse under the same key and
 * parameters. It also runs the PBE ciphers with this provider ranked first, and checks that a
 * 40-bit AES key and RC2 in ECB mode are refused.
 */
package oracle.security.crypto.jce.provider;

import static org.junit.Assert.*;

import java.security.AlgorithmParameters;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import oracle.security.crypto.util.Utils;
import org.junit.Test;

public class ProviderTest {

    // the published digests of "abc"
    static final String[][] ABC = {
	{"MD2", "da853b0d3f88d99b30283a69e6ded6bb"},
	{"MD5", "900150983cd24fb0d6963f7d28e17f72"},
	{"SHA-1", "a9993e364706816aba3e25717850c26c9cd0d89d"},
	{"SHA-256", "ba7816bf8f01cfea414140de5dae2223"
	 + "b00361a396177a9cb410ff61f20015ad"},
	{"SHA-384", "cb00753f45a35e8bb5a03d699ac65007272c32ab0eded163"
	 + "1a8b605a43ff5bed8086072ba1e7cc2358baeca134c825a7"},
	{"SHA-512", "ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
	 + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f"}};

    @Test
    public void digestsOfAbc() throws Exception {
	for(int i = 0; i < ABC.length; i++) {
	    // The provider is passed as an object, so it is used without being installed.
	    MessageDigest md =
		MessageDigest.getInstance(ABC[i][0], new PhaosJCEProvider());
	    md.update("xyz".getBytes());
	    // Reset must drop "xyz", and the two updates take the single-byte and the array paths.
	    md.reset();
	    md.update((byte) 'a');
	    md.update("bc".getBytes());
	    assertEquals(ABC[i][1], Utils.toHexString(md.digest()));
	    // Two hex digits per byte, e.g. SHA-256's 64 digits give 32.
	    assertEquals(ABC[i][1].length() / 2, md.getDigestLength());
	}
    }

    static final byte[] MESSAGE =
	"a message of several blocks, for every cipher".getBytes();

    // what this provider encrypts SunJCE decrypts, and back
    static void agreeWithSunJCE(String transformation, Key key)
	throws Exception {
	Cipher ours = Cipher.getInstance(transformation, new PhaosJCEProvider());
	ours.init(Cipher.ENCRYPT_MODE, key);
	// The IV chosen for a CBC encryption travels in these parameters; for ECB and RC4 they may be
	// null, which Cipher.init accepts.
	AlgorithmParameters params = ours.getParameters();
	Cipher sun = Cipher.getInstance(transformation, "SunJCE");
	sun.init(Cipher.DECRYPT_MODE, key, params);
	assertArrayEquals(MESSAGE, sun.doFinal(ours.doFinal(MESSAGE)));
	// The reverse direction reuses the same parameters, so both sides agree on the IV.
	sun.init(Cipher.ENCRYPT_MODE, key, params);
	ours.init(Cipher.DECRYPT_MODE, key, params);
	assertArrayEquals(MESSAGE, ours.doFinal(sun.doFinal(MESSAGE)));
    }

    static Key key(int bytes, String algorithm) {
	// The key is the first bytes of MESSAGE, e.g. key(16, "AES") gives a 128-bit key.
	return new SecretKeySpec(Arrays.copyOf(MESSAGE, bytes), algorithm);
    }

    @Test
    public void des() throws Exception {
	agreeWithSunJCE("DES", key(8, "DES"));
	agreeWithSunJCE("DES/CBC/PKCS5Padding", key(8, "DES"));
    }

    @Test
    public void aes() throws Exception {
	// 16, 24 and 32 bytes give 128, 192 and 256-bit keys.
	for(int bytes = 16; bytes <= 32; bytes += 8) {
	    agreeWithSunJCE("AES/ECB/PKCS5Padding", key(bytes, "AES"));
	    agreeWithSunJCE("AES/CBC/PKCS5Padding", key(bytes, "AES"));
	}
    }

    @Test
    public void rc2() throws Exception {
	agreeWithSunJCE("RC2/CBC/PKCS5Padding", key(16, "RC2"));
    }

    @Test
    public void rc4() throws Exception {
	agreeWithSunJCE("RC4", key(16, "RC4"));
    }

    @Test
    public void pbeWithThisProviderFirst() throws Exception {
	// Position 1 puts this provider ahead of all others, and removing it by name in finally keeps
	// it out of the other tests.
	Security.insertProviderAt(new PhaosJCEProvider(), 1);
	try {
	    agreeWithSunJCE("PBEWithMD5AndDES", key(8, "PBE"));
	    agreeWithSunJCE("PBEWithSHA1AndRC2_40", key(8, "PBE"));
	} finally {
	    Security.removeProvider("Phaos");
	}
    }

    @Test
    public void refusals() throws Exception {
	Cipher aes = Cipher.getInstance("AES", new PhaosJCEProvider());
	try {
	    // Five bytes make a 40-bit key.
	    aes.init(Cipher.ENCRYPT_MODE, key(5, "AES"));
	    fail("40-bit AES key");
	} catch (InvalidKeyException e) {
	    assertEquals("Key length not supported: 40", e.getMessage());
	}
	try {
	    // The JCE turns a refused mode into NoSuchAlgorithmException at getInstance.
	    Cipher.getInstance("RC2/ECB/PKCS5Padding", new PhaosJCEProvider());
	    fail("RC2 in ECB");
	} catch (NoSuchAlgorithmException e) {
	}
    }
}
