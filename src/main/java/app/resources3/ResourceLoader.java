/*
 * Maps a fixed integer index to a Compose Multiplatform resource descriptor and acts as the
 * initializer of a kotlin Lazy. FontResources and ResourceSet hand a ResourceLoader with one index
 * to LazyKt.lazy, so invoke runs on the first read of that holder and the Lazy keeps the result
 * afterwards. Indexes 0 to 6 give drawables, 7 to 24 give fonts, and 25 onward give strings. Every
 * descriptor pairs a key such as font:Nunito_Black with a set of ResourceItem entries pointing
 * into the composeResources folder.
 */
package app.resources3;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Implements Function0 so an instance can be passed straight to LazyKt.lazy. With the raw type,
 * invoke returns Object, so callers reach DrawableResource, FontResource or StringResource only by
 * casting.
 */
public final class ResourceLoader implements Function0 {

	/**
	 * Chooses the branch invoke takes. It is set once in the constructor and never reassigned, so
	 * one instance always yields the same resource.
	 */
	public final int index;

	/**
	 * Takes any int without a check. Values outside 0 to 28 fall to the default branch, so 29, -1
	 * and 500 all produce the enemy_laser string resource.
	 */
	public ResourceLoader(final int index) {
		this.index = index;
	}

	/**
	 * Builds a new descriptor on each call, so two direct calls return two distinct objects;
	 * sharing comes only from the wrapping Lazy. The enemy and enemy_laser strings carry two items
	 * each: one qualified by LanguageQualifier("es") from values-es, and one unqualified from
	 * values. The library picks the item whose qualifiers match the current environment and uses
	 * the unqualified one otherwise. The two files hold the same key at different offsets, for
	 * example 412 against 838 for enemy.
	 */
	@Override
	public final Object invoke() {
		// In each ResourceItem, the two longs are the offset and the size within the file at that
		// path. Drawables and fonts pass -1 for both, so the whole file is read. Strings instead
		// point at one record inside a shared strings.commonMain.cvr file. In the unqualified
		// file, difficulty starts at byte 746 and runs 34 bytes, ending at 779; easy starts at 781
		// and runs 20 bytes, ending at 800; enemy_laser then starts at 802. These offsets must
		// match that file byte for byte, or a lookup reads the wrong span.
		return switch (this.index) {
			// Drawable resource: ic_keyboard_delete.xml
			case 0 -> new DrawableResource(
					"drawable:ic_keyboard_delete",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_keyboard_delete.xml",
						-1L,
						-1L
					))
			);

