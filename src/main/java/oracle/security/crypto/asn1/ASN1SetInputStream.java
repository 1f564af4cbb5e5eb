package oracle.security.crypto.asn1;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// reads a SET and gives its members one after another
public class ASN1SetInputStream extends FilterInputStream {

    public ASN1SetInputStream(InputStream is) throws IOException {
	// Reads the whole SET up front and then streams only its contents, so available() counts the
	// bytes of members still unread.
	super(new ASN1Set(is).getContents());
    }

    public boolean hasMoreData() throws IOException { return available() > 0; }

    // skips what is left of the SET
    public void terminate() throws IOException { skip(available()); }
}
