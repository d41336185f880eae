/*
 * Implements a Compose content lambda as a Function2 that takes a Composer and an integer of
 * changed flags, and picks one of three section composables by its variant. The three public
 * constants hold variants 0, 1 and 2. Each branch either calls its composable with a null modifier
 * and zero flags, or skips to the end of the group. Every call returns Unit.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;

import app.support.AppsHeaderComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 gives the header, 1 the body, and any other value, negative
     * ones included, the footer.
     */
    public final int variant;

    public static final ContentLambda SECTION_HEADER = new ContentLambda(0);
    public static final ContentLambda SECTION_BODY = new ContentLambda(1);
    public static final ContentLambda SECTION_FOOTER = new ContentLambda(2);

    public ContentLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a Number, or the cast throws ClassCastException.
        int changed = ((Number) obj2).intValue();
        switch (this.variant) {
            case 0:
                // SectionHeader runs unless the low two bits of changed equal 2 and the composer is
                // skipping. In that case skipToGroupEnd() is called instead. It gets no modifier
                // and 0 as its flags.
                if ((3 & changed) != 2 || !composer.getSkipping()) {
                    AppsHeaderComposable.SectionHeader(null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Uses the same skip test as the header branch. For example, changed 6 has low bits 2
            // and skips when the composer is skipping, while changed 3 always calls SectionBody.
            case 1:
                if ((3 & changed) != 2 || !composer.getSkipping()) {
                    AppsHeaderComposable.SectionBody(null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Only the footer is reached here, so a new variant number added to the constants
            // without its own case would render the footer.
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    AppsHeaderComposable.SectionFooter(null, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
