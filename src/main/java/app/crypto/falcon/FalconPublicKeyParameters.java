/*
 * Holds a Falcon public key polynomial h as a byte array, copied on construction, and passes false
 * and the parameter set to the base constructor.
 */
package app.crypto.falcon;

import org.bouncycastle.util.Arrays;

import pqc.PqcKeyParameters;

public final class FalconPublicKeyParameters extends PqcKeyParameters {
   public final byte[] publicKeyH;

   public FalconPublicKeyParameters(FalconParameters params, byte[] publicKeyH) {
      super(false, params);
      this.publicKeyH = Arrays.clone(publicKeyH);
   }
}
