package app.crypto.curves;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.anssi.ANSSINamedCurves;
import org.bouncycastle.asn1.x9.X9ECParametersHolder;

import java.util.Hashtable;

import org.bouncycastle.util.Strings;

public abstract class EcCurveRegistry {
   public static final Hashtable NAME_TO_OID;
   public static final Hashtable OID_TO_PARAMS;
   public static final Hashtable OID_TO_NAME;

   static {
      X9ECParametersHolder frp256Params = ANSSINamedCurves.getByNameLazy("FRP256v1");
      NAME_TO_OID = new Hashtable();
      OID_TO_PARAMS = new Hashtable();
      OID_TO_NAME = new Hashtable();
      ASN1ObjectIdentifier FRP256_OID = CurveOids.CURVE_OID;
      // Name keys pass through Strings.toLowerCase, so lookups must pass names the same way, and each curve
      // needs an entry in all three tables.
      NAME_TO_OID.put(Strings.toLowerCase("FRP256v1"), FRP256_OID);
      OID_TO_NAME.put(FRP256_OID, "FRP256v1");
      OID_TO_PARAMS.put(FRP256_OID, frp256Params);
   }
}
