/*
 * Publishes shared, lazily initialized resource handles for the minigame screens as public static
 * Lazy fields. Each field wraps a factory object whose invoke runs on the first getValue call, and
 * later reads return the same cached object. The drawable fields use this package's
 * ResourceFactory with indices 0 to 8, while the text fields pass indices 19 to 29 to
 * ResourceItemFactory. Kotlin's lazy with no mode argument synchronizes initialization, so
 * concurrent first reads still build a single instance.
 */
package app.minigames.strings;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.resources10.ResourceItemFactory;

public abstract class MinigameResources {
   /**
    * Declaration order does not affect results, because each number alone picks what its factory
    * builds. Fields can be reordered as long as each keeps its own index.
    */
   public static final Lazy spinWheelDailyDialogHeading$delegate = LazyKt.lazy(new ResourceItemFactory(19));
   public static final Lazy exploreMore$delegate = LazyKt.lazy(new ResourceItemFactory(21));
   public static final Lazy spinWheelDialogHeading$delegate = LazyKt.lazy(new ResourceItemFactory(22));
   public static final Lazy spinWheelExtraSpinDialogHeading$delegate = LazyKt.lazy(new ResourceItemFactory(23));
   public static final Lazy claimReward$delegate = LazyKt.lazy(new ResourceItemFactory(24));
   public static final Lazy spinWheelExtraSpinDialogSubheading$delegate = LazyKt.lazy(new ResourceItemFactory(25));
   public static final Lazy spinWheelRetryDialogHeading$delegate = LazyKt.lazy(new ResourceItemFactory(26));
   public static final Lazy spinWheelRetryDialogSubheading$delegate = LazyKt.lazy(new ResourceItemFactory(27));
   public static final Lazy spinWheelWatchAdDialogHeading$delegate = LazyKt.lazy(new ResourceItemFactory(28));
   public static final Lazy spinWheelWatchAdDialogSubheading$delegate = LazyKt.lazy(new ResourceItemFactory(29));
   /**
    * Indices 0 to 8 reach the drawable cases of ResourceFactory.invoke, so changing a number here
    * changes which image this field yields.
    */
   public static final Lazy streakAppreciationDrawable$delegate = LazyKt.lazy(new ResourceFactory(0));
   public static final Lazy pickGamesDialogDrawable$delegate = LazyKt.lazy(new ResourceFactory(1));
   public static final Lazy qaMeme1Drawable$delegate = LazyKt.lazy(new ResourceFactory(2));
   public static final Lazy qaMeme2Drawable$delegate = LazyKt.lazy(new ResourceFactory(3));
   public static final Lazy qaMeme3Drawable$delegate = LazyKt.lazy(new ResourceFactory(4));
   public static final Lazy rewardCatDrawable$delegate = LazyKt.lazy(new ResourceFactory(5));
   public static final Lazy themeImageDarkDashboardDrawable$delegate = LazyKt.lazy(new ResourceFactory(6));
   public static final Lazy themeImageLightDashboardDrawable$delegate = LazyKt.lazy(new ResourceFactory(7));
   public static final Lazy ticTacToe11Drawable$delegate = LazyKt.lazy(new ResourceFactory(8));
   public static final Lazy spinWheelDailyDialogSubheading$delegate = LazyKt.lazy(new ResourceItemFactory(20));
}
