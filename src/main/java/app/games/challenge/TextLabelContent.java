/*
 * Draws an optional text through ChallengeComposeBridge.text, with colour from contentColor of the
 * stored colors and the stored style. Both switch branches run the same steps, so mode changes
 * nothing visible. A null text draws nothing.
 */
package app.games.challenge;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import com.ralvolia.kmp.core.ui.models.ComponentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {
    public final int mode;
    public final String text;
    public final ComponentColors colors;
    public final TextStyle style;

    /**
     * mode is the last argument; ScaffoldContent passes 0 here.
     */
    public TextLabelContent(String text, ComponentColors colors, TextStyle style, int mode) {
        this.mode = mode;
        this.text = text;
        this.colors = colors;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Text is drawn unless the low two bits of changed equal 2 and the composer may skip.
                // In that case it skips to the group's end instead.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    String text = this.text;
                    // When text is null nothing is drawn, and the skip branch is still not taken.
                    if (text != null) {
                        // Only text, colour, style and the composer carry stored values; the zeros
                        // and nulls fill every other slot of ChallengeComposeBridge.text.
                        ChallengeComposeBridge.text(text, null, ChallengeComposeBridge.contentColor(this.colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, composer, 0, 0, 65530);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Serves every mode other than 0 and repeats case 0 step for step, including the skip
            // test and the null check.
            default:
                Composer otherComposer = (Composer) composerObject;
                int otherChanged = ((Number) changedObject).intValue();
                if ((otherChanged & 3) != 2 || !otherComposer.getSkipping()) {
                    String otherText = this.text;
                    if (otherText != null) {
                        ChallengeComposeBridge.text(otherText, null, ChallengeComposeBridge.contentColor(this.colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, otherComposer, 0, 0, 65530);
                    }
                } else {
                    otherComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
