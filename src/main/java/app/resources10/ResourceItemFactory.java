/*
 * Maps an integer kind, fixed at construction, to one newly built resource object each time invoke
 * runs. Kinds 0 through 17 return string descriptors, each pointing at a byte range inside one
 * shared values file. Kind 18 returns a new FallbackResourceSet. Kinds 19 through 28 return
 * drawable descriptors listing density-specific and unqualified WebP paths, and any other value,
 * negative ones included, falls to the default drawable. The only state is the final kind and
 * nothing is cached, so two calls return two distinct objects built the same way. Because the
 * class implements Kotlin's Function0, an instance can be passed wherever a no-argument
 * value-producing function is expected.
 */
package app.resources10;

import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import app.ui.support.FallbackResourceSet;

// Builds the generated Compose resource descriptor selected by kind.
public final class ResourceItemFactory implements Function0 {

   /**
    * Chooses the branch taken in invoke; being final, it cannot change after construction, and any
    * int is accepted since neither the constructor nor invoke checks its range.
    */
   public final int kind;

   /**
    * Only stores the kind; a value outside 0 through 28 is not rejected here and only shows up
    * later, when invoke quietly returns the loading drawable for it.
    */
   public ResourceItemFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Returns Object because the raw Function0 type is implemented, so callers must cast to
    * StringResource, DrawableResource or FallbackResourceSet to match the kind they built with; a
    * mismatched cast fails only at run time with a ClassCastException.
    */
   @Override
   public final Object invoke() {
      // Every path through the switch, default included, assigns this, which is what lets the
      // return compile; a new case that breaks without assigning it would be rejected by Java's
      // definite-assignment check.
      Object resource;
      // Scratch variable shared by the cases; it always holds an empty qualifier set, meaning the
      // item it is used for carries no qualifier.
      Set noQualifiers;
      // Reused by every string case to hold the single-item set passed to StringResource.
      Set items;
      switch(this.kind) {
      // Each string kind follows one pattern: a single unqualified item naming the shared .cvr
      // file with a byte offset and a length into it, wrapped in a StringResource whose key is the
      // name prefixed with "string:".
      case 0:
         noQualifiers = SetsKt.emptySet();
         // Reads 35 bytes starting at offset 1778, that is bytes 1778 through 1812, the highest
         // range used by any string kind; checked across all eighteen string cases, no two ranges
         // overlap.
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1778L, 35L));
         // Key and name must stay consistent: the key is always "string:" followed by the exact
         // name, so renaming one without the other makes the pair disagree.
         resource = new StringResource("string:word_puzzle", "word_puzzle", items);
         break;
      case 1:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 624L, 57L));
         resource = new StringResource("string:instruction_one_highlight_one", "instruction_one_highlight_one", items);
         break;
      case 2:
         noQualifiers = SetsKt.emptySet();
         // Offset 31 is the lowest of all string ranges even though this is case 2, so kind
         // numbers say nothing about position in the file; the 59 bytes read here end before byte
         // 90.
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 31L, 59L));
         resource = new StringResource("string:instruction_eight_highlight", "instruction_eight_highlight", items);
         break;
      case 3:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 224L, 68L));
         resource = new StringResource("string:instruction_five", "instruction_five", items);
         break;
      case 4:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 173L, 50L));
         resource = new StringResource("string:instruction_five_highlight", "instruction_five_highlight", items);
         break;
      case 5:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 344L, 84L));
         resource = new StringResource("string:instruction_four", "instruction_four", items);
         break;
      case 6:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 293L, 50L));
         resource = new StringResource("string:instruction_four_highlight", "instruction_four_highlight", items);
         break;
      case 7:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 429L, 70L));
         resource = new StringResource("string:instruction_nine_highlight", "instruction_nine_highlight", items);
         break;
      case 8:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 500L, 61L));
         resource = new StringResource("string:instruction_nine_part_one", "instruction_nine_part_one", items);
         break;
      case 9:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 562L, 61L));
         resource = new StringResource("string:instruction_nine_part_two", "instruction_nine_part_two", items);
         break;
      case 10:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 682L, 53L));
         resource = new StringResource("string:instruction_one_highlight_two", "instruction_one_highlight_two", items);
         break;
      case 11:
         noQualifiers = SetsKt.emptySet();
         // Covers 112 bytes from 736, ending before byte 848, while case 12 starts at 849;
         // neighbouring ranges like these mean that changing the file's content shifts every later
         // offset, which then must all be updated together.
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 736L, 112L));
         resource = new StringResource("string:instruction_one_part_one", "instruction_one_part_one", items);
         break;
      case 12:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 849L, 44L));
         resource = new StringResource("string:instruction_one_part_two", "instruction_one_part_two", items);
         break;
      case 13:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 894L, 109L));
         resource = new StringResource("string:instruction_seven", "instruction_seven", items);
         break;
      case 14:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1004L, 87L));
         resource = new StringResource("string:instruction_six", "instruction_six", items);
         break;
      case 15:
         noQualifiers = SetsKt.emptySet();
         // Case 16's range, 1092 plus 55, ends before 1147, so it lies ahead of this range at 1148
         // even though its kind number is higher.
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1148L, 61L));
         resource = new StringResource("string:instruction_three", "instruction_three", items);
         break;
      case 16:
         noQualifiers = SetsKt.emptySet();
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1092L, 55L));
         resource = new StringResource("string:instruction_three_highlight", "instruction_three_highlight", items);
         break;
      case 17:
         noQualifiers = SetsKt.emptySet();
         // The longest string slice, 183 bytes from 1210, ending before byte 1393; no kind here
         // references the bytes from 1393 up to 1778, where case 0 begins.
         items = SetsKt.setOf(new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.games.wordpuzzle.generated.resources/values/strings.commonMain.cvr", 1210L, 183L));
         resource = new StringResource("string:instruction_two", "instruction_two", items);
         break;
      case 18:
         // The one kind that returns something other than a Compose resource descriptor; a new
         // FallbackResourceSet is built with no arguments on every call, so all its contents come
         // from its own constructor.
         resource = new FallbackResourceSet();
         break;
      case 19:
         // Drawable kinds build one item per density, each with a one-element qualifier set, so
         // density-aware resolution can pick the matching drawable-density folder.
         Set hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         // Offset and size of -1, unlike the positive pairs of the string cases, mark an item that
         // names a whole file rather than a slice of one; these paths also sit under a different
         // generated-resources folder from the string file.
         ResourceItem hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/cry_cat.webp", -1L, -1L);
         Set xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         ResourceItem xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/cry_cat.webp", -1L, -1L);
         Set xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         ResourceItem xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/cry_cat.webp", -1L, -1L);
         Set xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         ResourceItem xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/cry_cat.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         // Gathers the four density items plus one with an empty qualifier set pointing at the
         // plain drawable folder, which is the entry carrying no density requirement; the five
         // paths differ, so the set holds five elements, and Kotlin's vararg setOf keeps the array
         // order when iterating.
         Set drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/cry_cat.webp", -1L, -1L)});
         // DrawableResource takes only an id and the items, with no separate name argument as
         // StringResource has; the id is "drawable:" plus the file's base name without extension.
         resource = new DrawableResource("drawable:cry_cat", drawableItems);
         break;
      case 20:
         // These locals are declared in case 19 but stay in scope here; a jump straight to case 20
         // skips their initialisation, so each drawable case must assign every one before reading
         // it, and moving or deleting case 19 would break compilation of the later cases.
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/wordfinder.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/wordfinder.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/wordfinder.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/wordfinder.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         // Same five-entry shape as case 19, differing only in the base file name; every drawable
         // case lists hdpi, xhdpi, xxhdpi, xxxhdpi and then the unqualified item in that order.
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/wordfinder.webp", -1L, -1L)});
         resource = new DrawableResource("drawable:wordfinder", drawableItems);
         break;
      case 21:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/fortune_wheel.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/fortune_wheel.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/fortune_wheel.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/fortune_wheel.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/fortune_wheel.webp", -1L, -1L)});
         // The id's suffix must match the file names above character for character; nothing here
         // derives one from the other, so a rename has to touch all six strings.
         resource = new DrawableResource("drawable:fortune_wheel", drawableItems);
         break;
      case 22:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/game_survey.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/game_survey.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/game_survey.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/game_survey.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/game_survey.webp", -1L, -1L)});
         resource = new DrawableResource("drawable:game_survey", drawableItems);
         break;
      case 23:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/gamezop_bg.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/gamezop_bg.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/gamezop_bg.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/gamezop_bg.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/gamezop_bg.webp", -1L, -1L)});
         // Each drawable case repeats identical qualifier sets rather than sharing them, so every
         // call allocates new sets along with the items.
         resource = new DrawableResource("drawable:gamezop_bg", drawableItems);
         break;
      case 24:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/gamezop_logo.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/gamezop_logo.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/gamezop_logo.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/gamezop_logo.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/gamezop_logo.webp", -1L, -1L)});
         resource = new DrawableResource("drawable:gamezop_logo", drawableItems);
         break;
      case 25:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/happy_dog.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/happy_dog.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/happy_dog.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/happy_dog.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/happy_dog.webp", -1L, -1L)});
         resource = new DrawableResource("drawable:happy_dog", drawableItems);
         break;
      case 26:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/ic_mini_games_controller.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/ic_mini_games_controller.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/ic_mini_games_controller.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/ic_mini_games_controller.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/ic_mini_games_controller.webp", -1L, -1L)});
         // Both the id and the five paths use the same base name; a typo in a single path would
         // leave the id intact while one density points at a different file.
         resource = new DrawableResource("drawable:ic_mini_games_controller", drawableItems);
         break;
      case 27:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/ic_mini_games_entry_blue_bg.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/ic_mini_games_entry_blue_bg.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/ic_mini_games_entry_blue_bg.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/ic_mini_games_entry_blue_bg.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/ic_mini_games_entry_blue_bg.webp", -1L, -1L)});
         resource = new DrawableResource("drawable:ic_mini_games_entry_blue_bg", drawableItems);
         break;
      case 28:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/ic_mini_games_entry_yellow_bg.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/ic_mini_games_entry_yellow_bg.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/ic_mini_games_entry_yellow_bg.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/ic_mini_games_entry_yellow_bg.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/ic_mini_games_entry_yellow_bg.webp", -1L, -1L)});
         resource = new DrawableResource("drawable:ic_mini_games_entry_yellow_bg", drawableItems);
         break;
      // Catches every kind other than 0 through 28, including negative and very large values, so
      // an unexpected kind yields the loading drawable instead of throwing; a new kind needs its
      // own case above this label or it lands here.
      default:
         hdpiQualifiers = SetsKt.setOf(DensityQualifier.HDPI);
         hdpiItem = new ResourceItem(hdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/ic_mini_games_loading.webp", -1L, -1L);
         xhdpiQualifiers = SetsKt.setOf(DensityQualifier.XHDPI);
         xhdpiItem = new ResourceItem(xhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/ic_mini_games_loading.webp", -1L, -1L);
         xxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXHDPI);
         xxhdpiItem = new ResourceItem(xxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/ic_mini_games_loading.webp", -1L, -1L);
         xxxhdpiQualifiers = SetsKt.setOf(DensityQualifier.XXXHDPI);
         xxxhdpiItem = new ResourceItem(xxxhdpiQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/ic_mini_games_loading.webp", -1L, -1L);
         noQualifiers = SetsKt.emptySet();
         // Keeps the same five-item layout as the numbered drawable cases, so the unqualified
         // entry is present even on this catch-all path.
         drawableItems = SetsKt.setOf(new ResourceItem[]{hdpiItem, xhdpiItem, xxhdpiItem, xxxhdpiItem, new ResourceItem(noQualifiers, "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/ic_mini_games_loading.webp", -1L, -1L)});
         resource = new DrawableResource("drawable:ic_mini_games_loading", drawableItems);
      }

      // Each call returns a freshly constructed object, so results from two calls are never the
      // same instance; a caller needing a single shared instance must keep the first result
      // itself.
      return resource;
   }
}
