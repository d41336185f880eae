/*
 * Builds, on each invoke, a two-entry map. Key game_type gets an entry built from the game type's
 * enum name, and key challenge_type gets one built from the constant RANDOM. Both entries go
 * through toLowerPair with Locale.ROOT.
 */
package app.games.challenge;

import app.media.MapStyleUtilsKt;

import com.ralvolia.kmp.games.foundation.data.models.Game;

import java.util.Locale;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class AnalyticsParamsProvider implements Function0 {
    public final int mode;
    public final Game.Type gameType;

    /**
     * Arguments come game type first and mode second, the reverse of the field order.
     */
    public AnalyticsParamsProvider(Game.Type gameType, int mode) {
        this.mode = mode;
        this.gameType = gameType;
    }

    @Override
    public final Object invoke() {
        Game.Type type = this.gameType;
        // Every mode yields the same parameters.
        return MapsKt.mapOf(MapStyleUtilsKt.toLowerPair(type.name(), Locale.ROOT, "toLowerCase(...)", "game_type"), MapStyleUtilsKt.toLowerPair("RANDOM", Locale.ROOT, "toLowerCase(...)", "challenge_type"));
    }
}
