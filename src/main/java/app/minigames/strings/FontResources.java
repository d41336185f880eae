/*
 * Holds one lazily built font resource, produced by ResourceFactory case 9 on first read.
 */
package app.minigames.strings;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FontResources {
   public static final Lazy pressStart2pFont$delegate = LazyKt.lazy(new ResourceFactory(9));
}
