/*
 * A Function2 body that passes the stored count, as a decimal string, to z3_2.b together with a
 * color and a style value it reads through the composer. When the low two bits of its second
 * argument equal 2 and D() on the composer returns true, it takes the T() path instead and builds
 * none of these values.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.ui.text.K_2;
import androidx.compose.ui.text.font.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinCountLabel implements Function2 {
   public final int count;

   public SpinCountLabel(int count) {
      this.count = count;
   }

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2)$composer;
      androidx.compose.runtime.o_2 composerImpl;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number)$changed).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.o_2)composer).D()) {
         composerImpl.T();
      } else {
         // String.valueOf gives the plain decimal form, so a negative count keeps its minus sign;
         // for example, -3 becomes "-3".
         String text = String.valueOf(this.count);
         a1_2 colorSchemeLocal = U_2.a;
         androidx.compose.runtime.o_2 impl = (androidx.compose.runtime.o_2)composer;
         long color = ((S_2)impl.k(colorSchemeLocal)).q;
         K_2 bold = K_2.a(
                 ((W3_2)impl.k(Y3_2.a)).j,
                 0L,
                 0L,
                 new y_2(700),
                 null,
                 null,
                 0L,
                 null,
                 null,
                 0,
                 0L,
                 null,
                 null,
                 16777211
         );
         // The color read above and bold are both passed in, with the composer placed right after
         // bold.
         z3_2.b(
                 text,
                 androidx.compose.ui.n_2.a,
                 color,
                 0L,
                 null,
                 null,
                 null,
                 0L,
                 null,
                 new androidx.compose.ui.text.style.h_2(3),
                 0L,
                 0,
                 false,
                 0,
                 0,
                 null,
                 bold,
                 composer,
                 48,
                 0,
                 65016
         );
      }

      return Unit.INSTANCE;
   }
}
