/*
 * Maps a small integer to one Compose resources descriptor on demand. invoke switches on the final
 * id field and builds either a DrawableResource, made of image variants keyed by theme and density
 * qualifiers, or a StringResource that points at a byte range in the shared strings.commonMain.cvr
 * file. Ids 0 to 19 give drawables and 20 to 28 give strings. Every other int, negative ones
 * included, reaches the default branch and gives the total_guesses string. The only state is id,
 * fixed in the constructor, so an instance always yields a descriptor with the same key, but each
 * call builds fresh objects instead of reusing an earlier result.
 */
package app.resources10;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ThemeQualifier;

/**
 * Builds the compose resource descriptor (drawable or string) selected by {@link #id}.
 */
public final class ResourceEntryProvider implements Function0 {
    /**
     * Picks the switch branch in invoke and cannot change after construction, so one instance is
     * tied to one resource for its whole life. Values 0 to 28 have their own branches. Anything
     * else, such as 29, -1 or Integer.MAX_VALUE, lands on the default branch, so an out-of-range
     * id gives the total_guesses string rather than an error.
     */
    public final int id;

    /**
     * The int is stored without any range check, because invoke copes with any value through its
     * default branch. Any code that builds instances with literal ids depends on the numbering of
     * the cases below, so renumbering a case changes what those existing ids return.
     */
    public ResourceEntryProvider(int i) {
        this.id = i;
    }

