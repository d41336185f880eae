/*
 * Maps a small integer index to one Compose Multiplatform resource descriptor: a DrawableResource
 * for indices 0 to 8, a FontResource for 9, and a StringResource for 10 to 28 and for every other
 * value. An instance is created with its index and handed to Kotlin's lazy, which calls invoke
 * when the lazy value is first read. Each descriptor pairs an id with a set of ResourceItem
 * entries, and each entry holds qualifiers, a path under composeResources, an offset and a size.
 * Nothing is shared between instances; the index is their only state.
 */
package app.minigames.strings;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Builds the compose resource selected by {@code index}, meant to be wrapped in a lazy holder.
 */
public final class ResourceFactory implements Function0 {
   /**
    * Selects the switch branch in invoke. The field is final, so a given instance always yields
    * the same kind of resource and the same id. Values 0 to 28 have their own cases, and anything
    * else, negative numbers included, falls to the default branch.
    */
   public final int index;

   /**
    * Accepts any int without checking it; out-of-range values are handled only by the default
    * branch in invoke.
    */
   public ResourceFactory(final int index) {
      this.index = index;
   }

   /**
    * Implements Function0, so an instance can be passed straight to LazyKt.lazy as its
    * initializer.
    */
   @Override
   public final Object invoke() {
      // Scratch variables used only by the four five-density drawable cases; every other branch
      // passes its values inline.
      String path;
      int defaultValue;
      // Every branch returns, so no case falls through. Each call allocates a new descriptor, so
      // getting one shared instance depends on the caller caching the result.
      switch (this.index) {
         case 0:
            // The int -1 is widened to long when passed as offset and size. This gives the same
            // -1L that every other whole-file item in this method uses, unlike the string items,
            // which carry real byte positions.
            defaultValue = -1;
            path = "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/ic_streak_appreciation.webp";
            // Lists one item per density bucket, HDPI through XXXHDPI, plus a qualifier-free item
            // that points at the plain drawable folder, so the lookup has an entry for screens
            // that match none of the four buckets. The id is drawable: followed by the file's base
            // name, the same pattern the other drawable cases follow.
            return new DrawableResource("drawable:ic_streak_appreciation", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), path, defaultValue, defaultValue), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/ic_streak_appreciation.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/ic_streak_appreciation.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/ic_streak_appreciation.webp", -1L, -1L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/ic_streak_appreciation.webp", -1L, -1L)}));
         case 1:
            defaultValue = -1;
            path = "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/pick_games_dialog.webp";
            return new DrawableResource("drawable:pick_games_dialog", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), path, defaultValue, defaultValue), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/pick_games_dialog.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/pick_games_dialog.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/pick_games_dialog.webp", -1L, -1L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/pick_games_dialog.webp", -1L, -1L)}));
         case 2:
            // This image has a single qualifier-free item, so every screen density resolves to the
            // same file; cases 3, 4, 6 and 7 have the same one-item shape.
            return new DrawableResource("drawable:qa_meme_1", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/qa_meme_1.webp", -1L, -1L)));
         case 3:
            return new DrawableResource("drawable:qa_meme_2", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/qa_meme_2.webp", -1L, -1L)));
         case 4:
            return new DrawableResource("drawable:qa_meme_3", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/qa_meme_3.webp", -1L, -1L)));
         case 5:
            defaultValue = -1;
            path = "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/reward_cat.webp";
            return new DrawableResource("drawable:reward_cat", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), path, defaultValue, defaultValue), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/reward_cat.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/reward_cat.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/reward_cat.webp", -1L, -1L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/reward_cat.webp", -1L, -1L)}));
         case 6:
            return new DrawableResource("drawable:theme_image_dark_dashboard", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/theme_image_dark_dashboard.webp", -1L, -1L)));
         case 7:
            return new DrawableResource("drawable:theme_image_light_dashboard", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/theme_image_light_dashboard.webp", -1L, -1L)));
         case 8:
            defaultValue = -1;
            path = "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-hdpi/tic_tac_toe_11.webp";
            return new DrawableResource("drawable:tic_tac_toe_11", SetsKt.setOf(new ResourceItem[]{new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), path, defaultValue, defaultValue), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xhdpi/tic_tac_toe_11.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxhdpi/tic_tac_toe_11.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable-xxxhdpi/tic_tac_toe_11.webp", -1L, -1L), new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/tic_tac_toe_11.webp", -1L, -1L)}));
         case 9:
            // The only font branch: a single qualifier-free TrueType item, read as a whole file
            // like the drawables. FontResources is the holder that requests index 9.
            return new FontResource("font:pressstart2p_regular", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/font/pressstart2p_regular.ttf", -1L, -1L)));
         case 10:
            // The string branches all share one values file and locate each entry by a byte offset
            // and size instead of -1. For example, app_name starts at offset 10 and spans 32
            // bytes, so it ends at byte 41, and back_to_game starts at 43. Unlike the other kinds,
            // StringResource also receives the bare key, which equals the id without its string:
            // prefix.
            return new StringResource("string:app_name", "app_name", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 10L, 32L)));
         case 11:
            // This entry covers bytes 1081 to 1149 (1081 + 69 = 1150), and the subheading in case
            // 13 begins at 1151. The ranges run in file order with a one-byte gap between them, so
            // changing the length of one entry moves the offsets of every later entry.
            return new StringResource("string:pick_games_dialog_heading", "pick_games_dialog_heading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1081L, 69L)));
         case 12:
            return new StringResource("string:back_to_game", "back_to_game", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 43L, 36L)));
         case 13:
            return new StringResource("string:pick_games_dialog_subheading", "pick_games_dialog_subheading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1151L, 148L)));
         case 14:
            return new StringResource("string:pick_games_heading", "pick_games_heading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1300L, 82L)));
         case 15:
            return new StringResource("string:pick_games_other_placeholder", "pick_games_other_placeholder", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1383L, 80L)));
         case 16:
            return new StringResource("string:pick_games_subheading", "pick_games_subheading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1464L, 185L)));
         case 17:
            return new StringResource("string:reward_added_to_game", "reward_added_to_game", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1650L, 84L)));
         case 18:
            return new StringResource("string:spin_again", "spin_again", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1735L, 34L)));
         case 19:
            return new StringResource("string:spin_wheel_daily_dialog_heading", "spin_wheel_daily_dialog_heading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1770L, 75L)));
         case 20:
            return new StringResource("string:spin_wheel_daily_dialog_subheading", "spin_wheel_daily_dialog_subheading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 1846L, 194L)));
         case 21:
            // Offset 752 places this entry between the early ones and the pick_games ones, which
            // shows that offsets follow the file's layout rather than this switch's numbering.
            return new StringResource("string:explore_more", "explore_more", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 752L, 36L)));
         case 22:
            return new StringResource("string:spin_wheel_dialog_heading", "spin_wheel_dialog_heading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 2041L, 81L)));
         case 23:
            return new StringResource("string:spin_wheel_extra_spin_dialog_heading", "spin_wheel_extra_spin_dialog_heading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 2123L, 76L)));
         case 24:
            // Starts right after back_to_game: 43 + 36 = 79, and then one separating byte gives
            // 80.
            return new StringResource("string:claim_reward", "claim_reward", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 80L, 36L)));
         case 25:
            return new StringResource("string:spin_wheel_extra_spin_dialog_subheading", "spin_wheel_extra_spin_dialog_subheading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 2200L, 127L)));
         case 26:
            return new StringResource("string:spin_wheel_retry_dialog_heading", "spin_wheel_retry_dialog_heading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 2328L, 67L)));
         case 27:
            return new StringResource("string:spin_wheel_retry_dialog_subheading", "spin_wheel_retry_dialog_subheading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 2396L, 126L)));
         case 28:
            return new StringResource("string:spin_wheel_watch_ad_dialog_heading", "spin_wheel_watch_ad_dialog_heading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 2523L, 66L)));
         // Catches index 29 and every other unmatched value, including negatives, so no index is
         // rejected; an out-of-range number yields the watch-ad subheading without any error.
         default:
            // Its range ends at 2590 + 137 = 2727, the highest end point in this method, right
            // after the watch-ad heading that ends at 2523 + 66 = 2589.
            return new StringResource("string:spin_wheel_watch_ad_dialog_subheading", "spin_wheel_watch_ad_dialog_subheading", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/values/strings.commonMain.cvr", 2590L, 137L)));
      }
   }
}
