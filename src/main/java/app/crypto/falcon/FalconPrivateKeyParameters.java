/*
 * Holds a Falcon private key as four polynomial byte arrays and passes true and the parameter set
 * to the PqcKeyParameters constructor. The constructor copies each array with Arrays.clone, so
 * later changes to the caller's arrays do not reach the key.
 */
package app.crypto.falcon;

import org.bouncycastle.util.Arrays;

import pqc.PqcKeyParameters;

public final class FalconPrivateKeyParameters extends PqcKeyParameters {
   public final byte[] polynomialG;
   public final byte[] polynomialBigG;
   public final byte[] polynomialBigF;
   public final byte[] polynomialF;

   /**
    * The arguments arrive in the order f, g, F, G, which differs from the field order; passing
    * them in field order would silently swap polynomials.
    */
   public FalconPrivateKeyParameters(FalconParameters params, byte[] polynomialF, byte[] polynomialG, byte[] polynomialBigF, byte[] polynomialBigG) {
      super(true, params);
      this.polynomialF = Arrays.clone(polynomialF);
      this.polynomialG = Arrays.clone(polynomialG);
      this.polynomialBigF = Arrays.clone(polynomialBigF);
      this.polynomialBigG = Arrays.clone(polynomialBigG);
   }

   /**
    * The getters pass each array through Arrays.clone, just as the constructor does.
    */
   public final byte[] getPolynomialG() {
      return Arrays.clone(this.polynomialG);
   }

   public final byte[] getPolynomialBigG() {
      return Arrays.clone(this.polynomialBigG);
   }

   public final byte[] getPolynomialBigF() {
      return Arrays.clone(this.polynomialBigF);
   }

   public final byte[] getPolynomialF() {
      return Arrays.clone(this.polynomialF);
   }
}
