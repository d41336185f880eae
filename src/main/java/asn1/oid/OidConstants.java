package asn1.oid;

import asn1.ObjectIdentifier;

public abstract class OidConstants {

    /**
     * Built by appending the arcs 1, 5 and 1 to the base 1.3.6.1.4.1.3029.
     */
    public static final ObjectIdentifier OID = new ObjectIdentifier(new ObjectIdentifier(new ObjectIdentifier(new ObjectIdentifier("1.3.6.1.4.1.3029"), "1"), "5"), "1");
}
