/*
 * Builds, on demand, the StringResource descriptor for one string key, chosen by an integer
 * selector. StringResources wraps each instance in a Kotlin Lazy, so invoke runs only when its
 * field is first read. Each descriptor holds its key, an id formed by prefixing the key with
 * "string:", and a set of ResourceItem entries. Each entry points into a compiled .cvr strings
 * file by path plus offset and size. Keys with a Spanish translation carry two items, one tagged
 * with the "es" language qualifier and one unqualified; the rest carry only the unqualified item,
 * which the resources library uses for every locale.
 */
package app.resources3;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * One class covers thirty keys: the selector picks the branch, so each key needs only a different
 * constructor argument rather than its own type.
 */
public final class StringResourceSupplier2 implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 select their own case. Every other value, including 29
     * used by syncWithSystemMode and any negative number, falls to the default branch.
     */
    public final int selector;

    public StringResourceSupplier2(int i) {
        this.selector = i;
    }

    /**
     * Returns a new StringResource on every call and caches nothing itself; building each key once
     * comes from the Lazy wrapper, whose default synchronized mode runs this once per field, or
     * again on the next read if a call throws.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers do not follow key order: 3 maps to better_luck_next_time, between new_game
        // and notes, so the index-to-key pairing is set only by the constructor arguments in
        // StringResources.
        switch (this.selector) {
            case 0:
                // An empty qualifier set marks the default item, the one chosen when no qualified
                // item matches the current environment.
                Set emptySet = SetsKt.emptySet();
                // Offset 1870 and size 28 locate the entry inside the default file. The next case,
                // my_achievement, starts at 1899, one byte past 1870 + 28 = 1898, and the other
                // default-file ranges keep that one-byte spacing. These numbers are hard-coded, so
                // any change that moves an entry in the .cvr file must be matched here or lookups
                // read the wrong bytes.
                Set resourceSet = SetsKt.setOf(new ResourceItem(emptySet, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1870L, 28L));
                return new StringResource("string:mistakes", "mistakes", resourceSet);
            case 1:
                Set emptySet2 = SetsKt.emptySet();
                Set resourceSet2 = SetsKt.setOf(new ResourceItem(emptySet2, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1899L, 42L));
                return new StringResource("string:my_achievement", "my_achievement", resourceSet2);
            case 2:
                Set emptySet3 = SetsKt.emptySet();
                Set resourceSet3 = SetsKt.setOf(new ResourceItem(emptySet3, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1942L, 28L));
                return new StringResource("string:new_game", "new_game", resourceSet3);
            case 3:
                // With both items present, an environment whose language is es resolves to the
                // values-es file and any other language to the unqualified values file.
                Set nearbySet = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr4 = new ResourceItem[2];
                // Offsets in the Spanish file are counted separately from the default file. This
                // entry covers 71 up to 152 (81 bytes), and bomb in case 15 starts at 153, again
                // one byte after the end.
                resourceItemArr4[0] = new ResourceItem(nearbySet, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 71L, 81L);
                Set emptySet4 = SetsKt.emptySet();
                // The default item for the same key is 69 bytes against 81 for the Spanish one,
                // because each item's size is measured in its own file.
                resourceItemArr4[1] = new ResourceItem(emptySet4, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 170L, 69L);
                // The set holds both items; which one is used is decided by their qualifiers, not
                // by their position in the set.
                Set resourceSet4 = SetsKt.setOf((Object[]) resourceItemArr4);
                return new StringResource("string:better_luck_next_time", "better_luck_next_time", resourceSet4);
            case 4:
                Set emptySet5 = SetsKt.emptySet();
                Set resourceSet5 = SetsKt.setOf(new ResourceItem(emptySet5, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1971L, 21L));
                return new StringResource("string:notes", "notes", resourceSet5);
            case 5:
                Set emptySet6 = SetsKt.emptySet();
                Set resourceSet6 = SetsKt.setOf(new ResourceItem(emptySet6, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 1993L, 15L));
                return new StringResource("string:off", "off", resourceSet6);
            case 6:
                Set nearbySet2 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr7 = new ResourceItem[2];
                // ok takes 22 bytes in the Spanish file at 999 and 14 in the default file at 2009,
                // one byte after off ends at 1993 + 15 = 2008.
                resourceItemArr7[0] = new ResourceItem(nearbySet2, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 999L, 22L);
                Set emptySet7 = SetsKt.emptySet();
                resourceItemArr7[1] = new ResourceItem(emptySet7, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2009L, 14L);
                Set resourceSet7 = SetsKt.setOf((Object[]) resourceItemArr7);
                return new StringResource("string:ok", "ok", resourceSet7);
            case 7:
                Set emptySet8 = SetsKt.emptySet();
                Set resourceSet8 = SetsKt.setOf(new ResourceItem(emptySet8, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2024L, 14L));
                return new StringResource("string:on", "on", resourceSet8);
            case 8:
                Set emptySet9 = SetsKt.emptySet();
                // This entry lies early in the default file, apart from its numeric neighbours:
                // continue_game in case 19 starts at 498 = 463 + 34 + 1.
                Set resourceSet9 = SetsKt.setOf(new ResourceItem(emptySet9, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 463L, 34L));
                return new StringResource("string:continue_daily", "continue_daily", resourceSet9);
            case 9:
                Set emptySet10 = SetsKt.emptySet();
                Set resourceSet10 = SetsKt.setOf(new ResourceItem(emptySet10, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2039L, 21L));
                return new StringResource("string:pause", "pause", resourceSet10);
            case 10:
                Set emptySet11 = SetsKt.emptySet();
                Set resourceSet11 = SetsKt.setOf(new ResourceItem(emptySet11, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2061L, 20L));
                return new StringResource("string:play", "play", resourceSet11);
            case 11:
                Set emptySet12 = SetsKt.emptySet();
                Set resourceSet12 = SetsKt.setOf(new ResourceItem(emptySet12, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2082L, 28L));
                return new StringResource("string:progress", "progress", resourceSet12);
            case 12:
                Set emptySet13 = SetsKt.emptySet();
                Set resourceSet13 = SetsKt.setOf(new ResourceItem(emptySet13, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2111L, 22L));
                return new StringResource("string:random", "random", resourceSet13);
            case 13:
                Set emptySet14 = SetsKt.emptySet();
                Set resourceSet14 = SetsKt.setOf(new ResourceItem(emptySet14, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2174L, 27L));
                return new StringResource("string:restart", "restart", resourceSet14);
            case 14:
                Set nearbySet3 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr15 = new ResourceItem[2];
                // Both items here are 39 bytes, and cases 15, 22, 23, 25 and 27 also match; equal
                // sizes are not required, since cases 3, 6, 20 and the default differ.
                resourceItemArr15[0] = new ResourceItem(nearbySet3, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1022L, 39L);
                Set emptySet15 = SetsKt.emptySet();
                resourceItemArr15[1] = new ResourceItem(emptySet15, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2134L, 39L);
                Set resourceSet15 = SetsKt.setOf((Object[]) resourceItemArr15);
                return new StringResource("string:restart_game_button", "restart_game_button", resourceSet15);
            case 15:
                Set nearbySet4 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr16 = new ResourceItem[2];
                resourceItemArr16[0] = new ResourceItem(nearbySet4, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 153L, 20L);
                Set emptySet16 = SetsKt.emptySet();
                // Storing the item in a local before placing it changes nothing; cases 16 to 28
                // use the same form before calling setOf on one item.
                ResourceItem resourceItem = new ResourceItem(emptySet16, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 240L, 20L);
                resourceItemArr16[1] = resourceItem;
                Set resourceSet16 = SetsKt.setOf((Object[]) resourceItemArr16);
                return new StringResource("string:bomb", "bomb", resourceSet16);
            case 16:
                Set emptySet17 = SetsKt.emptySet();
                ResourceItem resourceItem2 = new ResourceItem(emptySet17, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2238L, 22L);
                Set set2 = SetsKt.setOf(resourceItem2);
                return new StringResource("string:resume", "resume", set2);
            case 17:
                Set emptySet18 = SetsKt.emptySet();
                // resume_game lies just before resume in the file: 2202 + 35 = 2237, and resume in
                // case 16 starts at 2238.
                ResourceItem resourceItem3 = new ResourceItem(emptySet18, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2202L, 35L);
                Set set3 = SetsKt.setOf(resourceItem3);
                return new StringResource("string:resume_game", "resume_game", set3);
            case 18:
                Set emptySet19 = SetsKt.emptySet();
                ResourceItem resourceItem4 = new ResourceItem(emptySet19, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2261L, 21L);
                Set set4 = SetsKt.setOf(resourceItem4);
                return new StringResource("string:retry", "retry", set4);
            case 19:
                Set emptySet20 = SetsKt.emptySet();
                ResourceItem resourceItem5 = new ResourceItem(emptySet20, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 498L, 41L);
                Set set5 = SetsKt.setOf(resourceItem5);
                return new StringResource("string:continue_game", "continue_game", set5);
            case 20:
                Set nearbySet5 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr17 = new ResourceItem[2];
                // Here the Spanish item is 50 bytes and the default one 42, so the two sizes must
                // be kept separately.
                resourceItemArr17[0] = new ResourceItem(nearbySet5, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1062L, 50L);
                Set emptySet21 = SetsKt.emptySet();
                resourceItemArr17[1] = new ResourceItem(emptySet21, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2283L, 42L);
                Set resourceSet17 = SetsKt.setOf((Object[]) resourceItemArr17);
                return new StringResource("string:reward_granted", "reward_granted", resourceSet17);
            case 21:
                Set emptySet22 = SetsKt.emptySet();
                ResourceItem resourceItem6 = new ResourceItem(emptySet22, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2326L, 21L);
                Set set6 = SetsKt.setOf(resourceItem6);
                return new StringResource("string:share", "share", set6);
            case 22:
                Set nearbySet6 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr18 = new ResourceItem[2];
                resourceItemArr18[0] = new ResourceItem(nearbySet6, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1113L, 20L);
                Set emptySet23 = SetsKt.emptySet();
                resourceItemArr18[1] = new ResourceItem(emptySet23, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2348L, 20L);
                Set resourceSet18 = SetsKt.setOf((Object[]) resourceItemArr18);
                return new StringResource("string:ship", "ship", resourceSet18);
            case 23:
                Set nearbySet7 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr19 = new ResourceItem[2];
                resourceItemArr19[0] = new ResourceItem(nearbySet7, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1134L, 36L);
                Set emptySet24 = SetsKt.emptySet();
                resourceItemArr19[1] = new ResourceItem(emptySet24, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2369L, 36L);
                Set resourceSet19 = SetsKt.setOf((Object[]) resourceItemArr19);
                return new StringResource("string:space_object", "space_object", resourceSet19);
            case 24:
                Set emptySet25 = SetsKt.emptySet();
                ResourceItem resourceItem7 = new ResourceItem(emptySet25, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2406L, 28L);
                Set set7 = SetsKt.setOf(resourceItem7);
                return new StringResource("string:spin_now", "spin_now", set7);
            case 25:
                Set nearbySet8 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr20 = new ResourceItem[2];
                resourceItemArr20[0] = new ResourceItem(nearbySet8, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1171L, 30L);
                Set emptySet26 = SetsKt.emptySet();
                resourceItemArr20[1] = new ResourceItem(emptySet26, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2435L, 30L);
                Set resourceSet20 = SetsKt.setOf((Object[]) resourceItemArr20);
                return new StringResource("string:splash", "splash", resourceSet20);
            case 26:
                Set emptySet27 = SetsKt.emptySet();
                ResourceItem resourceItem8 = new ResourceItem(emptySet27, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2466L, 21L);
                Set set8 = SetsKt.setOf(resourceItem8);
                return new StringResource("string:start", "start", set8);
            case 27:
                Set nearbySet9 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr21 = new ResourceItem[2];
                resourceItemArr21[0] = new ResourceItem(nearbySet9, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 174L, 27L);
                Set emptySet28 = SetsKt.emptySet();
                resourceItemArr21[1] = new ResourceItem(emptySet28, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 261L, 27L);
                Set resourceSet21 = SetsKt.setOf((Object[]) resourceItemArr21);
                return new StringResource("string:booster", "booster", resourceSet21);
            case 28:
                Set emptySet29 = SetsKt.emptySet();
                ResourceItem resourceItem9 = new ResourceItem(emptySet29, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2488L, 20L);
                Set set9 = SetsKt.setOf(resourceItem9);
                return new StringResource("string:stop", "stop", set9);
            // Reached for 29 and for any selector outside 0 to 28, so an unmatched index still
            // returns this descriptor instead of throwing.
            default:
                Set nearbySet10 = SetsKt.setOf(new LanguageQualifier("es"));
                ResourceItem[] resourceItemArr22 = new ResourceItem[2];
                resourceItemArr22[0] = new ResourceItem(nearbySet10, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr", 1202L, 77L);
                Set emptySet30 = SetsKt.emptySet();
                // The last default-file range shown, starting at 2509 just after stop at 2488 +
                // 20. Its 57 bytes compare with 77 for the Spanish entry at 1202.
                resourceItemArr22[1] = new ResourceItem(emptySet30, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr", 2509L, 57L);
                Set resourceSet22 = SetsKt.setOf((Object[]) resourceItemArr22);
                return new StringResource("string:sync_with_system_mode", "sync_with_system_mode", resourceSet22);
        }
    }
}
