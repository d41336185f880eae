/*
 * Defines one Bouncy Castle ASN.1 object identifier constant, CURVE_OID, which the curve registry
 * uses as its curve key.
 */
package app.crypto.curves;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface CurveOids {
   ASN1ObjectIdentifier CURVE_OID = new ASN1ObjectIdentifier("1.2.250.1.223.101.256.1");
}
