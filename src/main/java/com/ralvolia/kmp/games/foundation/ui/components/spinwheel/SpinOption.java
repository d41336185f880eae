/*
 * Abstract base that holds one name string, set at construction.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

public abstract class SpinOption  {
   public final String name;

   public SpinOption(String name) {
      this.name = name;
   }

}
