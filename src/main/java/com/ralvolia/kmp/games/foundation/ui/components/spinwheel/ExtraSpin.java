/*
 * A SpinOption named "extra_spin". All of its instances compare equal to one another and share one
 * fixed hash code.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

public final class ExtraSpin extends SpinOption {
   public static final ExtraSpin INSTANCE = new ExtraSpin("extra_spin");

   public ExtraSpin(String name) {
      super(name);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ExtraSpin)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return 695049690;
   }

   @Override
   public final String toString() {
      // The returned text is "ExtraSpin", which differs from the stored name "extra_spin".
      return "ExtraSpin";
   }
}
