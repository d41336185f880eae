package ui.compose.locals;

import androidx.compose.runtime.a1_2;

import cafe.adriel.voyager.navigator.d_2;

/**
 * Static holder whose value is read once, when the class loads.
 */
public abstract class NavigatorLocals {
   public static final a1_2 localNavigator;

   static {
      localNavigator = d_2.a;
   }
}
