/*
 * Exposes each resource as a public static Kotlin Lazy, so its value is built only when the field
 * is first read, and later reads get the same value. Loading the class creates every Lazy wrapper
 * at once, but no supplier runs until getValue is called on its field. Each wrapper holds a
 * function object built with an integer index, and that index alone picks the entry. The named
 * fields map to StringResourceSupplier2 switch cases, and the other supplier types get their own
 * index ranges. Apart from titleText the fields are raw Lazy, so callers cast the value they read.
 */
package app.resources3;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.compose.resources.StringResource;

/**
 * Abstract and holding only static members, so it is never instantiated directly. The order of the
 * fields does not set the order in which values are built; that follows the order of first access.
 */
public abstract class StringResources {
    /**
     * StringResourceSupplier gets each index from 0 through 29 exactly once across this class, the
     * same span used for StringResourceSupplier2.
     */
    public static final Lazy indexedResource5 = LazyKt.lazy(new StringResourceSupplier(5));
    /** The list title of ItemRenderer.titleItem: a placeholder under composeResources/items/. */
    public static final Lazy<StringResource> titleText = LazyKt.lazy(() -> resources.ComposeResourceItemsKt.composeString("items", "title_text", 0L, 26L));
    /**
     * ResourceLoader is constructed here only with indices 25 through 29, each once.
     */
    public static final Lazy secondaryResource27 = LazyKt.lazy(new ResourceLoader(27));
    public static final Lazy indexedResource9 = LazyKt.lazy(new StringResourceSupplier(9));
    public static final Lazy indexedResource21 = LazyKt.lazy(new StringResourceSupplier(21));
    /**
     * Index 3 selects better_luck_next_time, one of the keys that has both a Spanish and a default
     * item.
     */
    public static final Lazy betterLuckNextTime = LazyKt.lazy(new StringResourceSupplier2(3));
    public static final Lazy bomb = LazyKt.lazy(new StringResourceSupplier2(15));
    public static final Lazy booster = LazyKt.lazy(new StringResourceSupplier2(27));
    /**
     * ResourceEntrySupplier indices run from 0 through 12 here, each used once.
     */
    public static final Lazy tertiaryResource7 = LazyKt.lazy(new ResourceEntrySupplier(7));
    public static final Lazy tertiaryResource8 = LazyKt.lazy(new ResourceEntrySupplier(8));
    public static final Lazy tertiaryResource9 = LazyKt.lazy(new ResourceEntrySupplier(9));
    public static final Lazy indexedResource16 = LazyKt.lazy(new StringResourceSupplier(16));
    public static final Lazy indexedResource27 = LazyKt.lazy(new StringResourceSupplier(27));
    /**
     * The named fields use each StringResourceSupplier2 index from 0 through 29 exactly once.
     * Adding a key therefore needs a new case there and an index not yet used here.
     */
    public static final Lazy continueDaily = LazyKt.lazy(new StringResourceSupplier2(8));
    public static final Lazy continueGame = LazyKt.lazy(new StringResourceSupplier2(19));
    public static final Lazy tertiaryResource0 = LazyKt.lazy(new ResourceEntrySupplier(0));
    public static final Lazy tertiaryResource10 = LazyKt.lazy(new ResourceEntrySupplier(10));
    public static final Lazy tertiaryResource11 = LazyKt.lazy(new ResourceEntrySupplier(11));
    public static final Lazy tertiaryResource12 = LazyKt.lazy(new ResourceEntrySupplier(12));
    public static final Lazy secondaryResource25 = LazyKt.lazy(new ResourceLoader(25));
    public static final Lazy secondaryResource26 = LazyKt.lazy(new ResourceLoader(26));
    public static final Lazy secondaryResource28 = LazyKt.lazy(new ResourceLoader(28));
    public static final Lazy secondaryResource29 = LazyKt.lazy(new ResourceLoader(29));
    public static final Lazy indexedResource0 = LazyKt.lazy(new StringResourceSupplier(0));
    public static final Lazy indexedResource1 = LazyKt.lazy(new StringResourceSupplier(1));
    public static final Lazy indexedResource2 = LazyKt.lazy(new StringResourceSupplier(2));
    public static final Lazy indexedResource3 = LazyKt.lazy(new StringResourceSupplier(3));
    public static final Lazy indexedResource4 = LazyKt.lazy(new StringResourceSupplier(4));
    public static final Lazy indexedResource6 = LazyKt.lazy(new StringResourceSupplier(6));
    public static final Lazy indexedResource7 = LazyKt.lazy(new StringResourceSupplier(7));
    public static final Lazy indexedResource8 = LazyKt.lazy(new StringResourceSupplier(8));
    public static final Lazy indexedResource10 = LazyKt.lazy(new StringResourceSupplier(10));
    public static final Lazy indexedResource11 = LazyKt.lazy(new StringResourceSupplier(11));
    public static final Lazy indexedResource12 = LazyKt.lazy(new StringResourceSupplier(12));
    public static final Lazy indexedResource13 = LazyKt.lazy(new StringResourceSupplier(13));
    public static final Lazy indexedResource14 = LazyKt.lazy(new StringResourceSupplier(14));
    public static final Lazy indexedResource15 = LazyKt.lazy(new StringResourceSupplier(15));
    public static final Lazy indexedResource17 = LazyKt.lazy(new StringResourceSupplier(17));
    public static final Lazy indexedResource18 = LazyKt.lazy(new StringResourceSupplier(18));
    public static final Lazy indexedResource19 = LazyKt.lazy(new StringResourceSupplier(19));
    public static final Lazy indexedResource20 = LazyKt.lazy(new StringResourceSupplier(20));
    public static final Lazy indexedResource22 = LazyKt.lazy(new StringResourceSupplier(22));
    public static final Lazy indexedResource23 = LazyKt.lazy(new StringResourceSupplier(23));
    public static final Lazy indexedResource24 = LazyKt.lazy(new StringResourceSupplier(24));
    public static final Lazy indexedResource25 = LazyKt.lazy(new StringResourceSupplier(25));
    public static final Lazy indexedResource26 = LazyKt.lazy(new StringResourceSupplier(26));
    public static final Lazy indexedResource28 = LazyKt.lazy(new StringResourceSupplier(28));
    public static final Lazy indexedResource29 = LazyKt.lazy(new StringResourceSupplier(29));
    /**
     * Indices 0, 1 and 2 give mistakes, my_achievement and new_game; 3 is absent from this run
     * because betterLuckNextTime above already takes it.
     */
    public static final Lazy mistakes = LazyKt.lazy(new StringResourceSupplier2(0));
    public static final Lazy myAchievement = LazyKt.lazy(new StringResourceSupplier2(1));
    public static final Lazy newGame = LazyKt.lazy(new StringResourceSupplier2(2));
    public static final Lazy notes = LazyKt.lazy(new StringResourceSupplier2(4));
    public static final Lazy off = LazyKt.lazy(new StringResourceSupplier2(5));
    /**
     * Index 6 resolves to ok, whose descriptor has an es item, so this one field gives Spanish or
     * default text depending on the environment.
     */
    public static final Lazy ok = LazyKt.lazy(new StringResourceSupplier2(6));
    public static final Lazy on = LazyKt.lazy(new StringResourceSupplier2(7));
    public static final Lazy pause = LazyKt.lazy(new StringResourceSupplier2(9));
    public static final Lazy play = LazyKt.lazy(new StringResourceSupplier2(10));
    public static final Lazy progress = LazyKt.lazy(new StringResourceSupplier2(11));
    public static final Lazy random = LazyKt.lazy(new StringResourceSupplier2(12));
    public static final Lazy restart = LazyKt.lazy(new StringResourceSupplier2(13));
    public static final Lazy restartGameButton = LazyKt.lazy(new StringResourceSupplier2(14));
    public static final Lazy resume = LazyKt.lazy(new StringResourceSupplier2(16));
    public static final Lazy resumeGame = LazyKt.lazy(new StringResourceSupplier2(17));
    public static final Lazy retry = LazyKt.lazy(new StringResourceSupplier2(18));
    public static final Lazy rewardGranted = LazyKt.lazy(new StringResourceSupplier2(20));
    public static final Lazy share = LazyKt.lazy(new StringResourceSupplier2(21));
    public static final Lazy ship = LazyKt.lazy(new StringResourceSupplier2(22));
    public static final Lazy spaceObject = LazyKt.lazy(new StringResourceSupplier2(23));
    public static final Lazy spinNow = LazyKt.lazy(new StringResourceSupplier2(24));
    public static final Lazy splash = LazyKt.lazy(new StringResourceSupplier2(25));
    public static final Lazy start = LazyKt.lazy(new StringResourceSupplier2(26));
    public static final Lazy stop = LazyKt.lazy(new StringResourceSupplier2(28));
    /**
     * Index 29 has no numbered case in StringResourceSupplier2, so it reaches the default branch,
     * the only branch that builds sync_with_system_mode.
     */
    public static final Lazy syncWithSystemMode = LazyKt.lazy(new StringResourceSupplier2(29));
    public static final Lazy tertiaryResource1 = LazyKt.lazy(new ResourceEntrySupplier(1));
    public static final Lazy tertiaryResource2 = LazyKt.lazy(new ResourceEntrySupplier(2));
    public static final Lazy tertiaryResource3 = LazyKt.lazy(new ResourceEntrySupplier(3));
    public static final Lazy tertiaryResource4 = LazyKt.lazy(new ResourceEntrySupplier(4));
    public static final Lazy tertiaryResource5 = LazyKt.lazy(new ResourceEntrySupplier(5));
    public static final Lazy tertiaryResource6 = LazyKt.lazy(new ResourceEntrySupplier(6));
}
