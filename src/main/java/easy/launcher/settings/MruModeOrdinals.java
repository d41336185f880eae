/*
 * Builds a table that maps MruMode ordinals to the case numbers 1 and 2 used by switch statements;
 * ordinals of any other constant stay 0.
 */
package easy.launcher.settings;

import easy.launcher.data.mru.MruMode;

public abstract class MruModeOrdinals
{
   // Maps each MruMode ordinal to its switch case index
   public static final int[] $SwitchMap$easy$launcher$data$mru$MruMode;

   static
   {
      int[] map = new int[MruMode.values().length];
      // A NoSuchFieldError, raised if the constant is missing from the loaded enum, is ignored so
      // the remaining entries are still filled.
      try
      {
         map[MruMode.MOST_RECENTLY_USED.ordinal()] = 1;
      }
      catch(NoSuchFieldError e)
      {
      }
      try
      {
         map[MruMode.MOST_LAUNCHED.ordinal()] = 2;
      }
      catch(NoSuchFieldError e)
      {
      }
      $SwitchMap$easy$launcher$data$mru$MruMode = map;
   }
}
