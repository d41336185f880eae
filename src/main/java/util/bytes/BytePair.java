/*
 * Pairs two byte arrays, storing both references as passed without copying.
 */
package util.bytes;

public final class BytePair {
   public final byte[] first;
   public final byte[] second;

   public BytePair(byte[] first, byte[] second) {
      this.first = first;
      this.second = second;
   }
}
