/*
 * Renders one text line for a news source, chosen by kind: the title, the category's display
 * label, or a title that tolerates a missing source. Every case passes the string to
 * ChallengeComposeBridge.text with the same defaults and keeps the usual skip check on the low two
 * flag bits.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.Composer;

import app.games.challenge.ChallengeComposeBridge;

import news.entity.NewsSourceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SourceLabelContent implements Function2 {
    public final int kind;
    /**
     * Kinds 0 and 1 read this without a null check, so only the default kind may be given a null
     * source.
     */
    public final NewsSourceEntity sourceItem;

    public SourceLabelContent(NewsSourceEntity sourceItem, int presentation) {
        this.kind = presentation;
        this.sourceItem = sourceItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                if ((changed & 3) != 2 || !currentComposer.getSkipping()) {
                    String title = this.sourceItem.getTitle();
                    ChallengeComposeBridge.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                if ((changed & 3) != 2 || !currentComposer.getSkipping()) {
                    // Reads getCategory() and then getDisplayLabel(), so the category must be
                    // present as well.
                    String label = this.sourceItem.getCategory().getDisplayLabel();
                    ChallengeComposeBridge.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                if ((changed & 3) != 2 || !currentComposer.getSkipping()) {
                    NewsSourceEntity item = this.sourceItem;
                    String title2;
                    if (item != null) {
                        title2 = item.getTitle();
                    } else {
                        title2 = null;
                    }
                    // A null source or a null title becomes an empty string, so the text is still
                    // emitted.
                    ChallengeComposeBridge.text(title2 == null ? "" : title2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
