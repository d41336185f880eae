/*
 * Holds the arguments of one library content call and replays that call whenever it is invoked
 * with a composer, returning Unit; the second invoke argument is ignored.
 */
package com.mikepenz.aboutlibraries.ui.compose.m3;

import serializers.AcceptAllPredicate;

import androidx.compose.foundation.layout.r0_2;
import androidx.compose.material3.W3_2;
import androidx.compose.runtime.k_2;

import com.mikepenz.aboutlibraries.entity.Library;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class c_2 implements Function2 {
   public final Library a;
   public final boolean b;
   public final boolean c;
   public final boolean d;
   public final r0_2 e;
   public final W3_2 f;
   public final Function0 g;
   /**
    * Changed flags from the original call, combined with the lowest bit at each invoke.
    */
   public final int h;

   /**
    * The two marker arguments are accepted but not stored, so every replay passes null for them.
    */
   public c_2(Library library, boolean showDescription, boolean showVersion, boolean showLicenseText, a_2 styleMarker, b_2 contentMarker, r0_2 padding, W3_2 colors, Function0 onLicenseClick, int changed) {
      this.a = library;
      this.b = showDescription;
      this.c = showVersion;
      this.d = showLicenseText;
      this.e = padding;
      this.f = colors;
      this.g = onLicenseClick;
      this.h = changed;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      k_2 currentComposer = (k_2)composer;
      // Sets the lowest bit of the captured flags before forwarding them, leaving the stored field
      // unchanged.
      int changed = androidx.compose.runtime.d_2.V(this.h | 1);
      Function0 onLicenseClick = this.g;
      // The style and content markers are always passed as null here
      AcceptAllPredicate.libraryContent(this.a, this.b, this.c, this.d, null, null, this.e, this.f, onLicenseClick, currentComposer, changed);
      return Unit.INSTANCE;
   }
}
