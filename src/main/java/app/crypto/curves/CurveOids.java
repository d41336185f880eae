package app.crypto.curves;

import asn1.ObjectIdentifier;

public interface CurveOids {
   /**
    * EcCurveRegistry uses this to key all three FRP256v1 tables.
    */
   ObjectIdentifier CURVE_OID = new ObjectIdentifier("1.2.250.1.223.101.256.1");
}
