/*
 * A no-argument callback that picks one of two activity actions by variant. Variant 0 opens the
 * payload as a news source; any other value submits the title of the payload's trending topic as a
 * search query.
 */
package easy.launcher.news.ui;

import com.ralvolia.api.news.model.TrendingNewsTopic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import news.entity.NewsSourceEntity;

public final class NewsClickAction implements Function0 {

    public final int variant;
    public final EetNewsListActivity activity;
    public final Object payload;

    public NewsClickAction(EetNewsListActivity eetNewsListActivity, Object obj, int i) {
        this.variant = i;
        this.activity = eetNewsListActivity;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.activity.onViewNewsSource((NewsSourceEntity) this.payload);
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 reaches this branch, so the payload must be a
                // TrendingNewsTopic or the cast throws; variants 1 and 7 both search.
                String title = ((TrendingNewsTopic) this.payload).getTitle();
                this.activity.onSubmitSearchQuery(title);
                return Unit.INSTANCE;
        }
    }
}
