/*
 * Maps a fixed integer index to a newly built Compose resource descriptor, packaged as a Kotlin
 * zero-argument function so it can be passed wherever a Function0 is expected. The constructor
 * stores the index once and only invoke reads it. Its switch returns a DrawableResource for 0–3,
 * for 24–28 and for any other value, and a StringResource for 4–23. Drawables point at whole files
 * under qualifier-named folders, while strings point at byte ranges inside one shared
 * strings.commonMain.cvr file. Nothing is cached, so each call builds fresh objects.
 */
package resource.items;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ThemeQualifier;

// Builds one of the generated sudoku / word jumble resources, chosen by the index given at construction.
public final class ResourceItemSupplier implements Function0{

    /**
     * Accepts any int without checking it; an index outside 0–28, negatives included, is not
     * rejected here and later falls through to the default arm of invoke.
     */
    public ResourceItemSupplier(int i){resourceIndex = i;}

    /**
     * Returns Object because of the Function0 contract, so callers must cast to DrawableResource
     * or StringResource according to the index they built the supplier with. A wrong cast fails
     * only at the caller, not here.
     */
    @Override
    public final Object invoke() {
        // Dispatch is by value, not by position, so the arms being listed out of numeric order (5
        // before 4, 7 before 6 and so on) has no effect. Each index 0–28 matches exactly one arm.
        return switch (this.resourceIndex){
            // Dark and light sudoku theme images are two separately named resources, each with a
            // single unqualified item, rather than one resource split by ThemeQualifier. The -1L
            // offset and size on drawable items mark the whole file rather than a slice of it.
            case 0 -> new DrawableResource("drawable:theme_image_dark_sudoku", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/theme_image_dark_sudoku.webp", -1L, -1L)));
            // Same single-item, whole-file layout as index 0, differing only in key and path.
            case 1 -> new DrawableResource("drawable:theme_image_light_sudoku", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/theme_image_light_sudoku.webp", -1L, -1L)));
            // Vector icons are .xml files and, like the webp images above, carry no density or
            // theme qualifiers, so one item serves every configuration.
            case 2 -> new DrawableResource("drawable:ic_filter", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/ic_filter.xml", -1L, -1L)));
            case 3 -> new DrawableResource("drawable:ic_hint", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/ic_hint.xml", -1L, -1L)));
            // String items give an offset and a length into the shared .cvr file instead of -1.
            // This entry covers bytes 1447 through 1566 (1447 + 120 − 1), the highest offset in
            // the list, so the file must be at least 1567 bytes long.
            case 5 -> new StringResource("string:you_successfully_completed_a_level_challenge", "you_successfully_completed_a_level_challenge", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 1447L, 120L)));
            // The first argument is the name prefixed with "string:", and the second repeats the
            // bare name. Bytes 10 through 63 (10 + 54 = 64) end before the next range in the file,
            // which starts at 65 for index 6.
            case 4 -> new StringResource("string:achievement_text_highlight", "achievement_text_highlight", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 10L, 54L)));
            // The range ends at 116 + 50 = 166, just before app_name at 167, so part1 (65–114) and
            // part2 sit side by side with one byte between them.
            case 7 -> new StringResource("string:achievement_text_part2", "achievement_text_part2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 116L, 50L)));
            case 6 -> new StringResource("string:achievement_text_part1", "achievement_text_part1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 65L, 50L)));
            // The range ends at 192 + 34 = 226, and mistakes begins at 227. Offsets here follow
            // the file layout, not the index order.
            case 9 -> new StringResource("string:difficulty", "difficulty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 192L, 34L)));
            case 8 -> new StringResource("string:app_name", "app_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 167L, 24L)));
            // At 118 bytes starting from 256, the range ends at 373, and oops_game_over starts at
            // 375.
            case 11 -> new StringResource("string:notes_mode_instruction", "notes_mode_instruction", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 256L, 118L)));
            case 10 -> new StringResource("string:mistakes", "mistakes", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 227L, 28L)));
            // This message spans 426–541, and sudoku_intro_highlight_one follows at 543. Changing
            // any offset or length here must match the regenerated .cvr file, or neighbouring
            // strings would read wrong bytes.
            case 13 -> new StringResource("string:reached_max_mistakes", "reached_max_mistakes", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 426L, 116L)));
            case 12 -> new StringResource("string:oops_game_over", "oops_game_over", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 375L, 50L)));
            // Highlight three (582–629) lies after highlight one (543–580) in the file even though
            // its index is higher, and highlight two (631–672) comes after both.
            case 15 -> new StringResource("string:sudoku_intro_highlight_three", "sudoku_intro_highlight_three", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 582L, 48L)));
            case 14 -> new StringResource("string:sudoku_intro_highlight_one", "sudoku_intro_highlight_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 543L, 38L)));
            // At 254 bytes this is the longest string range in the file. It runs from 674 to 927
            // and is followed by part2 at 929.
            case 17 -> new StringResource("string:sudoku_intro_part1", "sudoku_intro_part1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 674L, 254L)));
            case 16 -> new StringResource("string:sudoku_intro_highlight_two", "sudoku_intro_highlight_two", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 631L, 42L)));
            // The range runs from 972 to 1193, and tap_cell_choose_number starts at 1195.
            case 19 -> new StringResource("string:sudoku_intro_part3", "sudoku_intro_part3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 972L, 222L)));
            case 18 -> new StringResource("string:sudoku_intro_part2", "sudoku_intro_part2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 929L, 42L)));
            // Ranges from here chain closely: try_again ends at 1314, turn_on_notes_mode runs
            // 1316–1353 and win_indicator_daily runs 1355–1445.
            case 21 -> new StringResource("string:try_again", "try_again", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 1286L, 29L)));
            case 20 -> new StringResource("string:tap_cell_choose_number", "tap_cell_choose_number", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 1195L, 90L)));
            // 1355 + 91 = 1446, leaving one byte before the final entry at 1447.
            case 23 -> new StringResource("string:win_indicator_daily", "win_indicator_daily", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 1355L, 91L)));
            case 22 -> new StringResource("string:turn_on_notes_mode", "turn_on_notes_mode", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/values/strings.commonMain.cvr", 1316L, 38L)));
            // Indices 24 and up, plus the default, switch to a second generated-resources
            // directory. This background has four density variants plus an unqualified item under
            // plain drawable, and no dark variants.
            case 25 -> new DrawableResource("drawable:word_jumble_home_bg", SetsKt.setOf(
                    new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/word_jumble_home_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/word_jumble_home_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/word_jumble_home_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/word_jumble_home_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/word_jumble_home_bg.webp", -1L, -1L)));
            // The ten items cover a dark-only variant, an unqualified fallback, and each of the
            // four densities in both plain and dark form. The Compose resource library chooses
            // among them by the device's theme and density.
            case 24 -> new DrawableResource("drawable:dashboard_bg", SetsKt.setOf(
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/dashboard_bg.webp", -1L, -1L),
                    new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/dashboard_bg.webp", -1L, -1L)));
            // Uses the same ten-item layout as index 24: dark-only, four densities each plain and
            // dark, and an unqualified item.
            case 27 -> new DrawableResource("drawable:word_jumble_tiles_panda", SetsKt.setOf(
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/word_jumble_tiles_panda.webp", -1L, -1L),
                    new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/word_jumble_tiles_panda.webp", -1L, -1L)));
            // A single unqualified vector icon, like the sudoku icons, but read from the second
            // game's resource directory.
            case 26 -> new DrawableResource("drawable:ic_delete", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/ic_delete.xml", -1L, -1L)));
            // Built exactly like index 27's ten-item set, so a new theme or density folder must be
            // added to each of these sets by hand.
            case 28 -> new DrawableResource("drawable:word_jumble_tiles_theme", SetsKt.setOf(
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/word_jumble_tiles_theme.webp", -1L, -1L),
                    new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/word_jumble_tiles_theme.webp", -1L, -1L)));
            // Reached by index 29 and by every value not listed above. It holds eight items, the
            // four densities each in plain and dark form.
            default -> new DrawableResource("drawable:word_jumble_trending", SetsKt.setOf(
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/word_jumble_trending.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/word_jumble_trending.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/word_jumble_trending.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/word_jumble_trending.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/word_jumble_trending.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/word_jumble_trending.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/word_jumble_trending.webp", -1L, -1L),
                    new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/word_jumble_trending.webp", -1L, -1L)));
        };
    }

    /**
     * Public and final, set only by the constructor, so a given supplier yields the same resource
     * key on every invoke.
     */
    public final int resourceIndex;

}
