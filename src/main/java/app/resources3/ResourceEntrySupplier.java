/*
 * Produces one newly built object per call, chosen by an integer fixed at construction. Cases 0–12
 * give string resource descriptors, cases 13–16 give an empty byte channel, map or list, and case
 * 17 onward plus every unlisted value gives drawable resource descriptors. ResourceEntrySupplier
 * implements Kotlin's zero-argument Function0, so instances that differ only in their selector act
 * as separate factories. Each descriptor is built bottom-up: qualifier sets first, then
 * ResourceItem entries that pair those qualifiers with a path, an offset and a size, then a set of
 * items wrapped in a StringResource or DrawableResource. Calls share no state, because invoke
 * reads only the immutable selector and allocates new objects every time.
 */
package app.resources3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.ThemeQualifier;

/**
 * Builds one of several resource descriptors or empty containers, chosen by {@link #selector}.
 */
public final class ResourceEntrySupplier implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 through 28 reach the explicit cases, and any other int,
     * negatives included, falls to the default branch and yields the sudoku_trending drawable. The
     * field is final and set only in the constructor, so every call on one instance returns the
     * same kind of result.
     */
    public final int selector;

    /**
     * Takes any int without checking its range. An out-of-range value is not rejected here; it is
     * routed to the default branch later, when invoke runs.
     */
    public ResourceEntrySupplier(int selector) {
        this.selector = selector;
    }

    /**
     * Returns Object because Function0 is used raw, so callers must cast to the type their
     * selector produces: StringResource for 0, LinkedHashMap for 14, DrawableResource for 17. A
     * wrong cast shows up as a ClassCastException at the caller, not here.
     */
    @Override
    public final Object invoke() {
        // Every branch returns, so control never passes the switch, and the default branch both
        // catches unknown values and supplies the last drawable.
        switch (selector) {
            // Only an unqualified entry exists, so this one slice of the base strings file is the
            // single candidate whatever the locale. The two longs given to ResourceItem are an
            // offset and a size within that file, so this entry covers bytes 540 through 622 (540
            // + 83 - 1).
            case 0: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 540L, 83L));
                return new StringResource("string:correct_word_already_hinted", "correct_word_already_hinted", items);
            }
            // Two items: a Spanish-qualified slice of the values-es file and an unqualified slice
            // of the base file. The offsets index different files, so 1280 and 2567 are unrelated,
            // and each one is valid only for the exact contents of the file it points into.
            case 1: {
                Set languageQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
                // The array is filled in order and handed to setOf, which keeps insertion order,
                // so the Spanish item comes before the default one when the set is iterated.
                ResourceItem[] itemArray = new ResourceItem[2];
                itemArray[0] = new ResourceItem(languageQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1280L, 58L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[1] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2567L, 42L);
                // The two items have different paths, so both are kept and the set has two
                // elements.
                Set items = SetsKt.setOf(itemArray);
                return new StringResource("string:system_default", "system_default", items);
            }
            // Base-file slices sit back to back with a single byte between them. Case 1's default
            // slice ends at 2608 (2567 + 42 - 1), byte 2609 is skipped, and this 20-byte slice
            // runs from 2610 to 2629.
            case 2: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2610L, 20L));
                return new StringResource("string:time", "time", items);
            }
            // Starts at 2631, one byte past 2629, where case 2's slice ends. Its 86 bytes end at
            // 2716, and case 4's default slice begins at 2718, keeping the same one-byte spacing.
            case 3: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2631L, 86L));
                return new StringResource("string:todays_level_completed", "todays_level_completed", items);
            }
            // Same two-item layout as case 1. The Spanish slice at 1339 follows case 1's Spanish
            // slice, which ends at 1337 (1280 + 58 - 1), leaving the same one-byte gap seen in the
            // base file.
            case 4: {
                Set languageQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] itemArray = new ResourceItem[2];
                itemArray[0] = new ResourceItem(languageQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1339L, 28L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[1] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2718L, 28L);
                Set items = SetsKt.setOf(itemArray);
                return new StringResource("string:trending", "trending", items);
            }
            // Unqualified only, covering bytes 2747 to 2766 (2747 + 20 - 1). With no Spanish
            // entry, this base slice is the only item the descriptor offers under any language
            // setting.
            case 5: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2747L, 20L));
                return new StringResource("string:undo", "undo", items);
            }
            // Covers bytes 2768 to 2809, again starting one byte after the previous base slice
            // ends at 2766.
            case 6: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2768L, 42L));
                return new StringResource("string:wrong_attempts", "wrong_attempts", items);
            }
            // Offsets drop back to 202 and 289 here, so selector numbers do not follow byte order
            // in the files. Each offset is an absolute position in its file, not a position
            // relative to neighbouring cases.
            case 7: {
                Set languageQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] itemArray = new ResourceItem[2];
                itemArray[0] = new ResourceItem(languageQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 202L, 26L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[1] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 289L, 22L);
                Set items = SetsKt.setOf(itemArray);
                return new StringResource("string:cancel", "cancel", items);
            }
            // The Spanish slice (229–264) starts one byte after case 7's Spanish slice ends at 227
            // (202 + 26 - 1). The base slice (312–347) likewise follows case 7's base slice, which
            // covers 289–310.
            case 8: {
                Set languageQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] itemArray = new ResourceItem[2];
                itemArray[0] = new ResourceItem(languageQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 229L, 36L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[1] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 312L, 36L);
                Set items = SetsKt.setOf(itemArray);
                return new StringResource("string:choose_theme", "choose_theme", items);
            }
            // Base only, covering bytes 349 to 377. Byte 348 (312 + 36) is the one-byte gap after
            // case 8's base slice.
            case 9: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 349L, 29L));
                return new StringResource("string:completed", "completed", items);
            }
            // The sizes differ by language, 60 bytes against 56, so each item carries its own
            // length rather than sharing one across the descriptor.
            case 10: {
                Set languageQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] itemArray = new ResourceItem[2];
                itemArray[0] = new ResourceItem(languageQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 294L, 60L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[1] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 624L, 56L);
                Set items = SetsKt.setOf(itemArray);
                return new StringResource("string:customize_your_board", "customize_your_board", items);
            }
            // Covers bytes 681 to 723, starting one byte after case 10's base slice ends at 679
            // (624 + 56 - 1).
            case 11: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 681L, 43L));
                return new StringResource("string:daily_challenge", "daily_challenge", items);
            }
            // Last string descriptor, with a Spanish slice at 355–374 and a base slice at 725–744,
            // both 20 bytes. The next case returns a different type entirely, so a caller must
            // know which selector range it holds.
            case 12: {
                Set languageQualifiers = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] itemArray = new ResourceItem[2];
                itemArray[0] = new ResourceItem(languageQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 355L, 20L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[1] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 725L, 20L);
                Set items = SetsKt.setOf(itemArray);
                return new StringResource("string:dark", "dark", items);
            }
            // Returns a new Ktor ByteChannel built with false as its single boolean argument,
            // which is the autoFlush setting in Ktor. Each call yields its own channel, so two
            // callers never share buffered bytes.
            case 13: {
                boolean flag = false;
                return new io.ktor.utils.io.ByteChannel(flag);
            }
            // A new LinkedHashMap, which iterates in insertion order. A fresh instance per call
            // keeps one caller's entries invisible to another.
            case 14: {
                LinkedHashMap map = new LinkedHashMap();
                return map;
            }
            // Cases 15 and 16 behave identically: each returns a new empty ArrayList.
            case 15: {
                ArrayList list = new ArrayList();
                return list;
            }
            // Same result as case 15, and each call hands back an independent list.
            case 16: {
                ArrayList list = new ArrayList();
                return list;
            }
            // Drawable items pass -1 for both offset and size, unlike the strings, because each
            // path names a whole standalone file rather than a slice of a shared one. With no
            // qualifiers, this XML file is the only candidate for every theme and density.
            case 17: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/ic_erase.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_erase", items);
            }
            // Same single unqualified XML entry as case 17. DrawableResource takes only an id and
            // the items, with no separate key argument as StringResource has.
            case 18: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/ic_note.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_note", items);
            }
            // Four density-qualified WebP files plus one unqualified file. No item exists for
            // densities below HDPI, so those can be served only by the unqualified entry.
            case 19: {
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                // The array length must match the number of assignments below, because an unfilled
                // slot would put a null into the set passed to DrawableResource.
                ResourceItem[] itemArray = new ResourceItem[5];
                itemArray[0] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/ic_sudoku_logo.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[1] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/ic_sudoku_logo.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[2] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/ic_sudoku_logo.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[3] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/ic_sudoku_logo.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[4] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/ic_sudoku_logo.webp", -1L, -1L);
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:ic_sudoku_logo", items);
            }
            // Single unqualified XML entry, like cases 17, 18 and 24.
            case 20: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/ic_theme.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_theme", items);
            }
            // Ten entries: dark alone, then each of the four densities with and without dark, then
            // the unqualified file. That gives 1 + 4 × 2 + 1 = 10 items, matching the array
            // length.
            case 21: {
                Set darkQualifiers = SetsKt.setOf(ThemeQualifier.DARK);
                ResourceItem[] itemArray = new ResourceItem[10];
                itemArray[0] = new ResourceItem(darkQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-dark/info_screen_board.webp", -1L, -1L);
                // Passing an Object array to setOf builds a two-element set that holds both a
                // theme qualifier and a density qualifier. The directory name drawable-hdpi-dark
                // mirrors that pair.
                Set darkHdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.HDPI});
                itemArray[1] = new ResourceItem(darkHdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi-dark/info_screen_board.webp", -1L, -1L);
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                itemArray[2] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/info_screen_board.webp", -1L, -1L);
                Set darkXhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XHDPI});
                itemArray[3] = new ResourceItem(darkXhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi-dark/info_screen_board.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[4] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/info_screen_board.webp", -1L, -1L);
                Set darkXxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI});
                itemArray[5] = new ResourceItem(darkXxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi-dark/info_screen_board.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[6] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/info_screen_board.webp", -1L, -1L);
                Set darkXxxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI});
                itemArray[7] = new ResourceItem(darkXxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi-dark/info_screen_board.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[8] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/info_screen_board.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[9] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/info_screen_board.webp", -1L, -1L);
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:info_screen_board", items);
            }
            // Same ten-item layout as case 21 with a different file stem. Every density has both a
            // dark-qualified item and a plain one.
            case 22: {
                Set darkQualifiers = SetsKt.setOf(ThemeQualifier.DARK);
                ResourceItem[] itemArray = new ResourceItem[10];
                itemArray[0] = new ResourceItem(darkQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-dark/info_screen_sudoku_grid.webp", -1L, -1L);
                Set darkHdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.HDPI});
                itemArray[1] = new ResourceItem(darkHdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi-dark/info_screen_sudoku_grid.webp", -1L, -1L);
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                itemArray[2] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/info_screen_sudoku_grid.webp", -1L, -1L);
                Set darkXhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XHDPI});
                itemArray[3] = new ResourceItem(darkXhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi-dark/info_screen_sudoku_grid.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[4] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/info_screen_sudoku_grid.webp", -1L, -1L);
                Set darkXxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI});
                itemArray[5] = new ResourceItem(darkXxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi-dark/info_screen_sudoku_grid.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[6] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/info_screen_sudoku_grid.webp", -1L, -1L);
                Set darkXxxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI});
                itemArray[7] = new ResourceItem(darkXxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi-dark/info_screen_sudoku_grid.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[8] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/info_screen_sudoku_grid.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[9] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/info_screen_sudoku_grid.webp", -1L, -1L);
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:info_screen_sudoku_grid", items);
            }
            // Same ten-item pattern again. Adding another density would need two more items and a
            // larger array, placed as shown: the dark-qualified item first, the plain density item
            // second.
            case 23: {
                Set darkQualifiers = SetsKt.setOf(ThemeQualifier.DARK);
                ResourceItem[] itemArray = new ResourceItem[10];
                itemArray[0] = new ResourceItem(darkQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-dark/info_screen_turn_notes_on.webp", -1L, -1L);
                Set darkHdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.HDPI});
                itemArray[1] = new ResourceItem(darkHdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi-dark/info_screen_turn_notes_on.webp", -1L, -1L);
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                itemArray[2] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/info_screen_turn_notes_on.webp", -1L, -1L);
                Set darkXhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XHDPI});
                itemArray[3] = new ResourceItem(darkXhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi-dark/info_screen_turn_notes_on.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[4] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/info_screen_turn_notes_on.webp", -1L, -1L);
                Set darkXxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI});
                itemArray[5] = new ResourceItem(darkXxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi-dark/info_screen_turn_notes_on.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[6] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/info_screen_turn_notes_on.webp", -1L, -1L);
                Set darkXxxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI});
                itemArray[7] = new ResourceItem(darkXxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi-dark/info_screen_turn_notes_on.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[8] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/info_screen_turn_notes_on.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[9] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/info_screen_turn_notes_on.webp", -1L, -1L);
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:info_screen_turn_notes_on", items);
            }
            // Single unqualified XML entry, used for every theme and density.
            case 24: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/reverse_arrow.xml", -1L, -1L));
                return new DrawableResource("drawable:reverse_arrow", items);
            }
            // Single unqualified WebP file, unlike the other WebP drawables, which list density
            // variants. This one file is the only candidate on every screen.
            case 25: {
                Set qualifiers = SetsKt.emptySet();
                Set items = SetsKt.setOf(new ResourceItem(qualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/share_image_bg.webp", -1L, -1L));
                return new DrawableResource("drawable:share_image_bg", items);
            }
            // Ten-item dark and density layout, matching case 21 entry for entry.
            case 26: {
                Set darkQualifiers = SetsKt.setOf(ThemeQualifier.DARK);
                ResourceItem[] itemArray = new ResourceItem[10];
                itemArray[0] = new ResourceItem(darkQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-dark/sudoku_background.webp", -1L, -1L);
                Set darkHdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.HDPI});
                itemArray[1] = new ResourceItem(darkHdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi-dark/sudoku_background.webp", -1L, -1L);
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                itemArray[2] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/sudoku_background.webp", -1L, -1L);
                Set darkXhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XHDPI});
                itemArray[3] = new ResourceItem(darkXhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi-dark/sudoku_background.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[4] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/sudoku_background.webp", -1L, -1L);
                Set darkXxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI});
                itemArray[5] = new ResourceItem(darkXxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi-dark/sudoku_background.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[6] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/sudoku_background.webp", -1L, -1L);
                Set darkXxxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI});
                itemArray[7] = new ResourceItem(darkXxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi-dark/sudoku_background.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[8] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/sudoku_background.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[9] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/sudoku_background.webp", -1L, -1L);
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:sudoku_background", items);
            }
            // Five-item density layout like case 19, with no dark-qualified items, so the same set
            // of images applies under either theme.
            case 27: {
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem[] itemArray = new ResourceItem[5];
                itemArray[0] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/sudoku_challenge.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[1] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/sudoku_challenge.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[2] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/sudoku_challenge.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[3] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/sudoku_challenge.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[4] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/sudoku_challenge.webp", -1L, -1L);
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:sudoku_challenge", items);
            }
            // Same five-item density layout as case 27, differing only in the file stem.
            case 28: {
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem[] itemArray = new ResourceItem[5];
                itemArray[0] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/sudoku_challenge_completed.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[1] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/sudoku_challenge_completed.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[2] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/sudoku_challenge_completed.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[3] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/sudoku_challenge_completed.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[4] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/sudoku_challenge_completed.webp", -1L, -1L);
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:sudoku_challenge_completed", items);
            }
            // Reached for 29 and for every value outside 0–28, negatives such as -1 included. It
            // returns the ten-item dark and density descriptor for sudoku_trending, so an unknown
            // selector yields this drawable rather than an error.
            default: {
                Set darkQualifiers = SetsKt.setOf(ThemeQualifier.DARK);
                ResourceItem[] itemArray = new ResourceItem[10];
                itemArray[0] = new ResourceItem(darkQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-dark/sudoku_trending.webp", -1L, -1L);
                Set darkHdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.HDPI});
                itemArray[1] = new ResourceItem(darkHdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi-dark/sudoku_trending.webp", -1L, -1L);
                Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
                itemArray[2] = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-hdpi/sudoku_trending.webp", -1L, -1L);
                Set darkXhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XHDPI});
                itemArray[3] = new ResourceItem(darkXhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi-dark/sudoku_trending.webp", -1L, -1L);
                Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
                itemArray[4] = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xhdpi/sudoku_trending.webp", -1L, -1L);
                Set darkXxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXHDPI});
                itemArray[5] = new ResourceItem(darkXxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi-dark/sudoku_trending.webp", -1L, -1L);
                Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
                itemArray[6] = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxhdpi/sudoku_trending.webp", -1L, -1L);
                Set darkXxxhdpiQualifiers = SetsKt.setOf(new Object[]{ThemeQualifier.DARK, DensityQualifier.XXXHDPI});
                itemArray[7] = new ResourceItem(darkXxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi-dark/sudoku_trending.webp", -1L, -1L);
                Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
                itemArray[8] = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable-xxxhdpi/sudoku_trending.webp", -1L, -1L);
                Set defaultQualifiers = SetsKt.emptySet();
                itemArray[9] = new ResourceItem(defaultQualifiers, "composeResources/com.ralvolia.kmp.games.sudoku.generated.resources/drawable/sudoku_trending.webp", -1L, -1L);
                // setOf keeps insertion order and drops equal entries. All ten paths differ, so
                // all ten items survive into the descriptor.
                Set items = SetsKt.setOf(itemArray);
                return new DrawableResource("drawable:sudoku_trending", items);
            }
        }
    }

}
