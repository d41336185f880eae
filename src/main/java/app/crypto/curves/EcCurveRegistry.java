package app.crypto.curves;

import asn1.ObjectIdentifier;

import curveparams.CurveParametersHolder;

import java.util.Hashtable;

import org.bouncycastle.util.h_2;

public abstract class EcCurveRegistry {
   public static final Hashtable NAME_TO_OID;
   public static final Hashtable OID_TO_PARAMS;
   public static final Hashtable OID_TO_NAME;

   static {
      CurveParametersHolder frp256Params = new CurveParametersHolder(25);
      NAME_TO_OID = new Hashtable();
      OID_TO_PARAMS = new Hashtable();
      OID_TO_NAME = new Hashtable();
      ObjectIdentifier FRP256_OID = CurveOids.CURVE_OID;
      // Name keys pass through h_2.c, so lookups must pass names the same way, and each curve
      // needs an entry in all three tables.
      NAME_TO_OID.put(h_2.c("FRP256v1"), FRP256_OID);
      OID_TO_NAME.put(FRP256_OID, "FRP256v1");
      OID_TO_PARAMS.put(FRP256_OID, frp256Params);
   }
}
