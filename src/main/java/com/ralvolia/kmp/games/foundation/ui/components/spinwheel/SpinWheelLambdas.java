package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

/**
 * Two shared a_2 instances created once in static init. Each wraps a SpinWheelContentLambda with
 * its own integer key and false.
 */
public abstract class SpinWheelLambdas {
   public static final androidx.compose.runtime.internal.a_2 lambda1;
   public static final androidx.compose.runtime.internal.a_2 lambda2;

   static{
      SpinWheelContentLambda content = SpinWheelContentLambda.CONTENT;
      lambda1 = new androidx.compose.runtime.internal.a_2(528664602, content, false);
      SpinWheelContentLambda icon = SpinWheelContentLambda.ICON;
      lambda2 = new androidx.compose.runtime.internal.a_2(1199178952, icon, false);
   }
}
