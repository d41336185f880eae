/*
 * Does arithmetic in a finite field of the given size by precomputing power and logarithm tables,
 * so multiply and inverse become table lookups on summed exponents. encode in
 * CallbackReedSolomonHolder uses these tables and generatorBase to build its generator
 * polynomials.
 */
package coding.reedsolomon;

public final class GaloisField {
   /**
    * expTable[i] is the generator raised to i; logTable maps a nonzero element back to that
    * exponent.
    */
   public final int[] expTable;
   public final int[] logTable;
   public final GenericGFPoly zeroPoly;
   public final GenericGFPoly onePoly;
   public final int size;
   public final int primitive;
   public final int generatorBase;

   /**
    * The mask size - 1 assumes size is a power of two. Doubling x and XOR-ing in primitive on
    * overflow walks the powers: for FIELD_16 (primitive 19), x runs 1, 2, 4, 8, then 16 becomes 16
    * ^ 19 = 3.
    */
   public GaloisField(int primitive, int size, int generatorBase) {
      this.primitive = primitive;
      this.size = size;
      this.generatorBase = generatorBase;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int x = 1;

      for(int i = 0; i < size; ++i) {
         this.expTable[i] = x;
         x <<= 1;
         if (x >= size) {
            x ^= primitive;
            x &= size - 1;
         }
      }

      // Covers exponents 0 through size - 2; logTable[0] is never read for a zero element because
      // multiply and inverse test for zero first.
      for(int i = 0; i < size - 1; ++i) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zeroPoly = new GenericGFPoly(this, new int[]{0});
      this.onePoly = new GenericGFPoly(this, new int[]{1});
   }

   /**
    * Coefficients are stored highest degree first, so the coefficient sits at index 0 followed by
    * degree zeros; a zero coefficient returns the shared zeroPoly.
    */
   public final GenericGFPoly buildMonomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.zeroPoly;
      } else {
         int[] coefficients = new int[degree + 1];
         coefficients[0] = coefficient;
         return new GenericGFPoly(this, coefficients);
      }
   }

   /**
    * Uses a^(size-1) = 1, so the inverse is the power at size - 1 - log a; in GF(16), 2 has log 1
    * and its inverse is expTable[14].
    */
   public final int inverse(int a) {
      if (a == 0) {
         throw new ArithmeticException();
      } else {
         return this.expTable[this.size - this.logTable[a] - 1];
      }
   }

   /**
    * Adds logarithms modulo size - 1; any zero factor gives 0 without touching the tables.
    */
   public final int multiply(int a, int b) {
      return a != 0 && b != 0 ? this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)] : 0;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("GF(0x");
      sb.append(Integer.toHexString(this.primitive) + ',');
      sb.append(this.size);
      sb.append(')');
      return sb.toString();
   }

   public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
   public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
   public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
   public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
   /**
    * Only this field starts generator exponents at 0; the others start at 1.
    */
   public static final GaloisField FIELD_256_ZERO_BASE = new GaloisField(285, 256, 0);
   public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
   /**
    * Both remaining names are aliases for existing instances.
    */
   public static final GaloisField FIELD_256_DEFAULT = FIELD_256;
   public static final GaloisField FIELD_64_SMALL = FIELD_64;
}
