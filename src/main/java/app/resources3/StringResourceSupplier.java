/*
 * Turns an int index into one Compose Multiplatform StringResource, building it anew on each call.
 * Each StringResource pairs an id of the form "string:KEY" with its key and a set of
 * ResourceItems. Each item names a compiled strings file, the locale qualifiers it applies to, and
 * the byte offset and length of the key's entry in that file. Keys with a Spanish translation
 * carry two items, one qualified with "es" and one unqualified, while the rest carry only the
 * unqualified item. Because the class implements Function0, an instance can go wherever Kotlin
 * takes a no-argument function, and invoke does the build.
 */
package app.resources3;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the string resource selected by {@code index}, pointing at its entries
 * in the default and, where present, the Spanish string files.
 */
public final class StringResourceSupplier implements Function0 {
    /**
     * The case that invoke builds; the constructor sets it once and nothing changes it, so one
     * instance always yields the same key.
     */
    public final int index;

    /**
     * Any int is accepted: nothing checks the range here, and a value outside 0 to 28, negative
     * ones included, falls to the default case of invoke.
     */
    public StringResourceSupplier(int i) {
        this.index = i;
    }

    /**
     * Builds a new StringResource and new item sets on every call; nothing is cached in this
     * class, so repeated calls return distinct objects, and a caller that wants one shared
     * instance must keep the first result.
     */
    @Override
    public final Object invoke() {
        // The index is the only link to a key and does not follow key order: 5 is
        // applied_successfully, 9 is back_to_home and 21 is back_to_menu, so renumbering a case
        // changes the string that every holder of that index gets.
        switch (this.index) {
            case 0:
                // The two numbers are the entry's byte offset and length in the default file:
                // erase covers bytes 860 to 880, and the next default entry, error_playing_ad,
                // starts at 882, so editing a strings file shifts offsets that the later cases
                // must match.
                return new StringResource("string:erase", "erase", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 860, 21)));
            case 1:
                // Each item keeps its own offset and length because a translation's size differs:
                // here the Spanish text is read as 136 bytes at 434 and the default as 104 bytes
                // at 882.
                return new StringResource("string:error_playing_ad", "error_playing_ad", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 434, 136), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 882, 104)));
            case 2:
                return new StringResource("string:explosion_content_description", "explosion_content_description", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 571, 49), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 987, 49)));
            case 3:
                // With only the unqualified item, game_complete shows the default text in every
                // locale, Spanish included.
                return new StringResource("string:game_complete", "game_complete", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1037, 41)));
            case 4:
                return new StringResource("string:game_hp_indicator", "game_hp_indicator", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 621, 41), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1079, 41)));
            case 5:
                // Here both items start at offset 10, but the lengths differ, 60 bytes for Spanish
                // and 64 for the default; the default entry covers bytes 10 to 73, and
                // back_to_home, case 9, begins at 75, the same one-byte gap as after erase.
                return new StringResource("string:applied_successfully", "applied_successfully", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 10, 60), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 10, 64)));
            case 6:
                return new StringResource("string:game_left_button", "game_left_button", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 663, 36), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1121, 36)));
            case 7:
                return new StringResource("string:game_over", "game_over", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1158, 29)));
            case 8:
                return new StringResource("string:game_pause_dialog_title", "game_pause_dialog_title", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 700, 39), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1188, 39)));
            case 9:
                return new StringResource("string:back_to_home", "back_to_home", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 75, 36)));
            case 10:
                // game_paused sits after game_paused_now in the default file: case 11 covers bytes
                // 1228 to 1270 and this entry starts at 1272, so file order, key order and index
                // order are three separate things.
                return new StringResource("string:game_paused", "game_paused", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1272, 35)));
            case 11:
                return new StringResource("string:game_paused_now", "game_paused_now", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1228, 43)));
            case 12:
                return new StringResource("string:game_right_button", "game_right_button", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 740, 41), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1308, 41)));
            case 13:
                return new StringResource("string:game_settings_button", "game_settings_button", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 782, 40), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1350, 40)));
            case 14:
                // hard has no Spanish item, so it stays in the default language even when hint,
                // case 15, is shown in Spanish.
                return new StringResource("string:hard", "hard", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1391, 20)));
            case 15:
                return new StringResource("string:hint", "hint", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 823, 20), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1412, 20)));
            case 16:
                // confirm lies early in both files, at 266 in the Spanish one and 379 in the
                // default, although its index is 16.
                return new StringResource("string:confirm", "confirm", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 266, 27), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 379, 27)));
            case 17:
                return new StringResource("string:home", "home", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1433, 20)));
            case 18:
                return new StringResource("string:how_to_play", "how_to_play", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1454, 35)));
            case 19:
                // At 130 bytes from 1490, this is the longest default entry in the switch; like
                // the other keys without an "es" item, it has no Spanish form.
                return new StringResource("string:internet_acting_up", "internet_acting_up", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1490, 130)));
            case 20:
                return new StringResource("string:keep_going", "keep_going", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1621, 34)));
            case 21:
                return new StringResource("string:back_to_menu", "back_to_menu", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 112, 36)));
            case 22:
                // Spanish entries keep the same one-byte spacing: laser covers bytes 844 to 876,
                // and letter, case 23, begins at 878.
                return new StringResource("string:laser", "laser", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 844, 33), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1656, 33)));
            case 23:
                return new StringResource("string:letter", "letter", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 878, 22), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1690, 22)));
            case 24:
                return new StringResource("string:light", "light", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 901, 21), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1713, 21)));
            case 25:
                // Res.kt's Res.string.loading reads StringResources.indexedResource25, whose name
                // carries this case's number.
                return new StringResource("string:loading", "loading", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 923, 27), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1735, 27)));
            case 26:
                return new StringResource("string:maybe_later", "maybe_later", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1763, 35)));
            case 27:
                // connection_lost is index 27 but sits at 407 in the default file, right after
                // confirm, which covers bytes 379 to 405.
                return new StringResource("string:connection_lost", "connection_lost", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 407, 55)));
            case 28:
                // The last listed case; any higher index goes to default.
                return new StringResource("string:medium", "medium", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1799, 22)));
            // Every index the switch does not list also lands here, so an unlisted number yields
            // mineral_content_description rather than an error; its Spanish entry is 47 bytes at
            // 951, and the default one is 47 bytes at 1822.
            default:
                // This key, like others built with a LanguageQualifier("es") item, has a Spanish
                // entry alongside the unqualified one. The item with the empty set is the one used
                // when no qualified item matches the current locale.
                return new StringResource("string:mineral_content_description", "mineral_content_description", SetsKt.setOf(new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 951, 47), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1822, 47)));
        }
    }
}
