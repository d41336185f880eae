package app.games.challenge;

import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.TextStyle;

import com.ralvolia.feature.notes.ui.NotesComposeBridge;
import com.ralvolia.kmp.core.ui.models.ComponentColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Builds a top bar from a title, a back button and the caller's content, with bar colours from
 * topAppBarColors.
 */
public final class ScaffoldContent implements Function2 {
    public final Function3 content;
    public final String title;
    public final ComponentColors colors;
    public final TextStyle titleStyle;
    public final Function0 onBack;
    public final long containerColor;

    public ScaffoldContent(Function3 content, String title, ComponentColors colors, TextStyle titleStyle, Function0 onBack, long containerColor) {
        this.content = content;
        this.title = title;
        this.colors = colors;
        this.titleStyle = titleStyle;
        this.onBack = onBack;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The bar is built unless the low two bits of changed equal 2 and the composer may skip. In
        // that case it skips to the group's end.
        if ((((Number) changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
            // A transparent container (packed 0); the other four colours are Material's own.
            TopAppBarColors barColors = NotesComposeBridge.topAppBarColors(0L, 0L, 0L, 0L, 0L, composer, 0, 30);
            // The title uses TextLabelContent mode 0, so a null title leaves the title slot empty.
            Function2 titleContent = ComposableLambdaKt.rememberComposableLambda(222232629, true, new TextLabelContent(this.title, this.colors, this.titleStyle, 0), composer, 54);
            Function0 onBack = this.onBack;
            long containerColor = this.containerColor;
            // containerColor is handed to BackButtonContent, so it becomes the chevron's tint, not
            // a bar background. The caller's content fills the fourth slot.
            Function2 backContent = ComposableLambdaKt.rememberComposableLambda(387039799, true, new BackButtonContent(containerColor, onBack), composer, 54);
            NotesComposeBridge.topAppBar(titleContent, null, backContent, this.content, 0.0f, null, barColors, null, composer, 390, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
