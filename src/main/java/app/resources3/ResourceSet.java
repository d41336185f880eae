/*
 * Gathers lazily created resource holders for the module in one class, built from three sources:
 * DrawableResourceProvider, ResourceLoader and composeDrawable calls. Each field wraps a
 * no-argument initializer in LazyKt.lazy, so nothing is built until that field's value is first
 * read, and the result is then kept for later reads. Because the fields are static and
 * independent, reading one never builds another.
 */
package app.resources3;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.resources2.DrawableResourceProvider;

public abstract class ResourceSet {

	/**
	 * Across this class, the DrawableResourceProvider indexes cover 2 to 29, each exactly once,
	 * with neither 0 nor 1. What each index yields is decided inside that class, not by these
	 * field names.
	 */
	public static final Lazy lazyResource2 = LazyKt.lazy(new DrawableResourceProvider(2));
	public static final Lazy lazyResource4 = LazyKt.lazy(new DrawableResourceProvider(4));
	public static final Lazy lazyResource16 = LazyKt.lazy(new DrawableResourceProvider(16));
	public static final Lazy lazyResource22 = LazyKt.lazy(new DrawableResourceProvider(22));
	public static final Lazy lazyResource23 = LazyKt.lazy(new DrawableResourceProvider(23));
	/**
	 * These five take DrawableResourceProvider indexes 25 to 29, so what they hold follows that
	 * class's numbering. They do not use ResourceLoader's string branches with the same numbers.
	 */
	public static final Lazy stringDifficulty = LazyKt.lazy(new DrawableResourceProvider(25));
	public static final Lazy stringEasy = LazyKt.lazy(new DrawableResourceProvider(26));
	public static final Lazy stringBack = LazyKt.lazy(new DrawableResourceProvider(27));
	public static final Lazy stringEnemy = LazyKt.lazy(new DrawableResourceProvider(28));
	public static final Lazy stringEnemyLaser = LazyKt.lazy(new DrawableResourceProvider(29));
	public static final Lazy lazyResource13 = LazyKt.lazy(new DrawableResourceProvider(13));
	public static final Lazy lazyResource24 = LazyKt.lazy(new DrawableResourceProvider(24));
	/**
	 * These seven use ResourceLoader indexes 0 to 6. Each yields a DrawableResource keyed
	 * drawable:<name> whose XML file is read whole, since offset and size are -1.
	 */
	public static final Lazy drawableKeyboardDelete = LazyKt.lazy(new ResourceLoader(0));
	public static final Lazy drawablePause = LazyKt.lazy(new ResourceLoader(1));
	public static final Lazy drawablePlay = LazyKt.lazy(new ResourceLoader(2));
	public static final Lazy drawableSettings = LazyKt.lazy(new ResourceLoader(3));
	public static final Lazy drawableShareFill = LazyKt.lazy(new ResourceLoader(4));
	public static final Lazy drawableStreakStar = LazyKt.lazy(new ResourceLoader(5));
	public static final Lazy drawableTheme = LazyKt.lazy(new ResourceLoader(6));
	public static final Lazy lazyResource3 = LazyKt.lazy(new DrawableResourceProvider(3));
	public static final Lazy lazyResource5 = LazyKt.lazy(new DrawableResourceProvider(5));
	public static final Lazy lazyResource6 = LazyKt.lazy(new DrawableResourceProvider(6));
	public static final Lazy lazyResource7 = LazyKt.lazy(new DrawableResourceProvider(7));
	public static final Lazy lazyResource8 = LazyKt.lazy(new DrawableResourceProvider(8));
	public static final Lazy lazyResource9 = LazyKt.lazy(new DrawableResourceProvider(9));
	public static final Lazy lazyResource10 = LazyKt.lazy(new DrawableResourceProvider(10));
	public static final Lazy lazyResource11 = LazyKt.lazy(new DrawableResourceProvider(11));
	public static final Lazy lazyResource12 = LazyKt.lazy(new DrawableResourceProvider(12));
	public static final Lazy lazyResource14 = LazyKt.lazy(new DrawableResourceProvider(14));
	public static final Lazy lazyResource15 = LazyKt.lazy(new DrawableResourceProvider(15));
	public static final Lazy lazyResource17 = LazyKt.lazy(new DrawableResourceProvider(17));
	public static final Lazy lazyResource18 = LazyKt.lazy(new DrawableResourceProvider(18));
	public static final Lazy lazyResource19 = LazyKt.lazy(new DrawableResourceProvider(19));
	public static final Lazy lazyResource20 = LazyKt.lazy(new DrawableResourceProvider(20));
	public static final Lazy lazyResource21 = LazyKt.lazy(new DrawableResourceProvider(21));
	/**
	 * The mini-games dashboard's slot image and slot icon (DashboardSlotContent kinds 1 and 2): plain
	 * placeholders in the foundation's drawables, as the first commit holds neither.
	 */
	public static final Lazy dashboardImage = LazyKt.lazy(() -> resources.ComposeResourceItemsKt.composeDrawable("com.ralvolia.kmp.games.foundation.generated.resources", "dashboard_image"));
	/**
	 * Uses the same package name as dashboardImage and differs only in the dashboard_icon key.
	 * composeDrawable runs on the first read of the value, not when ResourceSet loads.
	 */
	public static final Lazy dashboardIcon = LazyKt.lazy(() -> resources.ComposeResourceItemsKt.composeDrawable("com.ralvolia.kmp.games.foundation.generated.resources", "dashboard_icon"));
}
