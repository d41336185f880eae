package pqc;

import app.crypto.falcon.FalconParameters;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/**
 * A Falcon key: public or private, with the parameter set it belongs to.
 */
public class PqcKeyParameters extends AsymmetricKeyParameter {
   public final FalconParameters params;

   public PqcKeyParameters(boolean isPrivate, FalconParameters params) {
      super(isPrivate);
      this.params = params;
   }
}
