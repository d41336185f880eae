/*
 * Describes a Falcon parameter set by a name and logN, the base-two log of the polynomial degree.
 * The two ready instances use logN 9 and 10, which give degree 512 and degree 1024.
 */
package app.crypto.falcon;

import org.bouncycastle.crypto.CipherParameters;

public final class FalconParameters implements CipherParameters {
   public final String name;
   public final int logN;
   public static final FalconParameters FALCON_512 = new FalconParameters("falcon-512", 9);
   public static final FalconParameters FALCON_1024 = new FalconParameters("falcon-1024", 10);

   public FalconParameters(String name, int logN) {
      super();
      // logN must lie between 1 and 10, so degrees run from 2 to 1024; logN 0 or 11 throws here.
      if (logN < 1 || logN > 10) {
         throw new IllegalArgumentException("Log N degree should be between 1 and 10");
      }
      this.name = name;
      this.logN = logN;
   }
}
