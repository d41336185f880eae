package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Two shared composable lambdas created once in static init. Each wraps a SpinWheelContentLambda
 * with its own integer key and false.
 */
public abstract class SpinWheelLambdas {
   public static final ComposableLambda lambda1;
   public static final ComposableLambda lambda2;

   static{
      kotlin.jvm.functions.Function2 content = SpinWheelContentLambda.CONTENT;
      lambda1 = ComposableLambdaKt.composableLambdaInstance(528664602, false, content);
      kotlin.jvm.functions.Function2 icon = SpinWheelContentLambda.ICON;
      lambda2 = ComposableLambdaKt.composableLambdaInstance(1199178952, false, icon);
   }
}
