/*
 * Holds one relative distinguished name decoded from an ASN.1 SET of AttributeTypeAndValue
 * entries. input parses the set and keeps it in contents, which output and length re-encode and
 * size. It also indexes the entries by type OID in attrSet, which types, getValue, equals,
 * hashCode and toString all read. Every reader needs input to have run, and the only constructor
 * calls it. toString labels types through getTypeName, escapes string values through escapeValue
 * and joins the entries with '+'.
 */
package oracle.security.crypto.jce.cert;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.security.crypto.asn1.ASN1Object;
import oracle.security.crypto.asn1.ASN1ObjectID;
import oracle.security.crypto.asn1.ASN1Set;
import oracle.security.crypto.asn1.ASN1SetInputStream;
import oracle.security.crypto.asn1.ASN1String;
import oracle.security.crypto.asn1.ASN1Utils;
import oracle.security.crypto.util.Utils;

// ASN.1 class for RelativeDistinguishedName
public class X500RDN implements ASN1Object {

    /**
     * Attribute type OIDs under ASN1Utils.attrTypeID, plus one under ASN1Utils.pkcsID, that
     * getTypeName turns into short labels; any other type prints as its compact OID.
     */
    public static final ASN1ObjectID id_at_commonName =
	new ASN1ObjectID(ASN1Utils.attrTypeID, 3);
    public static final ASN1ObjectID id_at_localityName = 
	new ASN1ObjectID(ASN1Utils.attrTypeID, 7);
    public static final ASN1ObjectID id_at_stateOrProvinceName = 
	new ASN1ObjectID(ASN1Utils.attrTypeID, 8);
    public static final ASN1ObjectID id_at_organizationName =
	new ASN1ObjectID(ASN1Utils.attrTypeID, 10);
    public static final ASN1ObjectID id_at_organizationalUnitName =
	new ASN1ObjectID(ASN1Utils.attrTypeID, 11);
    public static final ASN1ObjectID id_at_countryName =
	new ASN1ObjectID(ASN1Utils.attrTypeID, 6);
    public static final ASN1ObjectID emailAddress =
	new ASN1ObjectID(ASN1Utils.pkcsID, 9, 1);

    /**
     * Maps each ASN1ObjectID type to its AttributeTypeAndValue; if a type repeats in the input,
     * only its last entry is kept.
     */
    private Hashtable attrSet;
    /**
     * The set exactly as parsed, written back unchanged by output and measured by length; null
     * until input runs.
     */
    private ASN1Set contents = null;

    public X500RDN(InputStream is) throws IOException {
	input(is);
    }

    /**
     * Type OIDs come out in Hashtable order, not in the order they appear in the encoding.
     */
    public Enumeration types() { return attrSet.keys(); }

    /**
     * Null when no entry has this type.
     */
    public ASN1Object getValue(ASN1ObjectID type) {
	AttributeTypeAndValue tv = (AttributeTypeAndValue) attrSet.get(type);
	return tv != null ? tv.getValue() : null;
    }

    public int hashCode() {
        // the types only, as equals lets the values differ in case and space
        return attrSet.keySet().hashCode();
    }

    // convert \t \n \r to ' ' and trim white space
    private static String fixWhitespace(String s) {
        // After trimming, each run of whitespace collapses to one space, so "a \t\n b" becomes "a
        // b"; copying the first char before the loop keeps charAt(i - 1) in range.
        String t = s.trim();
        // An empty or all-blank string stops here, since charAt(0) below needs a character.
        if(t.length() == 0) return t;
        StringBuffer buf = new StringBuffer();
        buf.append(t.charAt(0));
        int len = t.length();
        for(int i = 1; i < len; i++) {
            char c = t.charAt(i);
            if(Character.isWhitespace(c)) {
                if(!Character.isWhitespace(t.charAt(i - 1))) buf.append(' ');
            } else buf.append(c);
        }
        return buf.toString();
    }


    
    /**
     * Once the sizes match, entries are paired by the position at which each Hashtable enumerates
     * them; each pair must share the type OID and the value class.
     */
    public boolean equals(Object o) {
        if(this == o) return true;
	if(o == null || getClass() != o.getClass()) return false;
	X500RDN x = (X500RDN) o;

	if(attrSet.size() != x.attrSet.size()) return false;

	Enumeration e = attrSet.elements();
	Enumeration f = x.attrSet.elements();
	while(e.hasMoreElements() && f.hasMoreElements()) {
	    AttributeTypeAndValue a = (AttributeTypeAndValue) e.nextElement();
	    AttributeTypeAndValue b = (AttributeTypeAndValue) f.nextElement();
	    if(!a.getType().equals(b.getType())) return false;
	    if(a.getValue().getClass() != b.getValue().getClass()) return false;
	    // PrintableString pairs compare case-insensitively after fixWhitespace, so "Acme  Corp"
	    // matches "acme corp"; other string tags need an exact match, and non-string values must
	    // have identical encoded bytes.
	    if(a.getValue() instanceof ASN1String) {
		ASN1String s = (ASN1String) a.getValue();
		ASN1String t = (ASN1String) b.getValue();
		// 19 is the PrintableString tag
		if(s.getTag() == 19 &&
		   t.getTag() == 19) {
		    if(!fixWhitespace(s.getValue()).equalsIgnoreCase
                       (fixWhitespace(t.getValue())))
			return false;
		} else if (!s.getValue().equals(t.getValue())) return false;
	    } else if (!Utils.areEqual(Utils.toBytes(a.getValue()),
				       Utils.toBytes(b.getValue())))
		return false;
	}
	return true;
    }
				       
