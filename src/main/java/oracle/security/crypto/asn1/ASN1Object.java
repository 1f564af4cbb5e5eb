package oracle.security.crypto.asn1;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// an ASN.1 value that reads and writes its DER encoding
public interface ASN1Object {

    /**
     * Reads one DER encoding from is into this object.
     */
    void input(InputStream is) throws IOException;

    /**
     * Writes the full encoding, tag and length included.
     */
    void output(OutputStream os) throws IOException;

    // the encoding's length in bytes
    int length();
}
