/*
 * Builds one Compose string resource descriptor per integer index, acting as a zero-argument
 * Kotlin function that can be handed to a lazy initializer. The index fixed at construction picks
 * a branch in invoke. That branch allocates a new StringResource whose id is its key prefixed with
 * string: and whose single item has an empty qualifier set and points into one shared generated
 * strings file. Instances share no state and nothing is cached here, so each call returns a fresh
 * object. Indices 0 through 27 map to keys, while 28 and any other value end in a thrown
 * UnknownKoinContext.
 */
package app.minigames.strings;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.koin.compose.error.UnknownKoinContext;

/**
 * Implemented as a raw Function0, so invoke returns Object and callers must cast the result to
 * StringResource; the class carries no state beyond its index.
 */
public final class StringResourceSupplier implements Function0 {
    /**
     * Branch selector read on every invoke call; being final and public, it is fixed for the life
     * of the instance and visible to callers.
     */
    public final int index;

    /**
     * Accepts any int without checking; an index outside 0 to 27 is only noticed when invoke runs
     * and throws.
     */
    public StringResourceSupplier(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case labels run densely from 0 upward and a key's position is its public number, so
        // inserting or reordering cases silently rebinds every caller that passes a fixed index.
        switch (this.index) {
            // Every branch has this shape: id, key, then a one-element set holding a ResourceItem
            // with no qualifiers, the shared strings file path, and two long values that, per the
            // ResourceItem constructor, give the entry's offset and size inside that file. With an
            // empty qualifier set and a single item, the same entry serves every locale and
            // configuration.
            case 0:
                return new StringResource("string:sponsored", "sponsored",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        2772L, 29L)));
            case 1:
                return new StringResource("string:sponsored_games", "sponsored_games",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        2728L, 43L)));
            case 2:
                return new StringResource("string:free_games", "free_games",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        789L, 34L)));
            case 3:
                return new StringResource("string:sudoku", "sudoku",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        2917L, 22L)));
            case 4:
                return new StringResource("string:sudoku_description", "sudoku_description",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        2802L, 114L)));
            case 5:
                return new StringResource("string:tic_tac_toe", "tic_tac_toe",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3084L, 39L)));
            case 6:
                return new StringResource("string:daily_challenge", "daily_challenge",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        420L, 43L)));
            case 7:
                return new StringResource("string:tic_tac_toe_description", "tic_tac_toe_description",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        2940L, 143L)));
            case 8:
                return new StringResource("string:use_it_wisely", "use_it_wisely",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3124L, 41L)));
            case 9:
                return new StringResource("string:word_finder", "word_finder",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3314L, 35L)));
            case 10:
                return new StringResource("string:word_finder_description", "word_finder_description",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3166L, 147L)));
            case 11:
                return new StringResource("string:word_jumble", "word_jumble",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3490L, 35L)));
            case 12:
                return new StringResource("string:word_jumble_description", "word_jumble_description",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3350L, 139L)));
            case 13:
                return new StringResource("string:gamezop", "gamezop",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        824L, 27L)));
            case 14:
                return new StringResource("string:word_puzzle", "word_puzzle",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3682L, 35L)));
            case 15:
                return new StringResource("string:word_puzzle_description", "word_puzzle_description",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        3526L, 155L)));
            case 16:
                return new StringResource("string:daily_challenge_dialog_button", "daily_challenge_dialog_button",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        117L, 49L)));
            case 17:
                return new StringResource("string:daily_challenge_dialog_heading", "daily_challenge_dialog_heading",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        167L, 130L)));
            case 18:
                return new StringResource("string:daily_challenge_dialog_subheading", "daily_challenge_dialog_subheading",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        298L, 121L)));
            case 19:
                return new StringResource("string:dashboard_streaks_channel_name", "dashboard_streaks_channel_name",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        464L, 62L)));
            case 20:
                return new StringResource("string:dashboard_streaks_notification_text", "dashboard_streaks_notification_text",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        527L, 151L)));
            case 21:
                return new StringResource("string:dashboard_streaks_notification_title",
                        "dashboard_streaks_notification_title",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        679L, 72L)));
            case 22:
                return new StringResource("string:get_started", "get_started",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        852L, 35L)));
            case 23:
                return new StringResource("string:new", "new",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        888L, 15L)));
            case 24:
                return new StringResource("string:others", "others",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        904L, 22L)));
            case 25:
                return new StringResource("string:pick_games_button", "pick_games_button",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        927L, 49L)));
            case 26:
                return new StringResource("string:pick_games_card_button", "pick_games_card_button",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        977L, 50L)));
            case 27:
                return new StringResource("string:pick_games_dialog_button", "pick_games_dialog_button",
                        SetsKt.setOf(new ResourceItem(SetsKt.emptySet(),
                        "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr",
                        1028L, 52L)));
            // Index 28 has its own label but behaves like default; both build an
            // UnknownKoinContext and pass it through rethrow, so no resource is returned.
            case 28:
                throw rethrow(new UnknownKoinContext());
            // Negative indices and those above 28 land here; under Kotlin's default synchronized
            // lazy, a throwing initializer leaves the value unset, so each later read of that Lazy
            // retries and throws again.
            default:
                throw rethrow(new UnknownKoinContext());
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at compile time and performs no check, so the
        // original throwable propagates unchanged. The declared RuntimeException return type only
        // lets callers write throw rethrow(...) so the compiler sees the branch end, since this
        // line never completes normally.
        throw (T) thrown;
    }
}
