/*
 * Holds one lazily built font descriptor per bundled font face, each backed by a ResourceLoader
 * whose index picks the matching branch of its switch. LazyKt.lazy defaults to synchronized mode,
 * so each descriptor is built at most once, on the first read of its field's value, and then
 * shared. The value comes back as Object, so callers cast it to FontResource.
 */
package app.resources3;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FontResources {

	public static final Lazy fontNunitoBlack = LazyKt.lazy(new ResourceLoader(7));
	/**
	 * Nunito Bold uses index 24, after the Pally faces, so the indexes here do not follow family
	 * or weight order; any new face needs a new switch branch in ResourceLoader as well.
	 */
	public static final Lazy fontNunitoBold = LazyKt.lazy(new ResourceLoader(24));
	public static final Lazy fontNunitoExtraBold = LazyKt.lazy(new ResourceLoader(8));
	public static final Lazy fontNunitoExtraLight = LazyKt.lazy(new ResourceLoader(9));
	public static final Lazy fontNunitoItalic = LazyKt.lazy(new ResourceLoader(10));
	public static final Lazy fontNunitoLight = LazyKt.lazy(new ResourceLoader(11));
	public static final Lazy fontNunitoMedium = LazyKt.lazy(new ResourceLoader(12));
	public static final Lazy fontNunitoRegular = LazyKt.lazy(new ResourceLoader(13));
	public static final Lazy fontNunitoSemiBold = LazyKt.lazy(new ResourceLoader(14));
	public static final Lazy fontOrbitronBlack = LazyKt.lazy(new ResourceLoader(15));
	public static final Lazy fontOrbitronBold = LazyKt.lazy(new ResourceLoader(16));
	public static final Lazy fontOrbitronExtrabold = LazyKt.lazy(new ResourceLoader(17));
	public static final Lazy fontOrbitronMedium = LazyKt.lazy(new ResourceLoader(18));
	public static final Lazy fontOrbitronRegular = LazyKt.lazy(new ResourceLoader(19));
	public static final Lazy fontOrbitronSemibold = LazyKt.lazy(new ResourceLoader(20));
	public static final Lazy fontPallyBold = LazyKt.lazy(new ResourceLoader(21));
	public static final Lazy fontPallyMedium = LazyKt.lazy(new ResourceLoader(22));
	public static final Lazy fontPallyRegular = LazyKt.lazy(new ResourceLoader(23));
}
