package easy.launcher.news.ui;

import androidx.compose.material3.z3_2;

import news.entity.NewsSourceEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text label for a news source. Kind 0 shows the title and kind 1 the category's display label.
 * Any other kind shows the title, with a fallback for null.
 */
public final class SourceLabelContent implements Function2 {
    public final int kind;
    public final NewsSourceEntity sourceItem;

    public SourceLabelContent(NewsSourceEntity sourceItem, int presentation) {
        this.kind = presentation;
        this.sourceItem = sourceItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
        int changed = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                if ((changed & 3) != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    // Kinds 0 and 1 read sourceItem directly, so they need a non-null entity.
                    String title = this.sourceItem.title;
                    z3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            case 1:
                if ((changed & 3) != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    // Needs a non-null category on the entity as well.
                    String label = this.sourceItem.category.getDisplayLabel();
                    z3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            default:
                if ((changed & 3) != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    NewsSourceEntity item = this.sourceItem;
                    String title2;
                    // A null entity or a null title renders as an empty string instead of
                    // throwing.
                    if (item != null) {
                        title2 = item.title;
                    } else {
                        title2 = null;
                    }
                    z3_2.b(title2 == null ? "" : title2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;
        }
    }
}
