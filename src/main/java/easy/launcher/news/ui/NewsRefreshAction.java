/*
 * A no-argument callback on the activity's view model, chosen by variant. Variant 0 restarts the
 * current category from page 1; any other value asks for the next page.
 */
package easy.launcher.news.ui;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class NewsRefreshAction implements Function0 {

    public final int variant;
    public final EetNewsListActivity activity;

    public NewsRefreshAction(EetNewsListActivity eetNewsListActivity, int i) {
        this.variant = i;
        this.activity = eetNewsListActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EetNewsListActivity eetNewsListActivity = this.activity;
                NewsListViewModel viewModel = eetNewsListActivity.getViewModel();
                // The article list is emptied before any request. When the stored request is null,
                // the list stays empty and no request is made.
                viewModel.getCategoryArticles().setValue(CollectionsKt.emptyList());
                CategoryRequest categoryRequest = (CategoryRequest) viewModel.getRequest().getValue();
                if (categoryRequest != null) {
                    // Page 1 is requested whatever page the stored request held.
                    viewModel.requestCategory(CategoryRequest.withPage(categoryRequest, 1));
                }
                return Unit.INSTANCE;
            default:
                this.activity.getViewModel().loadNextPage();
                return Unit.INSTANCE;
        }
    }
}