    /**
     * Gives a short label for the seven known types, or null so toString falls back to the compact
     * OID form.
     */
    private static String getTypeName(ASN1ObjectID oid) {
	if(oid.equals(id_at_commonName)) return "CN";
	else if(oid.equals(id_at_localityName)) return "L";
	else if(oid.equals(id_at_stateOrProvinceName)) return "ST";
	else if(oid.equals(id_at_organizationName)) return "O";
	else if(oid.equals(id_at_organizationalUnitName)) return "OU";
	else if(oid.equals(id_at_countryName)) return "C";
	else if(oid.equals(emailAddress)) return "Email";
	else return null;
    }

    public String toString() { return toString(false); }

    /**
     * Builds type=value pairs joined by '+', e.g. "CN=x+O=y" for two entries in enumeration order;
     * a non-string value is written as '#' followed by the hex of its encoding.
     */
    private String toString(boolean escapeUnicode) {
				    
	StringBuffer s = new StringBuffer();
	Enumeration e = attrSet.elements();
	while(e.hasMoreElements()) {
	    AttributeTypeAndValue tv = (AttributeTypeAndValue) e.nextElement();
	    String name = getTypeName(tv.getType());
	    s.append(name != null ? name : tv.getType().toStringCompact());
	    s.append('=');
	    ASN1Object value = tv.getValue();
	    if(value instanceof ASN1String)
		s.append
                    (escapeValue(((ASN1String) value).getValue(), escapeUnicode));
	    else {
		s.append('#');
		s.append(Utils.toHexString(Utils.toBytes(value)));
	    }
	    s.append('+');
	}
	// Removes the trailing '+'; an empty set yields an empty string.
	if(s.length() > 0) s.setLength(s.length() - 1);
	return s.toString();
    }

    private final static boolean isSpecial(char c) {
        return
            c == ',' || c == '+' || c == '=' || c == '<' ||
            c == '>' || c == ';' || c == '#';
    }

    // control characters and leading or trailing spaces are hex-escaped,
    // non-ASCII runs are hex-escaped as UTF-8 when escapeUnicode is set,
    // special characters, '\\' and '"' get a backslash
    static String escapeValue(String s, boolean escapeUnicode) {
        StringBuffer t = new StringBuffer(s.length());
        int len = s.length();
        for(int i = 0; i < len; i++) {
            char c = s.charAt(i);
            // A run of consecutive non-ASCII chars is gathered whole, so a surrogate pair is UTF-8
            // encoded together; each resulting byte is then written as a backslash and two hex
            // digits.
            if(escapeUnicode && c >= 0x80) {
                StringBuffer u = new StringBuffer();
                for(;;) {
                    u.append(c);
                    if(i == s.length() - 1 || s.charAt(i + 1) < 0x80) break;
                    c = s.charAt(++i);
                }
                String hex = Utils.toHexString(Utils.toUTF8(u.toString()));
                int size = hex.length();
                for(int j = 0; j < size; j += 2) {
                    t.append('\\');
                    t.append(hex.charAt(j));
                    t.append(hex.charAt(j + 1));
                }
            } else {
                // The hex escape is padded to two digits below 0x10: a newline gives "\0a" and a
                // leading space gives "\20"; in a one-char string " " the space counts as both
                // leading and trailing.
                if(c < 0x20 || c == 0x7f || (i == 0 && c == ' ') ||
                   (i == s.length() - 1 && c == ' ')) {
                    String hex = Integer.toString(c, 16);
                    t.append('\\');
                    if(c < 0x10) t.append('0');
                    t.append(hex);
                } else {
                    // E.g. "a,b" becomes "a\,b"; without escapeUnicode, non-ASCII chars pass
                    // through here unchanged.
                    if(isSpecial(c) || c == '\\' || c == '"') t.append('\\');
                    t.append(c);
                }
            }
        }
        return t.toString();
    }

    static String unescapeValue(String s) {
        // Drops one backslash before any following character, so "a\,b" gives "a,b" and a doubled
        // backslash leaves one; a backslash in last position is kept.
        StringBuffer t = new StringBuffer(s.length());
        int len = s.length();
        for(int i = 0; i < len; i++) {
            if(s.charAt(i) == '\\' && i < s.length() - 1) {
                t.append(s.charAt(++i));
            } else t.append(s.charAt(i));
        }
        return t.toString();
    }

    public void input(InputStream is) throws IOException {
        // The set is parsed first so contents holds it as read; the entries are then read again
        // from its encoding.
        contents = new ASN1Set(is);
	attrSet = new Hashtable();
        ASN1SetInputStream setIS = 
	    new ASN1SetInputStream(Utils.toStream(contents));
        while(setIS.hasMoreData()) {
            AttributeTypeAndValue tv = new AttributeTypeAndValue(setIS);
            attrSet.put(tv.getType(), tv);
	}
	setIS.terminate();
    }

    public void output(OutputStream os) throws IOException { contents.output(os); }

    public int length() { return contents.length(); }

}
