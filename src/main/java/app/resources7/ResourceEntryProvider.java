/*
 * Maps a fixed integer id to one Compose Multiplatform resource descriptor, built lazily through
 * Kotlin's no-argument function interface. The id is stored once at construction, and each invoke
 * call switches on it to build and return the matching object. Ids 0 to 25 yield string resources
 * that all point into one shared compiled strings file, id 26 yields Kotlin's Unit, and ids 27, 28
 * and every other value yield drawable resources with theme and density variants. Nothing is
 * cached, so every call except id 26 constructs a new object.
 */
package app.resources7;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.Qualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ThemeQualifier;

/** Builds the Compose resource entry selected by {@link #id}. */
public final class ResourceEntryProvider implements Function0 {
    /**
     * Chooses which branch of invoke runs. It is final and set only by the constructor, so a given
     * instance returns the same kind of resource on every call. Any value outside 0 to 28,
     * including negatives, falls to the default branch.
     */
    public final int id;

    /**
     * Stores the selector without checking it. An out-of-range id does not fail here or later; it
     * quietly selects the default drawable.
     */
    public ResourceEntryProvider(int id) {
        this.id = id;
    }

    /**
     * Returns Object because the raw Function0 is untyped. Callers get a StringResource, a
     * DrawableResource or Unit depending on the id and must cast accordingly. No branch returns
     * null or throws for an unknown id.
     */
    @Override
    public final Object invoke() {
        // The ids do not follow the order of the entries in the strings file. For example, id 9
        // points at position 648, well before id 2 at 2078. So the position of a case tells
        // nothing about where its text is stored.
        switch (this.id) {
            // Each string case passes the resource id (the "string:" prefix plus the key), the
            // bare key, and a single item with no qualifiers. The two longs are the entry's start
            // position and length inside the shared .cvr file. Entries sit back to back with a
            // one-position gap: share_text spans 2078 plus 134, ending at 2212, and share starts
            // at 2213. Editing that file shifts every later entry, so these numbers must match
            // that exact file.
            case 0:
                return new StringResource("string:share", "share", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2213L, 21L)));
            // Position 82 with length 45 ends at 127, and instruction_five_part_two (id 12) begins
            // at 128. Ids 1 and 12 are therefore adjacent in the file.
            case 1:
                return new StringResource("string:instruction_five_part_one", "instruction_five_part_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 82L, 45L)));
            case 2:
                return new StringResource("string:share_text", "share_text", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2078L, 134L)));
            // Share ends at 2213 plus 21, which is 2234, and submit begins at 2235. After that
            // come time (2258), todays_theme (2279) and the win indicators (2320, 2438, 2497),
            // each one starting just past the previous end.
            case 3:
                return new StringResource("string:submit", "submit", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2235L, 22L)));
            case 4:
                return new StringResource("string:time", "time", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2258L, 20L)));
            case 5:
                return new StringResource("string:todays_theme", "todays_theme", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2279L, 40L)));
            case 6:
                return new StringResource("string:win_indicator_daily_first", "win_indicator_daily_first", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2320L, 117L)));
            case 7:
                return new StringResource("string:win_indicator_daily_second", "win_indicator_daily_second", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2438L, 58L)));
            case 8:
                return new StringResource("string:win_indicator_random", "win_indicator_random", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2497L, 120L)));
            // Position 648 with length 152 ends at 800, and instruction_one_part_two (id 19)
            // follows at 801.
            case 9:
                return new StringResource("string:instruction_one_part_one", "instruction_one_part_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 648L, 152L)));
            case 10:
                return new StringResource("string:word_jumble", "word_jumble", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2618L, 35L)));
            case 11:
                return new StringResource("string:wrong_attempts", "wrong_attempts", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 2654L, 42L)));
            case 12:
                return new StringResource("string:instruction_five_part_two", "instruction_five_part_two", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 128L, 97L)));
            // The two highlights are adjacent: 226 plus 46 is 272, and the second highlight starts
            // at 273.
            case 13:
                return new StringResource("string:instruction_four_highlight_one", "instruction_four_highlight_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 226L, 46L)));
            case 14:
                return new StringResource("string:instruction_four_highlight_two", "instruction_four_highlight_two", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 273L, 46L)));
            case 15:
                return new StringResource("string:instruction_four_part_one", "instruction_four_part_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 320L, 65L)));
            case 16:
                return new StringResource("string:instruction_four_part_three", "instruction_four_part_three", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 386L, 71L)));
            case 17:
                return new StringResource("string:instruction_four_part_two", "instruction_four_part_two", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 458L, 77L)));
            case 18:
                return new StringResource("string:instruction_one_highlight_one", "instruction_one_highlight_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 536L, 49L)));
            case 19:
                return new StringResource("string:instruction_one_part_two", "instruction_one_part_two", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 801L, 52L)));
            case 20:
                return new StringResource("string:instruction_seven_part_four", "instruction_seven_part_four", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 854L, 63L)));
            case 21:
                return new StringResource("string:instruction_seven_part_one", "instruction_seven_part_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 918L, 42L)));
            case 22:
                return new StringResource("string:instruction_seven_part_three", "instruction_seven_part_three", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 961L, 56L)));
            case 23:
                return new StringResource("string:instruction_seven_part_two", "instruction_seven_part_two", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 1018L, 58L)));
            // Starts at 1077 and runs 111 long, ending at 1188. The next case, id 25, begins at
            // 1189.
            case 24:
                return new StringResource("string:instruction_six", "instruction_six", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 1077L, 111L)));
            case 25:
                return new StringResource("string:instruction_three_highlight_one", "instruction_three_highlight_one", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr", 1189L, 47L)));
            // Id 26 returns the shared Unit singleton rather than a resource object. It is the
            // only branch that returns the same instance on every call.
            case 26:
                return Unit.INSTANCE;
            // Drawables come from a separate generated resources folder and use the "drawable:"
            // prefix with no separate key. The item set holds ten files of the same image: dark
            // alone, then hdpi, xhdpi, xxhdpi and xxxhdpi, each with and without dark, and a final
            // entry with an empty qualifier set that has no theme or density requirement. The -1
            // values replace the start and length used for strings, since each variant is its own
            // file.
            case 27:
                return new DrawableResource("drawable:bomb_button", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/bomb_button.webp", -1L, -1L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/bomb_button.webp", -1L, -1L)}));
            // Uses the same ten-variant layout as id 27. Only the file name in each path changes.
            case 28:
                return new DrawableResource("drawable:word_puzzle_completed_badge", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/word_puzzle_completed_badge.webp", -1L, -1L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/word_puzzle_completed_badge.webp", -1L, -1L)}));
            // Catches every id not listed above, so bomb_button_pressed is returned both for its
            // intended selector and for any invalid one. It has the same ten qualifier variants as
            // the other drawables.
            default:
                return new DrawableResource("drawable:bomb_button_pressed", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-dark/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.HDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi-dark/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-hdpi/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi-dark/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xhdpi/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi-dark/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxhdpi/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(new Qualifier[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI}), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi-dark/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable-xxxhdpi/bomb_button_pressed.webp", -1L, -1L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/drawable/bomb_button_pressed.webp", -1L, -1L)}));
        }
    }
}
