/*
 * Provides two no-argument actions for a news source activity: variant 0 navigates up, and every
 * other variant clears the accumulated articles and requests the current source again.
 */
package easy.launcher.news.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class SourceActionCallback implements Function0 {
    public final int variant;
    public final EetNewsSourceActivity activity;

    public SourceActionCallback(EetNewsSourceActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        EetNewsSourceActivity activity = this.activity;
        switch (i) {
            case 0:
                // Uses the activity's own intent as the up target.
                activity.navigateUpTo(activity.getIntent());
                return Unit.INSTANCE;
            default:
                // Clear loaded articles and request the current source again
                EetNewsSourceViewModel viewModel = activity.getViewModel$launcher();
                viewModel.getAccumulatedArticles().setValue(CollectionsKt.emptyList());
                Integer num = (Integer) viewModel.getSourceIdInput().getValue();
                // When no source id has been set, the list is left empty and nothing is requested.
                if (num != null) {
                    RequestSourceKt.requestSource(viewModel, num.intValue());
                }
                return Unit.INSTANCE;
        }
    }
}
