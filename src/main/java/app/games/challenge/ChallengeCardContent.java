package app.games.challenge;

import androidx.compose.material3.x_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import com.ralvolia.kmp.core.ui.models.ComponentColors;
import com.ralvolia.kmp.games.foundation.data.models.Challenge;
import com.ralvolia.kmp.games.foundation.data.models.Game;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of GameScreens.ChallengeCard for a later call with a composer.
 */
public final class ChallengeCardContent implements Function2 {
    public final q_2 modifier;
    public final String title;
    public final String subtitle;
    public final Challenge.Type challengeType;
    public final Game.Type gameType;
    public final K_2 titleStyle;
    public final String label;
    public final K_2 labelStyle;
    public final org.jetbrains.compose.resources.e_2 icon;
    public final ComponentColors colors;
    public final String caption;
    public final K_2 captionStyle;
    public final x_2 shape;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ChallengeCardContent(q_2 modifier, String title, String subtitle, Challenge.Type challengeType, Game.Type gameType, K_2 titleStyle, String label, K_2 labelStyle, org.jetbrains.compose.resources.e_2 icon, ComponentColors colors, String caption, K_2 captionStyle, x_2 shape, Function0 onClick, int changedFlags, int defaultFlags) {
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
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
        ((Integer) changedObject).getClass();
        // changedFlags gets its lowest bit forced on before V, for example 0 becomes 1.
        // defaultFlags goes through V as is, and the result is passed as the second flag word.
        int changed = androidx.compose.runtime.d_2.V(this.changedFlags | 1);
        int changed2 = androidx.compose.runtime.d_2.V(this.defaultFlags);
        x_2 shape = this.shape;
        Function0 onClick = this.onClick;
        // Argument order must match ChallengeCard. Four Strings and three K_2 styles sit side by
        // side, so a swap would compile unnoticed.
        GameScreens.ChallengeCard(this.modifier, this.title, this.subtitle, this.challengeType, this.gameType, this.titleStyle, this.label, this.labelStyle, this.icon, this.colors, this.caption, this.captionStyle, shape, onClick, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
