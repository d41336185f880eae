package com.ralvolia.core.ads.compose;

import androidx.compose.runtime.A_2;
import androidx.compose.runtime.d_2;

public abstract class AdComposeDefaults {
   /**
    * Created once when the class loads; every reader shares this instance.
    */
   public static final A_2 defaults;
   static {
      defaults = d_2.r(new coil3.disk.j_2(6));
   }
}
