/*
 * Maps an integer selector to a value built on demand: each invoke call switches on the selector
 * fixed at construction and builds a fresh object every time, with nothing cached or shared
 * between calls. Selector 0 throws, so an instance holding it acts as a factory that fails when
 * called. Selector 1 builds a kotlinx.serialization serializer for the sealed Result type.
 * Selectors 2 to 28, and every other value, each return a Compose drawable resource made of one or
 * more file variants. The settings composition local passes an instance to code that expects a
 * no-argument Kotlin function and calls it when needed.
 */
package app.resources2;

import serializers.ErrSerializer;
import serializers.OkSerializer;

import com.ralvolia.core.backoff.util.Err;
import com.ralvolia.core.backoff.util.Ok;
import com.ralvolia.core.backoff.util.Result;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SealedClassSerializer;

import org.jetbrains.compose.resources.DensityQualifier;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.ThemeQualifier;

/**
 * Implemented as a raw Function0 so one class can serve every selector. The return type is Object,
 * so callers must cast to what their selector produces; for example, selector 5 yields a
 * DrawableResource.
 */
public final class DrawableResourceProvider implements Function0 {
    /**
     * Selector read by invoke. It is final, so an instance always produces the same kind of value.
     * Values outside 0 to 28, including negatives, fall through to the default branch.
     */
    public final int kind;

