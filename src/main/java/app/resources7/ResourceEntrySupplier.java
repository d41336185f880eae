/*
 * Maps an integer index to one resource descriptor of the Compose resources library. Indexes 0 to
 * 16 give DrawableResource objects, 17 to 28 give StringResource objects, and any other value
 * gives the "play" string. The index is fixed at construction, and each invoke call runs the
 * switch and builds new qualifier sets, ResourceItem lists and a new descriptor, so this class
 * keeps no cache between calls. Drawable entries list one file per theme or density variant, each
 * tagged with its qualifier set. String entries instead point at byte ranges inside one shared
 * .cvr file.
 */
package app.resources7;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.ThemeQualifier;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Builds the drawable or string resource descriptor selected by {@link #entryIndex}.
 */
public final class ResourceEntrySupplier implements Function0 {
    /**
     * The only state the class holds; it is set once by the constructor and read by every invoke
     * call. It is not range-checked. Values 0 to 28 reach a named case, and every other value,
     * negatives included, falls to the default branch. An out-of-range index therefore quietly
     * yields the "play" string descriptor rather than an error.
     */
    public final int entryIndex;

    /**
     * Accepts any int without validation. For example, new ResourceEntrySupplier(42) is a valid
     * instance whose invoke always returns the default "play" StringResource.
     */
    public ResourceEntrySupplier(int index) {
        // Because the field is final, one instance always answers with the same resource. A
        // different resource needs a new instance.
        this.entryIndex = index;
    }

    /**
     * Fulfils the no-argument Function0 contract with a raw Object result, so a caller must cast
     * to DrawableResource for indexes 0 to 16 and to StringResource otherwise. Every call
     * allocates fresh sets and items from the literals below. Calling twice on one instance
     * therefore returns two separately allocated descriptors with the same content.
     */
    @Override
    public final Object invoke() {
        // The cases fall into four shapes. Cases 0 to 3, 11 and 12 hold one unqualified file.
        // Cases 6, 8 and 13 to 16 hold five density-tagged files. Cases 4, 5, 7, 9 and 10 hold ten
        // files tagged by theme and density. Cases 17 to 28 and the default are string entries.
        // New entries should follow the shape whose folders actually exist on disk.
        switch (entryIndex) {
            // A single-file drawable. The -1L offset and size on drawable items differ from the
            // string items, which carry real byte ranges. Here they mark the item as a whole file
            // rather than a slice.
            case 0: {
                // An empty qualifier set carries no theme or density requirement. As the only
                // item, it is the file listed for every environment.
                Set emptySet = SetsKt.emptySet();
                // Kotlin's one-argument setOf wraps the single item in an immutable one-element
                // set.
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/ic_hint.xml",
                        -1L, -1L));
                // The id is the "drawable:" prefix followed by the file's base name without
                // extension. The folder name and the id must agree by hand, since nothing here
                // derives one from the other.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_hint", files);
            }
            // Same single-file shape as case 0. Only the path and the id change.
            case 1: {
                Set emptySet = SetsKt.emptySet();
                // The path keeps the vector .xml extension. The multi-variant cases further down
                // use .webp files.
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/ic_share_card.xml",
                        -1L, -1L));
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_share_card", files);
            }
            // Single unqualified file, same shape as case 0.
            case 2: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/ic_shuffle.xml",
                        -1L, -1L));
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_shuffle", files);
            }
            // Single unqualified file, same shape as case 0. This is the last of the four plain
            // icon entries that open the switch.
            case 3: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/ic_topic.xml",
                        -1L, -1L));
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_topic", files);
            }
            // Builds ten items for one image: a dark-only file; for each of HDPI, XHDPI, XXHDPI
            // and XXXHDPI, a dark-plus-density file and a density-only file; and a default file.
            // That is 1 + 4 × 2 + 1 = 10, which is exactly the array size allocated further down.
            case 4: {
                // One local holds the DARK constant. Every dark set in this case therefore uses
                // the same qualifier value.
                ThemeQualifier darkQualifier = ThemeQualifier.DARK;
                // A set holding only DARK, for the file in the drawable-dark folder that has no
                // density suffix.
                Set darkSet = SetsKt.setOf(darkQualifier);
                ResourceItem darkFile = new ResourceItem(darkSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // The two-element array is passed as the vararg argument of setOf, which yields
                // the two-qualifier set {DARK, HDPI}.
                Object[] darkHdpiArgs = new Object[2];
                darkHdpiArgs[0] = darkQualifier;
                // The assignment inside the cast writes HDPI into slot 1 and also keeps it in
                // hdpiQualifier. That local is reused for the density-only set, so one read serves
                // both variants.
                DensityQualifier hdpiQualifier = (DensityQualifier) (darkHdpiArgs[1] = DensityQualifier.HDPI);
                // Kotlin's vararg setOf returns an insertion-ordered set, so this set iterates
                // DARK then HDPI.
                Set darkHdpiSet = SetsKt.setOf(darkHdpiArgs);
                // The folder suffix "hdpi-dark" mirrors the two qualifiers in the set, density
                // first and theme second in the path name.
                ResourceItem darkHdpiFile = new ResourceItem(darkHdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // The same density without a theme tag, paired with the drawable-hdpi folder. It
                // differs from the previous item only by the absence of DARK.
                Set hdpiSet = SetsKt.setOf(hdpiQualifier);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // Repeats the dark-plus-density step for XHDPI, again capturing the constant for
                // the density-only item that follows.
                Object[] darkXhdpiArgs = new Object[2];
                darkXhdpiArgs[0] = darkQualifier;
                DensityQualifier xhdpiQualifier = (DensityQualifier) (darkXhdpiArgs[1] = DensityQualifier.XHDPI);
                Set darkXhdpiSet = SetsKt.setOf(darkXhdpiArgs);
                ResourceItem darkXhdpiFile = new ResourceItem(darkXhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // The density-only XHDPI item reuses the captured constant.
                Set xhdpiSet = SetsKt.setOf(xhdpiQualifier);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // Dark-plus-density step for XXHDPI, following the same array-and-capture pattern
                // as the HDPI block.
                Object[] darkXxhdpiArgs = new Object[2];
                darkXxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxhdpiQualifier = (DensityQualifier) (darkXxhdpiArgs[1] = DensityQualifier.XXHDPI);
                Set darkXxhdpiSet = SetsKt.setOf(darkXxhdpiArgs);
                ResourceItem darkXxhdpiFile = new ResourceItem(darkXxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(xxhdpiQualifier);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // The last and highest density. XXXHDPI is handled the same way, giving the ninth
                // and tenth qualifier sets before the default.
                Object[] darkXxxhdpiArgs = new Object[2];
                darkXxxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxxhdpiQualifier = (DensityQualifier) (darkXxxhdpiArgs[1] = DensityQualifier.XXXHDPI);
                Set darkXxxhdpiSet = SetsKt.setOf(darkXxxhdpiArgs);
                ResourceItem darkXxxhdpiFile = new ResourceItem(darkXxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(xxxhdpiQualifier);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // Sized for exactly ten items. If a variant is removed without shrinking the
                // array, a null slot reaches setOf. If a variant is added without growing it, the
                // write at index 10 throws ArrayIndexOutOfBoundsException.
                ResourceItem[] files = new ResourceItem[10];
                // The unqualified file in the plain drawable folder. It is placed last in the
                // list.
                Set emptySet = SetsKt.emptySet();
                ResourceItem defaultFile = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/ic_word_jumble_calendar.webp",
                        -1L, -1L);
                // Slot order is dark, then each density's dark and plain pair in ascending
                // density, then the default. The insertion-ordered set built below keeps this
                // sequence.
                files[0] = darkFile;
                files[1] = darkHdpiFile;
                files[2] = hdpiFile;
                files[3] = darkXhdpiFile;
                files[4] = xhdpiFile;
                files[5] = darkXxhdpiFile;
                files[6] = xxhdpiFile;
                files[7] = darkXxxhdpiFile;
                files[8] = xxxhdpiFile;
                // The default item is written last, after every qualified variant.
                files[9] = defaultFile;
                // The whole array goes in as setOf's vararg, producing a ten-element ordered set.
                Set allFiles = SetsKt.setOf(files);
                // The id repeats the base name used in every path above. A rename must update the
                // id and all ten paths together.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_word_jumble_calendar", allFiles);
            }
            // Same ten-file theme-and-density layout as case 4, for the disabled state of the
            // submit button. Cases 5, 9 and 10 are button states that share this layout, so a
            // density added to one would normally be added to all three.
            case 5: {
                // A fresh DARK local for this case; locals from case 4 are out of scope inside
                // this block.
                ThemeQualifier darkQualifier = ThemeQualifier.DARK;
                Set darkSet = SetsKt.setOf(darkQualifier);
                ResourceItem darkFile = new ResourceItem(darkSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/submit_button_disabled.webp",
                        -1L, -1L);
                Object[] darkHdpiArgs = new Object[2];
                darkHdpiArgs[0] = darkQualifier;
                // The same capture trick stores HDPI in the array and in hdpiQualifier for the
                // plain HDPI item.
                DensityQualifier hdpiQualifier = (DensityQualifier) (darkHdpiArgs[1] = DensityQualifier.HDPI);
                Set darkHdpiSet = SetsKt.setOf(darkHdpiArgs);
                ResourceItem darkHdpiFile = new ResourceItem(darkHdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/submit_button_disabled.webp",
                        -1L, -1L);
                Set hdpiSet = SetsKt.setOf(hdpiQualifier);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/submit_button_disabled.webp",
                        -1L, -1L);
                Object[] darkXhdpiArgs = new Object[2];
                darkXhdpiArgs[0] = darkQualifier;
                // XHDPI pair, built the same way.
                DensityQualifier xhdpiQualifier = (DensityQualifier) (darkXhdpiArgs[1] = DensityQualifier.XHDPI);
                Set darkXhdpiSet = SetsKt.setOf(darkXhdpiArgs);
                ResourceItem darkXhdpiFile = new ResourceItem(darkXhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/submit_button_disabled.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(xhdpiQualifier);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/submit_button_disabled.webp",
                        -1L, -1L);
                Object[] darkXxhdpiArgs = new Object[2];
                darkXxhdpiArgs[0] = darkQualifier;
                // XXHDPI pair, built the same way.
                DensityQualifier xxhdpiQualifier = (DensityQualifier) (darkXxhdpiArgs[1] = DensityQualifier.XXHDPI);
                Set darkXxhdpiSet = SetsKt.setOf(darkXxhdpiArgs);
                ResourceItem darkXxhdpiFile = new ResourceItem(darkXxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/submit_button_disabled.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(xxhdpiQualifier);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/submit_button_disabled.webp",
                        -1L, -1L);
                Object[] darkXxxhdpiArgs = new Object[2];
                darkXxxhdpiArgs[0] = darkQualifier;
                // XXXHDPI pair, built the same way.
                DensityQualifier xxxhdpiQualifier = (DensityQualifier) (darkXxxhdpiArgs[1] = DensityQualifier.XXXHDPI);
                Set darkXxxhdpiSet = SetsKt.setOf(darkXxxhdpiArgs);
                ResourceItem darkXxxhdpiFile = new ResourceItem(darkXxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/submit_button_disabled.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(xxxhdpiQualifier);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/submit_button_disabled.webp",
                        -1L, -1L);
                // Ten slots again. The count must match the items assigned below.
                ResourceItem[] files = new ResourceItem[10];
                Set emptySet = SetsKt.emptySet();
                ResourceItem defaultFile = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/submit_button_disabled.webp",
                        -1L, -1L);
                // Same slot order as case 4: dark, density pairs in ascending density, default
                // last.
                files[0] = darkFile;
                files[1] = darkHdpiFile;
                files[2] = hdpiFile;
                files[3] = darkXhdpiFile;
                files[4] = xhdpiFile;
                files[5] = darkXxhdpiFile;
                files[6] = xxhdpiFile;
                files[7] = darkXxxhdpiFile;
                files[8] = xxxhdpiFile;
                files[9] = defaultFile;
                Set allFiles = SetsKt.setOf(files);
                // The id matches the submit_button_disabled base name in the paths.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:submit_button_disabled", allFiles);
            }
            // Five items with density qualifiers only and no dark-tagged file. Theme plays no part
            // in choosing among these files, so every theme is served from the same set.
            case 6: {
                // No dark sets need the density constants here, so each is read directly into its
                // own one-element set without the array capture used in the ten-file cases.
                Set hdpiSet = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/ic_word_jumble_logo.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(DensityQualifier.XHDPI);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/ic_word_jumble_logo.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(DensityQualifier.XXHDPI);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/ic_word_jumble_logo.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(DensityQualifier.XXXHDPI);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/ic_word_jumble_logo.webp",
                        -1L, -1L);
                // Four density items plus one default fill the five slots exactly.
                ResourceItem[] files = new ResourceItem[5];
                files[0] = hdpiFile;
                files[1] = xhdpiFile;
                files[2] = xxhdpiFile;
                files[3] = xxxhdpiFile;
                // The default item is built inline straight into slot 4, after the densities, so
                // it again ends the ordered set.
                Set emptySet = SetsKt.emptySet();
                files[4] = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/ic_word_jumble_logo.webp",
                        -1L, -1L);
                // Five-element ordered set: HDPI, XHDPI, XXHDPI, XXXHDPI, default.
                Set allFiles = SetsKt.setOf(files);
                // The id uses the same base name as the five paths.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_word_jumble_logo", allFiles);
            }
            // Ten-file theme-and-density layout again, for the info_hint image. The structure
            // matches case 4 line for line.
            case 7: {
                ThemeQualifier darkQualifier = ThemeQualifier.DARK;
                Set darkSet = SetsKt.setOf(darkQualifier);
                ResourceItem darkFile = new ResourceItem(darkSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/info_hint.webp",
                        -1L, -1L);
                Object[] darkHdpiArgs = new Object[2];
                darkHdpiArgs[0] = darkQualifier;
                // Captures HDPI for reuse by the density-only item.
                DensityQualifier hdpiQualifier = (DensityQualifier) (darkHdpiArgs[1] = DensityQualifier.HDPI);
                Set darkHdpiSet = SetsKt.setOf(darkHdpiArgs);
                ResourceItem darkHdpiFile = new ResourceItem(darkHdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/info_hint.webp",
                        -1L, -1L);
                Set hdpiSet = SetsKt.setOf(hdpiQualifier);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/info_hint.webp",
                        -1L, -1L);
                Object[] darkXhdpiArgs = new Object[2];
                darkXhdpiArgs[0] = darkQualifier;
                DensityQualifier xhdpiQualifier = (DensityQualifier) (darkXhdpiArgs[1] = DensityQualifier.XHDPI);
                Set darkXhdpiSet = SetsKt.setOf(darkXhdpiArgs);
                ResourceItem darkXhdpiFile = new ResourceItem(darkXhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/info_hint.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(xhdpiQualifier);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/info_hint.webp",
                        -1L, -1L);
                Object[] darkXxhdpiArgs = new Object[2];
                darkXxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxhdpiQualifier = (DensityQualifier) (darkXxhdpiArgs[1] = DensityQualifier.XXHDPI);
                Set darkXxhdpiSet = SetsKt.setOf(darkXxhdpiArgs);
                ResourceItem darkXxhdpiFile = new ResourceItem(darkXxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/info_hint.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(xxhdpiQualifier);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/info_hint.webp",
                        -1L, -1L);
                Object[] darkXxxhdpiArgs = new Object[2];
                darkXxxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxxhdpiQualifier = (DensityQualifier) (darkXxxhdpiArgs[1] = DensityQualifier.XXXHDPI);
                Set darkXxxhdpiSet = SetsKt.setOf(darkXxxhdpiArgs);
                ResourceItem darkXxxhdpiFile = new ResourceItem(darkXxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/info_hint.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(xxxhdpiQualifier);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/info_hint.webp",
                        -1L, -1L);
                // Ten slots for 1 dark, 4 dark-density, 4 density and 1 default item.
                ResourceItem[] files = new ResourceItem[10];
                Set emptySet = SetsKt.emptySet();
                ResourceItem defaultFile = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/info_hint.webp",
                        -1L, -1L);
                // Slot order matches the other ten-file cases.
                files[0] = darkFile;
                files[1] = darkHdpiFile;
                files[2] = hdpiFile;
                files[3] = darkXhdpiFile;
                files[4] = xhdpiFile;
                files[5] = darkXxhdpiFile;
                files[6] = xxhdpiFile;
                files[7] = darkXxxhdpiFile;
                files[8] = xxxhdpiFile;
                files[9] = defaultFile;
                Set allFiles = SetsKt.setOf(files);
                // The id must stay equal to the base name info_hint used in every path.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:info_hint", allFiles);
            }
            // Five-file density-only layout, as in case 6. There is no dark variant for this
            // image.
            case 8: {
                Set hdpiSet = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/shortest_longest_word.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(DensityQualifier.XHDPI);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/shortest_longest_word.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(DensityQualifier.XXHDPI);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/shortest_longest_word.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(DensityQualifier.XXXHDPI);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/shortest_longest_word.webp",
                        -1L, -1L);
                // Four density files plus the default occupy five slots.
                ResourceItem[] files = new ResourceItem[5];
                files[0] = hdpiFile;
                files[1] = xhdpiFile;
                files[2] = xxhdpiFile;
                files[3] = xxxhdpiFile;
                Set emptySet = SetsKt.emptySet();
                // The default file comes from the unqualified drawable folder and fills the last
                // slot.
                files[4] = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/shortest_longest_word.webp",
                        -1L, -1L);
                Set allFiles = SetsKt.setOf(files);
                // The id repeats the base name of the paths.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:shortest_longest_word", allFiles);
            }
            // The normal submit button state, with the same ten-file layout as the disabled state
            // in case 5 and the pressed state in case 10.
            case 9: {
                ThemeQualifier darkQualifier = ThemeQualifier.DARK;
                Set darkSet = SetsKt.setOf(darkQualifier);
                ResourceItem darkFile = new ResourceItem(darkSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/submit_button_normal.webp",
                        -1L, -1L);
                Object[] darkHdpiArgs = new Object[2];
                darkHdpiArgs[0] = darkQualifier;
                // The HDPI constant is stored in the pair array and in the local together.
                DensityQualifier hdpiQualifier = (DensityQualifier) (darkHdpiArgs[1] = DensityQualifier.HDPI);
                Set darkHdpiSet = SetsKt.setOf(darkHdpiArgs);
                ResourceItem darkHdpiFile = new ResourceItem(darkHdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/submit_button_normal.webp",
                        -1L, -1L);
                Set hdpiSet = SetsKt.setOf(hdpiQualifier);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/submit_button_normal.webp",
                        -1L, -1L);
                Object[] darkXhdpiArgs = new Object[2];
                darkXhdpiArgs[0] = darkQualifier;
                DensityQualifier xhdpiQualifier = (DensityQualifier) (darkXhdpiArgs[1] = DensityQualifier.XHDPI);
                Set darkXhdpiSet = SetsKt.setOf(darkXhdpiArgs);
                ResourceItem darkXhdpiFile = new ResourceItem(darkXhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/submit_button_normal.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(xhdpiQualifier);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/submit_button_normal.webp",
                        -1L, -1L);
                Object[] darkXxhdpiArgs = new Object[2];
                darkXxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxhdpiQualifier = (DensityQualifier) (darkXxhdpiArgs[1] = DensityQualifier.XXHDPI);
                Set darkXxhdpiSet = SetsKt.setOf(darkXxhdpiArgs);
                ResourceItem darkXxhdpiFile = new ResourceItem(darkXxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/submit_button_normal.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(xxhdpiQualifier);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/submit_button_normal.webp",
                        -1L, -1L);
                Object[] darkXxxhdpiArgs = new Object[2];
                darkXxxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxxhdpiQualifier = (DensityQualifier) (darkXxxhdpiArgs[1] = DensityQualifier.XXXHDPI);
                Set darkXxxhdpiSet = SetsKt.setOf(darkXxxhdpiArgs);
                ResourceItem darkXxxhdpiFile = new ResourceItem(darkXxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/submit_button_normal.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(xxxhdpiQualifier);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/submit_button_normal.webp",
                        -1L, -1L);
                // Ten slots, filled from index 0 to 9 below.
                ResourceItem[] files = new ResourceItem[10];
                Set emptySet = SetsKt.emptySet();
                ResourceItem defaultFile = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/submit_button_normal.webp",
                        -1L, -1L);
                files[0] = darkFile;
                files[1] = darkHdpiFile;
                files[2] = hdpiFile;
                files[3] = darkXhdpiFile;
                files[4] = xhdpiFile;
                files[5] = darkXxhdpiFile;
                files[6] = xxhdpiFile;
                files[7] = darkXxxhdpiFile;
                files[8] = xxxhdpiFile;
                files[9] = defaultFile;
                Set allFiles = SetsKt.setOf(files);
                // The id matches submit_button_normal.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:submit_button_normal", allFiles);
            }
            // The pressed submit button state, with the ten-file layout shared by cases 5 and 9.
            // Only the file base name differs.
            case 10: {
                ThemeQualifier darkQualifier = ThemeQualifier.DARK;
                Set darkSet = SetsKt.setOf(darkQualifier);
                ResourceItem darkFile = new ResourceItem(darkSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-dark/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Object[] darkHdpiArgs = new Object[2];
                darkHdpiArgs[0] = darkQualifier;
                // Same HDPI capture pattern as the other ten-file cases.
                DensityQualifier hdpiQualifier = (DensityQualifier) (darkHdpiArgs[1] = DensityQualifier.HDPI);
                Set darkHdpiSet = SetsKt.setOf(darkHdpiArgs);
                ResourceItem darkHdpiFile = new ResourceItem(darkHdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi-dark/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Set hdpiSet = SetsKt.setOf(hdpiQualifier);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Object[] darkXhdpiArgs = new Object[2];
                darkXhdpiArgs[0] = darkQualifier;
                DensityQualifier xhdpiQualifier = (DensityQualifier) (darkXhdpiArgs[1] = DensityQualifier.XHDPI);
                Set darkXhdpiSet = SetsKt.setOf(darkXhdpiArgs);
                ResourceItem darkXhdpiFile = new ResourceItem(darkXhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi-dark/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(xhdpiQualifier);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Object[] darkXxhdpiArgs = new Object[2];
                darkXxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxhdpiQualifier = (DensityQualifier) (darkXxhdpiArgs[1] = DensityQualifier.XXHDPI);
                Set darkXxhdpiSet = SetsKt.setOf(darkXxhdpiArgs);
                ResourceItem darkXxhdpiFile = new ResourceItem(darkXxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi-dark/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(xxhdpiQualifier);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Object[] darkXxxhdpiArgs = new Object[2];
                darkXxxhdpiArgs[0] = darkQualifier;
                DensityQualifier xxxhdpiQualifier = (DensityQualifier) (darkXxxhdpiArgs[1] = DensityQualifier.XXXHDPI);
                Set darkXxxhdpiSet = SetsKt.setOf(darkXxxhdpiArgs);
                ResourceItem darkXxxhdpiFile = new ResourceItem(darkXxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi-dark/submit_button_normal_pressed.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(xxxhdpiQualifier);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/submit_button_normal_pressed.webp",
                        -1L, -1L);
                // Ten slots for this case's variants.
                ResourceItem[] files = new ResourceItem[10];
                Set emptySet = SetsKt.emptySet();
                ResourceItem defaultFile = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/submit_button_normal_pressed.webp",
                        -1L, -1L);
                files[0] = darkFile;
                files[1] = darkHdpiFile;
                files[2] = hdpiFile;
                files[3] = darkXhdpiFile;
                files[4] = xhdpiFile;
                files[5] = darkXxhdpiFile;
                files[6] = xxhdpiFile;
                files[7] = darkXxxhdpiFile;
                files[8] = xxxhdpiFile;
                files[9] = defaultFile;
                Set allFiles = SetsKt.setOf(files);
                // The id matches submit_button_normal_pressed.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:submit_button_normal_pressed", allFiles);
            }
            // The dark theme image is a resource of its own with a single unqualified file, not a
            // DARK-tagged variant. The library's theme matching therefore does not choose between
            // it and case 12.
            case 11: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/theme_image_dark_word_jumble.webp",
                        -1L, -1L));
                return new org.jetbrains.compose.resources.DrawableResource("drawable:theme_image_dark_word_jumble", files);
            }
            // The light counterpart of case 11, also with one unqualified file. Picking between
            // indexes 11 and 12 is what selects dark or light here.
            case 12: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/theme_image_light_word_jumble.webp",
                        -1L, -1L));
                return new org.jetbrains.compose.resources.DrawableResource("drawable:theme_image_light_word_jumble", files);
            }
            // Five-file density-only layout, as in case 6.
            case 13: {
                Set hdpiSet = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/todays_theme.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(DensityQualifier.XHDPI);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/todays_theme.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(DensityQualifier.XXHDPI);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/todays_theme.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(DensityQualifier.XXXHDPI);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/todays_theme.webp",
                        -1L, -1L);
                // Four densities plus the default.
                ResourceItem[] files = new ResourceItem[5];
                files[0] = hdpiFile;
                files[1] = xhdpiFile;
                files[2] = xxhdpiFile;
                files[3] = xxxhdpiFile;
                Set emptySet = SetsKt.emptySet();
                files[4] = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/todays_theme.webp",
                        -1L, -1L);
                Set allFiles = SetsKt.setOf(files);
                // The id matches todays_theme.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:todays_theme", allFiles);
            }
            // Five-file density-only layout.
            case 14: {
                Set hdpiSet = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/win_indicator.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(DensityQualifier.XHDPI);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/win_indicator.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(DensityQualifier.XXHDPI);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/win_indicator.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(DensityQualifier.XXXHDPI);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/win_indicator.webp",
                        -1L, -1L);
                // Four densities plus the default, in the same slot order as case 6.
                ResourceItem[] files = new ResourceItem[5];
                files[0] = hdpiFile;
                files[1] = xhdpiFile;
                files[2] = xxhdpiFile;
                files[3] = xxxhdpiFile;
                Set emptySet = SetsKt.emptySet();
                files[4] = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/win_indicator.webp",
                        -1L, -1L);
                Set allFiles = SetsKt.setOf(files);
                // The id matches win_indicator.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:win_indicator", allFiles);
            }
            // Five-file density-only layout, for a completion badge image.
            case 15: {
                Set hdpiSet = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/word_jumble_completed_badge.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(DensityQualifier.XHDPI);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/word_jumble_completed_badge.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(DensityQualifier.XXHDPI);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/word_jumble_completed_badge.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(DensityQualifier.XXXHDPI);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/word_jumble_completed_badge.webp",
                        -1L, -1L);
                ResourceItem[] files = new ResourceItem[5];
                files[0] = hdpiFile;
                files[1] = xhdpiFile;
                files[2] = xxhdpiFile;
                files[3] = xxxhdpiFile;
                Set emptySet = SetsKt.emptySet();
                files[4] = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/word_jumble_completed_badge.webp",
                        -1L, -1L);
                Set allFiles = SetsKt.setOf(files);
                // The id repeats the base name shared by the five paths.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:word_jumble_completed_badge", allFiles);
            }
            // The last drawable case, with a five-file density-only layout. Indexes above 16 are
            // all strings.
            case 16: {
                Set hdpiSet = SetsKt.setOf(DensityQualifier.HDPI);
                ResourceItem hdpiFile = new ResourceItem(hdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-hdpi/word_jumble_daily_challenge.webp",
                        -1L, -1L);
                Set xhdpiSet = SetsKt.setOf(DensityQualifier.XHDPI);
                ResourceItem xhdpiFile = new ResourceItem(xhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xhdpi/word_jumble_daily_challenge.webp",
                        -1L, -1L);
                Set xxhdpiSet = SetsKt.setOf(DensityQualifier.XXHDPI);
                ResourceItem xxhdpiFile = new ResourceItem(xxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxhdpi/word_jumble_daily_challenge.webp",
                        -1L, -1L);
                Set xxxhdpiSet = SetsKt.setOf(DensityQualifier.XXXHDPI);
                ResourceItem xxxhdpiFile = new ResourceItem(xxxhdpiSet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable-xxxhdpi/word_jumble_daily_challenge.webp",
                        -1L, -1L);
                ResourceItem[] files = new ResourceItem[5];
                files[0] = hdpiFile;
                files[1] = xhdpiFile;
                files[2] = xxhdpiFile;
                files[3] = xxxhdpiFile;
                Set emptySet = SetsKt.emptySet();
                files[4] = new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/drawable/word_jumble_daily_challenge.webp",
                        -1L, -1L);
                Set allFiles = SetsKt.setOf(files);
                // The id matches the base name word_jumble_daily_challenge used in the paths.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:word_jumble_daily_challenge", allFiles);
            }
            // String entries share one .cvr file and select their text by offset and size. Here
            // offset 10 and size 20 cover bytes 10 through 29. The next range in the file, case
            // 19, starts at 31.
            case 17: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        10L, 20L));
                // StringResource takes the id, the key without the "string:" prefix, and the
                // items. Id and key are kept consistent by hand.
                return new StringResource("string:home", "home", files);
            }
            // Offset 1237, size 55 covers bytes 1237 to 1291, and case 20 starts at 1293. Offsets
            // rise in alphabetical order of the keys, not in case order. Cases 17, 19 and 28 sit
            // lower in the file than this one.
            case 18: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1237L, 55L));
                // The key equals the id minus its "string:" prefix.
                return new StringResource("string:instruction_three_highlight_two", "instruction_three_highlight_two", files);
            }
            // Offset 31, size 50 covers bytes 31 to 80. It starts right after the one-byte step
            // that follows the "home" range ending at 29.
            case 19: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        31L, 50L));
                return new StringResource("string:instruction_five_highlight_one", "instruction_five_highlight_one", files);
            }
            // Offset 1293, size 166 covers bytes 1293 to 1458. This is the longest range in the
            // switch.
            case 20: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1293L, 166L));
                return new StringResource("string:instruction_three_part_one", "instruction_three_part_one", files);
            }
            // Offset 1460, size 60 covers bytes 1460 to 1519. Alphabetical order puts part_three
            // ahead of part_two, so this range comes before case 22.
            case 21: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1460L, 60L));
                return new StringResource("string:instruction_three_part_three", "instruction_three_part_three", files);
            }
            // Offset 1521, size 122 covers bytes 1521 to 1642. Case 23 follows at 1644.
            case 22: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1521L, 122L));
                return new StringResource("string:instruction_three_part_two", "instruction_three_part_two", files);
            }
            // Offset 1644, size 57 covers bytes 1644 to 1700. The keys for the "two" instruction
            // begin here, after all the "three" keys.
            case 23: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1644L, 57L));
                return new StringResource("string:instruction_two_highlight_one", "instruction_two_highlight_one", files);
            }
            // Offset 1702, size 53 covers bytes 1702 to 1754.
            case 24: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1702L, 53L));
                return new StringResource("string:instruction_two_highlight_two", "instruction_two_highlight_two", files);
            }
            // Offset 1756, size 116 covers bytes 1756 to 1871.
            case 25: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1756L, 116L));
                return new StringResource("string:instruction_two_part_one", "instruction_two_part_one", files);
            }
            // Offset 1873, size 122 covers bytes 1873 to 1994. As with the "three" keys,
            // part_three precedes part_two.
            case 26: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1873L, 122L));
                return new StringResource("string:instruction_two_part_three", "instruction_two_part_three", files);
            }
            // Offset 1996, size 60 covers bytes 1996 to 2055. The default entry starts at 2057.
            case 27: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        1996L, 60L));
                return new StringResource("string:instruction_two_part_two", "instruction_two_part_two", files);
            }
            // Offset 586, size 61 covers bytes 586 to 646. This range is not next to any other
            // range listed here, so its offset cannot be checked against a neighbour. It must
            // agree with the .cvr file itself, or a read would return bytes from some other entry.
            case 28: {
                Set emptySet = SetsKt.emptySet();
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        586L, 61L));
                return new StringResource("string:instruction_one_highlight_two", "instruction_one_highlight_two", files);
            }
            // Reached by every index outside 0 to 28, including negatives, which is why the "play"
            // string is what an unexpected index produces.
            default: {
                Set emptySet = SetsKt.emptySet();
                // Offset 2057, size 20 covers bytes 2057 to 2076. This is the highest range
                // referenced in this switch.
                Set files = SetsKt.setOf(new ResourceItem(emptySet,
                        "composeResources/com.ralvolia.kmp.games.branolin.generated.resources/values/strings.commonMain.cvr",
                        2057L, 20L));
                // Like the other string cases, the key repeats the id without its prefix.
                return new StringResource("string:play", "play", files);
            }
        }
    }
}
