package app.games.challenge;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.text.K_2;

import com.ralvolia.kmp.core.ui.models.ComponentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both mode values run identical code, so mode changes no output. ScaffoldContent always passes 0.
 */
public final class TextLabelContent implements Function2 {
    public final int mode;
    public final String text;
    public final ComponentColors colors;
    public final K_2 style;

    public TextLabelContent(String text, ComponentColors colors, K_2 style, int mode) {
        this.mode = mode;
        this.text = text;
        this.colors = colors;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Text is drawn unless the low two bits of changed equal 2 and D() returns true.
                // In that case T() is called instead.
                if ((changed & 3) != 2 || !((o_2) composer).D()) {
                    String text = this.text;
                    // A null text draws nothing, with no placeholder.
                    if (text != null) {
                        // The text colour comes from colors, so a null colors throws
                        // NullPointerException when text is non-null.
                        z3_2.b(text, null, this.colors.getContentColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, composer, 0, 0, 65530);
                    }
                } else {
                    ((o_2) composer).T();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 otherComposer = (androidx.compose.runtime.k_2) composerObject;
                int otherChanged = ((Number) changedObject).intValue();
                if ((otherChanged & 3) != 2 || !((o_2) otherComposer).D()) {
                    String otherText = this.text;
                    if (otherText != null) {
                        z3_2.b(otherText, null, this.colors.getContentColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.style, otherComposer, 0, 0, 65530);
                    }
                } else {
                    ((o_2) otherComposer).T();
                }
                return Unit.INSTANCE;
        }
    }
}