    /**
     * No range check is made here; an out-of-range selector only shows its effect at invoke time,
     * where it takes the default branch.
     */
    public DrawableResourceProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Set set;
        switch (this.kind) {
            case 0:
                // Selector 0 never returns a value: invoke on it always fails with this message. A
                // reader of the settings local that has no provided value therefore gets this
                // exception rather than a default.
                throw new IllegalStateException("No Settings provided");
            case 1:
                Result.Companion companion = Result.Companion;
                // Serializer for the Err subclass, built from two polymorphic serializers: one for
                // any Object value and one for Throwable. Both type parameters are therefore
                // resolved by runtime class, so encoding a concrete value depends on the
                // subclasses registered with the format in use.
                ErrSerializer errSerializer = new ErrSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Object.class), new Annotation[0]), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Throwable.class), new Annotation[0]));
                // The sealed serializer pairs subclasses with serializers by position: Err goes
                // with the serializer above, and Ok goes with a new OkSerializer built the same
                // way. Reordering one array without the other would mismatch them. The string is
                // the serial name used for the base type, and no class annotations are supplied.
                return new SealedClassSerializer("com.ralvolia.core.backoff.util.Result", Reflection.getOrCreateKotlinClass(Result.class), new KClass[]{Reflection.getOrCreateKotlinClass(Err.class), Reflection.getOrCreateKotlinClass(Ok.class)}, new KSerializer[]{errSerializer, new OkSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Object.class), new Annotation[0]), new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Throwable.class), new Annotation[0]))}, new Annotation[0]);
            case 2:
                // Single-variant drawable: one ResourceItem with an empty qualifier set, so the
                // same file serves every theme and density. The two -1L arguments are the offset
                // and size, and every item in this class passes the same pair.
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ad_rectangle_fill_red.xml", -1L, -1L));
                // The id joins the drawable prefix with the file's base name; for example,
                // ad_rectangle_fill_red.xml under drawable gives drawable:ad_rectangle_fill_red.
                return new DrawableResource("drawable:ad_rectangle_fill_red", set);
            case 3:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_time.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_time", set);
            case 4:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_ad_rectangle_fill.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_ad_rectangle_fill", set);
            case 5:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_token_star.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_token_star", set);
            case 6:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_trending.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_trending", set);
            case 7:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_wifi_error_cloud.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_wifi_error_cloud", set);
            case 8:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_wifi_error_inside_x.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_wifi_error_inside_x", set);
            case 9:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_wifi_error_outside_x.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_wifi_error_outside_x", set);
            case 10:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_wrong_attempts.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_wrong_attempts", set);
            case 11:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/pause.xml", -1L, -1L));
                return new DrawableResource("drawable:pause", set);
            case 12:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/play.xml", -1L, -1L));
                return new DrawableResource("drawable:play", set);
            case 13:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_help.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_help", set);
            case 14:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/settings.xml", -1L, -1L));
                return new DrawableResource("drawable:settings", set);
            case 15:
                // Density-specific variants: four items tagged HDPI through XXXHDPI, each from its
                // own density folder. A fifth item has no qualifiers, which places no condition on
                // the environment. All five share the one id below.
                set = SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-hdpi/spin_the_wheel_bg.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xhdpi/spin_the_wheel_bg.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxhdpi/spin_the_wheel_bg.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxxhdpi/spin_the_wheel_bg.webp", -1L, -1L), new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/spin_the_wheel_bg.webp", -1L, -1L));
                return new DrawableResource("drawable:spin_the_wheel_bg", set);
            case 16:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_best_time.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_best_time", set);
            case 17:
                // Same five-variant density layout as selector 15, here for the pointer image. A
                // new density folder would need its own ResourceItem added to this set.
                set = SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-hdpi/spin_wheel_pointer.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xhdpi/spin_wheel_pointer.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxhdpi/spin_wheel_pointer.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxxhdpi/spin_wheel_pointer.webp", -1L, -1L), new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/spin_wheel_pointer.webp", -1L, -1L));
                return new DrawableResource("drawable:spin_wheel_pointer", set);
            case 18:
                // Theme variants: a DARK-qualified item from drawable-dark plus an unqualified
                // item, giving two files under one id.
                set = SetsKt.setOf(new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-dark/spotlight_background.webp", -1L, -1L), new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/spotlight_background.webp", -1L, -1L));
                return new DrawableResource("drawable:spotlight_background", set);
            case 19:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/wheel.xml", -1L, -1L));
                return new DrawableResource("drawable:wheel", set);
            case 20:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/wheel_pointer.xml", -1L, -1L));
                return new DrawableResource("drawable:wheel_pointer", set);
            case 21:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/wordle_daily.xml", -1L, -1L));
                return new DrawableResource("drawable:wordle_daily", set);
            case 22:
                // Ten variants combining both qualifier kinds: dark alone, dark with each of the
                // four densities, each density alone, and one unqualified file. Every pairing of
                // theme (dark or unset) with density (four or unset) gets exactly one file: 2 × 5
                // = 10. Folder names put the density before the theme, as in drawable-hdpi-dark.
                set = SetsKt.setOf(new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-dark/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-hdpi-dark/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-hdpi/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xhdpi-dark/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xhdpi/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxhdpi-dark/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxhdpi/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(ThemeQualifier.DARK, DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxxhdpi-dark/ic_calendar.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxxhdpi/ic_calendar.webp", -1L, -1L), new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_calendar.webp", -1L, -1L));
                return new DrawableResource("drawable:ic_calendar", set);
            case 23:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_check_circle_fill.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_check_circle_fill", set);
            case 24:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_help_question_mark.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_help_question_mark", set);
            case 25:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_close_circle_fill.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_close_circle_fill", set);
            case 26:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_difficulty.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_difficulty", set);
            case 27:
                set = SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_game_home.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_game_home", set);
            case 28:
                // Same density-only layout as selectors 15 and 17, with four density-tagged files
                // plus an unqualified one.
                set = SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-hdpi/ic_game_over.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xhdpi/ic_game_over.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxhdpi/ic_game_over.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxxhdpi/ic_game_over.webp", -1L, -1L), new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_game_over.webp", -1L, -1L));
                return new DrawableResource("drawable:ic_game_over", set);
            // Catches selector 29 and every value not listed above, including negatives, so invoke
            // always returns or throws. A new selector needs its own case before this one;
            // otherwise it silently yields this drawable.
            default:
                set = SetsKt.setOf(new ResourceItem(SetsKt.setOf(DensityQualifier.HDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-hdpi/ic_good_job.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xhdpi/ic_good_job.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxhdpi/ic_good_job.webp", -1L, -1L), new ResourceItem(SetsKt.setOf(DensityQualifier.XXXHDPI), "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable-xxxhdpi/ic_good_job.webp", -1L, -1L), new ResourceItem(EmptySet.INSTANCE, "composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_good_job.webp", -1L, -1L));
                return new DrawableResource("drawable:ic_good_job", set);
        }
    }
}
