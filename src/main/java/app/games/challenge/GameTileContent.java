/*
 * Calls ChallengeComposeBridge.gameSection with eighteen values captured at construction, as a
 * Function2 over a Composer and a change word. The constructor only stores its arguments. invoke
 * checks the passed change value with a cast and otherwise ignores it. It derives two flag words
 * from the stored changedFlags and changedFlags2 and passes the stored defaultFlags as the last
 * argument, so all three words come from construction time.
 */
package app.games.challenge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ralvolia.kmp.core.ui.models.ComponentColors;
import com.ralvolia.kmp.games.foundation.data.models.Game;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GameTileContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Game.Type gameType;
    public final TextStyle titleStyle;
    /**
     * A raw Pair, so its element types are not checked here; whatever the caller stored reaches
     * gameSection as is.
     */
    public final Pair statPair;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final org.jetbrains.compose.resources.DrawableResource iconPainter;
    public final String subtitle;
    public final TextStyle subtitleStyle;
    public final Function3 content;
    public final Function0 onClick;
    public final ComponentColors containerColors;
    public final ComponentColors contentColors;
    /**
     * A raw List forwarded unchanged together with onSelect, a Function1, to gameSection.
     */
    public final List items;
    public final Function1 onSelect;
    /**
     * A long colour value, the only primitive among the forwarded values. It is passed right after
     * onSelect.
     */
    public final long backgroundColor;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * changedFlags and changedFlags2 become the two words passed after the composer. defaultFlags
     * is forwarded without conversion as the final argument.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public GameTileContent(Modifier modifier, String title, Game.Type gameType, TextStyle titleStyle, Pair statPair, org.jetbrains.compose.resources.DrawableResource icon, org.jetbrains.compose.resources.DrawableResource iconPainter, String subtitle, TextStyle subtitleStyle, Function3 content, Function0 onClick, ComponentColors containerColors, ComponentColors contentColors, List items, Function1 onSelect, long backgroundColor, Function0 onDismiss, Function0 onConfirm, int changedFlags, int changedFlags2, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.gameType = gameType;
        this.titleStyle = titleStyle;
        this.statPair = statPair;
        this.icon = icon;
        this.iconPainter = iconPainter;
        this.subtitle = subtitle;
        this.subtitleStyle = subtitleStyle;
        this.content = content;
        this.onClick = onClick;
        this.containerColors = containerColors;
        this.contentColors = contentColors;
        this.items = items;
        this.onSelect = onSelect;
        this.backgroundColor = backgroundColor;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is only cast to Integer, so a non-Integer or null throws here. Its
        // value plays no part in what gameSection receives.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first flag word gets its lowest bit forced on before updateChangedFlags, for
        // example 6 becomes 7. changedFlags2 goes through updateChangedFlags untouched, and
        // defaultFlags skips it entirely. Keep these three treatments distinct when editing.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Function0 onConfirm = this.onConfirm;
        // Argument order must match GameSection's parameter list exactly. Neighbouring parameters
        // share types (two text styles, two icons, three Function0 callbacks), so a swap would
        // still compile.
        ChallengeComposeBridge.gameSection(this.modifier, this.title, this.gameType, this.titleStyle, this.statPair, this.icon, this.iconPainter, this.subtitle, this.subtitleStyle, this.content, this.onClick, this.containerColors, this.contentColors, this.items, this.onSelect, this.backgroundColor, this.onDismiss, onConfirm, composer, changed, changed2, this.defaultFlags);
        // Returns Unit regardless of what gameSection did, as the Function2 contract requires an
        // Object.
        return Unit.INSTANCE;
    }
}
