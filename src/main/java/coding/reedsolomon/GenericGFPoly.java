package coding.reedsolomon;

/**
 * A polynomial over a GaloisField. Coefficients are stored highest degree first, with leading
 * zeros stripped, so that {0, 0, 3} is the constant 3 and all zeros become {0}.
 */
public final class GenericGFPoly {
   public final GaloisField field;
   public final int[] coefficients;

   public GenericGFPoly(GaloisField field, int[] coefficients) {
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      }
      this.field = field;
      int length = coefficients.length;
      if (length > 1 && coefficients[0] == 0) {
         int firstNonZero = 1;
         while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
         }
         if (firstNonZero == length) {
            this.coefficients = new int[]{0};
         } else {
            this.coefficients = new int[length - firstNonZero];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
         }
      } else {
         this.coefficients = coefficients;
      }
   }
}
