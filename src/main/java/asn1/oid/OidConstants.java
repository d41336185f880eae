/*
 * Holds one object identifier, a base arc extended by three branches.
 */
package asn1.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class OidConstants {

    public static final ASN1ObjectIdentifier OID = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029").branch("1").branch("5").branch("1");
}