    /**
     * Implements the raw Kotlin Function0 contract, so the declared return type is Object and the
     * caller must cast the result to DrawableResource or StringResource according to the id it
     * passed. Each branch allocates a new descriptor together with new qualifier sets and
     * ResourceItem objects. Calling invoke twice with the same id therefore gives two distinct but
     * identically built objects, and keeping the first result is up to the caller. The method
     * reads nothing but id and writes no fields.
     */
    @Override
    public final Object invoke() {
        // The case order is what binds each number to a resource name. Cases 0 to 19 are drawables
        // and cases 20 onward are strings. Within each group the ids do not follow the
        // alphabetical order of the names, so a lookup by name has to go through this switch.
        switch (this.id) {
            // Every key here has the form type:name, for example
            // drawable:word_puzzle_daily_challenge. The name after the colon matches the file name
            // that appears in every path of this branch.
            case 0:
                // This is the full ten-item layout used by most drawables here: one dark-only
                // item, four density-only items (hdpi, xhdpi, xxhdpi, xxxhdpi), four items pairing
                // DARK with each of those densities, and one item with an empty qualifier set. The
                // Compose resources library chooses among the items by matching their qualifier
                // sets against the current theme and density. Each folder suffix repeats the
                // item's qualifiers; for example, the set {DARK, HDPI} goes with
                // drawable-hdpi-dark. Every drawable item passes -1L for the last two arguments,
                // unlike the string branches, which pass positive byte ranges into one shared
                // file.
                DrawableResource drawableResource = new DrawableResource("drawable:word_puzzle_daily_challenge", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/word_puzzle_daily_challenge.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/word_puzzle_daily_challenge.webp", -1L, -1L)));
                // Each case returns directly. If a return were dropped, Java would fall through
                // into the next case, and that case's descriptor would be returned in place of
                // this one.
                return drawableResource;
            case 1:
                // Same ten-item layout as case 0, with only the file name changed. For example, a
                // dark theme at xxhdpi has an exact match in the item tagged {DARK, XXHDPI},
                // stored under drawable-xxhdpi-dark.
                DrawableResource drawableResource2 = new DrawableResource("drawable:word_puzzle_dashboard_bg", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/word_puzzle_dashboard_bg.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/word_puzzle_dashboard_bg.webp", -1L, -1L)));
                return drawableResource2;
            case 2:
                // Unlike cases 0 and 1, this set holds only eight items. There is no dark-only
                // entry and no entry with an empty qualifier set, so every item here requires one
                // of the four densities. The file picked when the environment matches none of
                // these density sets is decided by the library's selection rules, not by this
                // code.
                DrawableResource drawableResource3 = new DrawableResource("drawable:word_puzzle_trending", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/word_puzzle_trending.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/word_puzzle_trending.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/word_puzzle_trending.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/word_puzzle_trending.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/word_puzzle_trending.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/word_puzzle_trending.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/word_puzzle_trending.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/word_puzzle_trending.webp", -1L, -1L)));
                return drawableResource3;
            case 3:
                // hint_button here and hint_button_pressed in case 4 share the full ten-item
                // layout, and their paths differ only in the file name. Adding or dropping a
                // density for one button state therefore means editing both branches to keep them
                // in step.
                DrawableResource drawableResource4 = new DrawableResource("drawable:hint_button", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/hint_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/hint_button.webp", -1L, -1L)));
                return drawableResource4;
            case 4:
                // Mirrors case 3 item for item. Only the key and the file names change, from
                // hint_button to hint_button_pressed.
                DrawableResource drawableResource5 = new DrawableResource("drawable:hint_button_pressed", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/hint_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/hint_button_pressed.webp", -1L, -1L)));
                return drawableResource5;
            case 5:
                // Holds five items: the four densities plus the unqualified file. There are no
                // DARK entries, so the same images serve both themes. Cases 12 (lost) and 19 (won)
                // use this same five-item layout.
                DrawableResource drawableResource6 = new DrawableResource("drawable:ic_word_puzzle_logo", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/ic_word_puzzle_logo.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/ic_word_puzzle_logo.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/ic_word_puzzle_logo.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/ic_word_puzzle_logo.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/ic_word_puzzle_logo.webp", -1L, -1L)));
                return drawableResource6;
            case 6:
                // Cases 6 to 11 are the info_ drawables, each with the full ten-item layout. Their
                // ids do not follow name order: info_wrong_spot is 8 while info_wrong is 11, with
                // info_keyboard and info_world in between.
                DrawableResource drawableResource7 = new DrawableResource("drawable:info_correct", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/info_correct.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/info_correct.webp", -1L, -1L)));
                return drawableResource7;
            case 7:
                // Ten items, as in case 6. Only the file name info_hint differs, so the
                // qualifier-to-folder pairing is the same, for example {DARK, XHDPI} with
                // drawable-xhdpi-dark.
                DrawableResource drawableResource8 = new DrawableResource("drawable:info_hint", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/info_hint.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/info_hint.webp", -1L, -1L)));
                return drawableResource8;
            case 8:
                // info_wrong_spot has id 8, three below info_wrong at 11. Code that names these
                // drawables by number must use these exact values, since neither alphabetical nor
                // any other name order reproduces them.
                DrawableResource drawableResource9 = new DrawableResource("drawable:info_wrong_spot", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/info_wrong_spot.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/info_wrong_spot.webp", -1L, -1L)));
                return drawableResource9;
            case 9:
                // Full ten-item layout. The dark-only item points at
                // drawable-dark/info_keyboard.webp, the variant tagged with the theme alone and no
                // density.
                DrawableResource drawableResource10 = new DrawableResource("drawable:info_keyboard", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/info_keyboard.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/info_keyboard.webp", -1L, -1L)));
                return drawableResource10;
            case 10:
                // Ten items, identical in shape to the other info_ branches. Only the name
                // info_world, used both in the key and in every path, tells this case apart.
                DrawableResource drawableResource11 = new DrawableResource("drawable:info_world", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/info_world.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/info_world.webp", -1L, -1L)));
                return drawableResource11;
            case 11:
                // Last of the info_ group and again ten items. Its id 11 sits after info_keyboard
                // and info_world, even though its name sorts before info_wrong_spot.
                DrawableResource drawableResource12 = new DrawableResource("drawable:info_wrong", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/info_wrong.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/info_wrong.webp", -1L, -1L)));
                return drawableResource12;
            case 12:
                // Like cases 5 and 19, this has no DARK items. Under a dark theme the library can
                // only choose among the four density items and the empty-set item listed here.
                DrawableResource drawableResource13 = new DrawableResource("drawable:lost", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/lost.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/lost.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/lost.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/lost.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/lost.webp", -1L, -1L)));
                return drawableResource13;
            case 13:
                // Back to the full ten-item layout, with both themed and plain variants at each of
                // the four densities plus the dark-only and unqualified files.
                DrawableResource drawableResource14 = new DrawableResource("drawable:not_a_word_button", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/not_a_word_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/not_a_word_button.webp", -1L, -1L)));
                return drawableResource14;
            case 14:
                // Cases 14, 15 and 16 are submit_button and its disabled and pressed states. Each
                // holds ten items, thirty in total. Their paths differ only in the text after
                // submit_button in the file name.
                DrawableResource drawableResource15 = new DrawableResource("drawable:submit_button", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/submit_button.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/submit_button.webp", -1L, -1L)));
                return drawableResource15;
            case 15:
                // Same ten qualifier sets as case 14, in the same order. Only the file name
                // carries the _disabled suffix.
                DrawableResource drawableResource16 = new DrawableResource("drawable:submit_button_disabled", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/submit_button_disabled.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/submit_button_disabled.webp", -1L, -1L)));
                return drawableResource16;
            case 16:
                // Same ten qualifier sets as cases 14 and 15, with the _pressed suffix in every
                // file name.
                DrawableResource drawableResource17 = new DrawableResource("drawable:submit_button_pressed", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/submit_button_pressed.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/submit_button_pressed.webp", -1L, -1L)));
                return drawableResource17;
            case 17:
                // A single item with an empty qualifier set, so one image covers every theme and
                // density. This is the same empty set that the plain item uses in the ten-item
                // cases.
                DrawableResource drawableResource18 = new DrawableResource("drawable:theme_image_dark_word_puzzle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/theme_image_dark_word_puzzle.webp", -1L, -1L)));
                return drawableResource18;
            case 18:
                // Like case 17, this has one unqualified item and no ThemeQualifier on either
                // image. Choosing between the dark and light theme images is therefore done by
                // whichever id, 17 or 18, the caller constructs with, not by qualifier matching.
                DrawableResource drawableResource19 = new DrawableResource("drawable:theme_image_light_word_puzzle", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/theme_image_light_word_puzzle.webp", -1L, -1L)));
                return drawableResource19;
            case 19:
                // Five-item density layout matching case 12, with no DARK variants. The result
                // still needs a cast by the caller, because invoke returns Object.
                DrawableResource drawableResource20 = new DrawableResource("drawable:won", SetsKt.setOf(
                        new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/won.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/won.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/won.webp", -1L, -1L),
                        new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/won.webp", -1L, -1L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/won.webp", -1L, -1L)));
                return drawableResource20;
            case 20:
                // String branches differ from the drawables. StringResource takes the full key,
                // the bare name ("home") and a single unqualified item in the shared
                // strings.commonMain.cvr file. The two longs are the offset and size of the entry
                // in that file. For home they are 10 and 20, which covers bytes 10 up to 30.
                StringResource stringResource = new StringResource("string:home", "home", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 10L, 20L)));
                return stringResource;
            case 21:
                // The range runs from 1394 to 1394 + 95 = 1489. The entry for play (case 23)
                // starts at 1490, one byte past this end, and that one-byte step repeats between
                // each later pair of entries in file order.
                StringResource stringResource2 = new StringResource("string:no_more_letters_to_bomb", "no_more_letters_to_bomb", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1394L, 95L)));
                return stringResource2;
            case 22:
                // Offset 91 lies below the 1394 of case 21, so case order is not file order. This
                // slice ends at 91 + 81 = 172. No branch here covers bytes 30 to 91 or 172 to
                // 1394.
                StringResource stringResource3 = new StringResource("string:instruction_eight", "instruction_eight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 91L, 81L)));
                return stringResource3;
            case 23:
                // play spans 1490 to 1510. share_text, in case 25, starts at 1511, so in the file
                // share_text comes right after play even though share has the lower id.
                StringResource stringResource4 = new StringResource("string:play", "play", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1490L, 20L)));
                return stringResource4;
            case 24:
                // share starts at 1634, one byte after share_text ends at 1511 + 122 = 1633. Ids
                // 24 and 25 are therefore swapped relative to the file layout. If entries in the
                // strings file move, both offset and size pairs have to change together.
                StringResource stringResource5 = new StringResource("string:share", "share", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1634L, 21L)));
                return stringResource5;
            case 25:
                // At 122 bytes this is the largest slice among the string branches. It sits
                // between play (ending at 1510) and share (starting at 1634), which leaves one
                // byte on each side.
                StringResource stringResource6 = new StringResource("string:share_text", "share_text", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1511L, 122L)));
                return stringResource6;
            case 26:
                // submit spans 1656 to 1656 + 22 = 1678. The next entry, the_word_is, starts at
                // 1679, keeping the one-byte step.
                StringResource stringResource7 = new StringResource("string:submit", "submit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1656L, 22L)));
                return stringResource7;
            case 27:
                // 1679 + 35 = 1714, and case 28 begins at 1715. Cases 26 to 29 appear in the same
                // order as their ranges in the file.
                StringResource stringResource8 = new StringResource("string:the_word_is", "the_word_is", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1679L, 35L)));
                return stringResource8;
            case 28:
                // time spans 1715 to 1735. The default branch's range starts at 1736, directly
                // after the one-byte step.
                StringResource stringResource9 = new StringResource("string:time", "time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1715L, 20L)));
                return stringResource9;
            default:
                // Catches every id outside 0 to 28, not just 29. An id of 30 or -1 therefore also
                // returns total_guesses instead of throwing. Its slice, 1736 to 1736 + 41 = 1777,
                // has the highest offset among the string branches.
                StringResource stringResource10 = new StringResource("string:total_guesses", "total_guesses", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1736L, 41L)));
                return stringResource10;
        }
    }
}
