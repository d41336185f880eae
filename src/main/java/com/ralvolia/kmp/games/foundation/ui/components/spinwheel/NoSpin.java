/*
 * A SpinOption named "none". Any two NoSpin instances are equal and have the same fixed hash.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

public final class NoSpin extends SpinOption {
   public static final NoSpin INSTANCE = new NoSpin("none");

   public NoSpin(String name) {
		super(name);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof NoSpin)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return -1328232240;
   }

   @Override
   public final String toString() {
      // The returned text is "None", not the stored name "none".
      return "None";
   }
}
