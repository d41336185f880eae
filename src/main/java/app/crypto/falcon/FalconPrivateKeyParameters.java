package app.crypto.falcon;

import org.bouncycastle.util.d_2;

import pqc.PqcKeyParameters;

public final class FalconPrivateKeyParameters extends PqcKeyParameters {
   public final byte[] polynomialG;
   public final byte[] polynomialBigG;
   public final byte[] polynomialBigF;
   public final byte[] polynomialF;

   /**
    * Arguments arrive as f, g, F, G, unlike the field order, and since all are byte[] a swap
    * compiles without error.
    */
   public FalconPrivateKeyParameters(FalconParameters params, byte[] polynomialF, byte[] polynomialG, byte[] polynomialBigF, byte[] polynomialBigG) {
      super(true, params);
      this.polynomialF = d_2.d(polynomialF);
      this.polynomialG = d_2.d(polynomialG);
      this.polynomialBigF = d_2.d(polynomialBigF);
      this.polynomialBigG = d_2.d(polynomialBigG);
   }

   /**
    * The getters pass each array through d_2.d, just as the constructor does.
    */
   public final byte[] getPolynomialG() {
      return d_2.d(this.polynomialG);
   }

   public final byte[] getPolynomialBigG() {
      return d_2.d(this.polynomialBigG);
   }

   public final byte[] getPolynomialBigF() {
      return d_2.d(this.polynomialBigF);
   }

   public final byte[] getPolynomialF() {
      return d_2.d(this.polynomialF);
   }
}
