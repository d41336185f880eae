package app.games.challenge;

import androidx.compose.material3.R3;
import androidx.compose.material3.S3;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.text.K_2;

import com.ralvolia.kmp.core.ui.models.ComponentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds a top bar from a title, a back button and the caller's content, with bar colours from
 * S3.g.
 */
public final class ScaffoldContent implements Function2 {
    public final Function3 content;
    public final String title;
    public final ComponentColors colors;
    public final K_2 titleStyle;
    public final Function0 onBack;
    public final long containerColor;

    public ScaffoldContent(Function3 content, String title, ComponentColors colors, K_2 titleStyle, Function0 onBack, long containerColor) {
        this.content = content;
        this.title = title;
        this.colors = colors;
        this.titleStyle = titleStyle;
        this.onBack = onBack;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
        // The bar is built unless the low two bits of changed equal 2 and D() returns true. In
        // that case T() runs.
        if ((((Number) changedObject).intValue() & 3) != 2 || !((o_2) composer).D()) {
            float defaultValue = S3.a;
            R3 barColors = S3.g(x_2.j, 0L, 0L, 0L, 0L, composer, 30);
            // The title uses TextLabelContent mode 0, so a null title leaves the title slot empty.
            a_2 titleContent = b_2.c(222232629, composer, new TextLabelContent(this.title, this.colors, this.titleStyle, 0));
            Function0 onBack = this.onBack;
            long containerColor = this.containerColor;
            // containerColor is handed to BackButtonContent, so it becomes the chevron's tint, not
            // a bar background. The caller's content fills the fourth slot.
            androidx.compose.material3.j_2.g(titleContent, null, b_2.c(387039799, composer, new BackButtonContent(containerColor, onBack)), this.content, 0.0f, null, barColors, null, composer, 390, 178);
        } else {
            ((o_2) composer).T();
        }
        return Unit.INSTANCE;
    }
}