			// Drawable resource: ic_pause.xml
			case 1 -> new DrawableResource(
					"drawable:ic_pause",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_pause.xml",
						-1L,
						-1L
					))
			);

			// Drawable resource: ic_play.xml
			case 2 -> new DrawableResource(
					"drawable:ic_play",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_play.xml",
						-1L,
						-1L
					))
			);

			// Drawable resource: ic_settings.xml
			case 3 -> new DrawableResource(
					"drawable:ic_settings",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_settings.xml",
						-1L,
						-1L
					))
			);

			// Drawable resource: ic_share_fill.xml
			case 4 -> new DrawableResource(
					"drawable:ic_share_fill",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_share_fill.xml",
						-1L,
						-1L
					))
			);

			// Drawable resource: ic_streak_star.xml
			case 5 -> new DrawableResource(
					"drawable:ic_streak_star",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_streak_star.xml",
						-1L,
						-1L
					))
			);

			// Drawable resource: ic_theme.xml
			case 6 -> new DrawableResource(
					"drawable:ic_theme",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/drawable/ic_theme.xml",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-Black.otf
			case 7 -> new FontResource(
					"font:Nunito_Black",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-Black.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-ExtraBold.otf
			case 8 -> new FontResource(
					"font:Nunito_ExtraBold",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-ExtraBold.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-ExtraLight.otf
			case 9 -> new FontResource(
					"font:Nunito_ExtraLight",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-ExtraLight.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-Italic.otf
			case 10 -> new FontResource(
					"font:Nunito_Italic",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-Italic.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-Light.otf
			case 11 -> new FontResource(
					"font:Nunito_Light",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-Light.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-Medium.otf
			case 12 -> new FontResource(
					"font:Nunito_Medium",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-Medium.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-Regular.otf
			case 13 -> new FontResource(
					"font:Nunito_Regular",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-Regular.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-SemiBold.otf
			case 14 -> new FontResource(
					"font:Nunito_SemiBold",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-SemiBold.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Orbitron-Black.ttf
			case 15 -> new FontResource(
					"font:Orbitron_Black",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Orbitron-Black.ttf",
						-1L,
						-1L
					))
			);

			// Font resource: Orbitron-Bold.ttf
			case 16 -> new FontResource(
					"font:Orbitron_Bold",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Orbitron-Bold.ttf",
						-1L,
						-1L
					))
			);

			// Font resource: Orbitron-Extrabold.ttf
			case 17 -> new FontResource(
					"font:Orbitron_Extrabold",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Orbitron-Extrabold.ttf",
						-1L,
						-1L
					))
			);

			// Font resource: Orbitron-Medium.ttf
			case 18 -> new FontResource(
					"font:Orbitron_Medium",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Orbitron-Medium.ttf",
						-1L,
						-1L
					))
			);

			// Font resource: Orbitron-Regular.ttf
			case 19 -> new FontResource(
					"font:Orbitron_Regular",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Orbitron-Regular.ttf",
						-1L,
						-1L
					))
			);

			// Font resource: Orbitron-Semibold.ttf
			case 20 -> new FontResource(
					"font:Orbitron_Semibold",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Orbitron-Semibold.ttf",
						-1L,
						-1L
					))
			);

			// Font resource: Pally-Bold.otf
			case 21 -> new FontResource(
					"font:Pally_Bold",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Pally-Bold.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Pally-Medium.otf
			case 22 -> new FontResource(
					"font:Pally_Medium",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Pally-Medium.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Pally-Regular.otf
			case 23 -> new FontResource(
					"font:Pally_Regular",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Pally-Regular.otf",
						-1L,
						-1L
					))
			);

			// Font resource: Nunito-Bold.otf
			case 24 -> new FontResource(
					"font:Nunito_Bold",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/font/Nunito-Bold.otf",
						-1L,
						-1L
					))
			);

			// String resource: difficulty
			case 25 -> new StringResource(
					"string:difficulty",
					"difficulty",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr",
						746L,
						34L
					))
			);

			// String resource: easy
			case 26 -> new StringResource(
					"string:easy",
					"easy",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr",
						781L,
						20L
					))
			);

			// String resource: back
			case 27 -> new StringResource(
					"string:back",
					"back",
					SetsKt.setOf(new ResourceItem(
						SetsKt.emptySet(),
						"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr",
						149L,
						20L
					))
			);

			// String resource: enemy
			case 28 -> new StringResource(
					"string:enemy",
					"enemy",
					SetsKt.setOf(
						new ResourceItem(
							SetsKt.setOf(new LanguageQualifier("es")),
							"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr",
							412L,
							21L
						),
						new ResourceItem(
							SetsKt.emptySet(),
							"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr",
							838L,
							21L
						)
					)
			);

			// String resource: enemy_laser
			default -> new StringResource(
					"string:enemy_laser",
					"enemy_laser",
					SetsKt.setOf(
						new ResourceItem(
							SetsKt.setOf(new LanguageQualifier("es")),
							"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values-es/strings.commonMain.cvr",
							376L,
							35L
						),
						new ResourceItem(
							SetsKt.emptySet(),
							"composeResources/com.ralvolia.kmp.games.foundation.generated.resources/values/strings.commonMain.cvr",
							802L,
							35L
						)
					)
			);

		};
	}
}
