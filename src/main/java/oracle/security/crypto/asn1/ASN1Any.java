/*
 * Reads one DER value from a stream and keeps its tag, length and contents octets as one array, so
 * output writes back exactly what was read. The header count lets getContents and subclasses reach
 * the contents alone, and only a one-octet tag is read.
 */
package oracle.security.crypto.asn1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// any DER value, kept as the bytes read
public class ASN1Any implements ASN1Object {

    byte[] bytes;	// tag, length and contents octets
    int header;		// the count of tag and length octets

    public ASN1Any(InputStream is) throws IOException {
	input(is);
    }

    public int getTag() { return bytes[0] & 0xff; }

    public InputStream getContents() {
	return new ByteArrayInputStream(bytes, header, bytes.length - header);
    }

    public void input(InputStream is) throws IOException {
	ByteArrayOutputStream os = new ByteArrayOutputStream();
	readByte(is, os);
	int len = readByte(is, os);
	if(len > 0x80) {
	    int n = len & 0x7f;
	    // In the long form the low bits give how many length octets follow, e.g. 0x82 0x01 0x00
	    // gives n = 2, len = 256 and a header of four octets.
	    for(len = 0; n > 0; n--) len = (len << 8) | readByte(is, os);
	}
	header = os.size();
	byte[] contents = new byte[len];
	// readFully throws EOFException if the stream ends before len contents octets.
	new DataInputStream(is).readFully(contents);
	os.write(contents);
	bytes = os.toByteArray();
    }

    private static int readByte(InputStream is, OutputStream os)
	throws IOException {
	int b = is.read();
	if(b < 0) throw new EOFException();
	os.write(b);
	return b;
    }

    public void output(OutputStream os) throws IOException { os.write(bytes); }

    public int length() { return bytes.length; }
}
