/*
 * Exposes Voyager's navigator composition local as a static field, read once when the class loads.
 */
package ui.compose.locals;

import androidx.compose.runtime.ProvidableCompositionLocal;

import cafe.adriel.voyager.navigator.NavigatorKt;

public abstract class NavigatorLocals {
   public static final ProvidableCompositionLocal localNavigator;

   static {
      localNavigator = NavigatorKt.getLocalNavigator();
   }
}
