/*
 * Calls the ChallengeCard composable with fourteen values captured at construction, as a Function2
 * over a Composer and a change word. The constructor only stores its arguments. invoke checks the
 * passed change value with a cast and otherwise ignores it. It derives both flag words from the
 * stored fields and forwards every captured value in constructor order, followed by the composer,
 * the two flag words and a zero.
 */
package app.games.challenge;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.ralvolia.kmp.core.ui.models.ComponentColors;
import com.ralvolia.kmp.games.foundation.data.models.Challenge;
import com.ralvolia.kmp.games.foundation.data.models.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChallengeCardContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Challenge.Type challengeType;
    public final Game.Type gameType;
    public final TextStyle titleStyle;
    public final String label;
    public final TextStyle labelStyle;
    public final org.jetbrains.compose.resources.DrawableResource icon;
    public final ComponentColors colors;
    public final String caption;
    public final TextStyle captionStyle;
    /**
     * shape holds a ButtonColors value and is passed to ChallengeCard as its thirteenth argument,
     * right before onClick.
     */
    public final ButtonColors shape;
    public final Function0 onClick;
    /**
     * These two stored words, not invoke's own argument, are the source of both flag words handed
     * to ChallengeCard.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ChallengeCardContent(Modifier modifier, String title, String subtitle, Challenge.Type challengeType, Game.Type gameType, TextStyle titleStyle, String label, TextStyle labelStyle, org.jetbrains.compose.resources.DrawableResource icon, ComponentColors colors, String caption, TextStyle captionStyle, ButtonColors shape, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.challengeType = challengeType;
        this.gameType = gameType;
        this.titleStyle = titleStyle;
        this.label = label;
        this.labelStyle = labelStyle;
        this.icon = icon;
        this.colors = colors;
        this.caption = caption;
        this.captionStyle = captionStyle;
        this.shape = shape;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is only cast to Integer: a non-Integer throws ClassCastException and
        // null throws NullPointerException from getClass. Its value is never used.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // changedFlags gets its lowest bit forced on before updateChangedFlags, for example 0
        // becomes 1. defaultFlags goes through updateChangedFlags as is, and the result is passed
        // as the second flag word; no argument is left to its default.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        ButtonColors shape = this.shape;
        Function0 onClick = this.onClick;
        // ChallengeCard takes the values in the same order as the constructor, and neighbours
        // share types (three Strings, three TextStyles). A swap here would compile and silently
        // change the card.
        GameScreens.ChallengeCard(this.modifier, this.title, this.subtitle, this.challengeType, this.gameType, this.titleStyle, this.label, this.labelStyle, this.icon, this.colors, this.caption, this.captionStyle, shape, onClick, composer, changed, changed2, 0);
        return Unit.INSTANCE;
    }
}
