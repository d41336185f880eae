/*
 * Builds the screen's outer structure from one Function2 class that creates new instances of
 * itself for the inner levels. Each stage wraps a new NewsScreenLayout with a smaller variant in a
 * remembered composable lambda. Variant 0 composes the modal drawer, with NewsListScaffoldLambda
 * as the drawer content and NewsListContent as the body. The twelve carried values pass unchanged
 * from stage to stage.
 */
package easy.launcher.news.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import e0.BundleMapper;

import app.theme.ContentContainer;

/**
 * There are three nested stages, chosen by variant. 2 wraps stage 1 in the activity's Koin scope,
 * 1 passes stage 0 to the theme, and 0 builds the drawer and list. The second constructor
 * always sets variant 2.
 */
public final class NewsScreenLayout implements Function2 {

    /**
     * Any value other than 0 or 1 takes the default branch and acts like 2.
     */
    public final int variant;
    public final DrawerState drawerState;
    public final State expandedState;
    public final EetNewsListActivity activity;

    public final CoroutineScope scope;
    public final State queryState;
    public final State pageState;
    public final FocusRequester focusRequester;
    public final State titleState;
    public final State sourceState;
    public final State errorState;
    public final State countState;
    public final int count;

    /**
     * Stages 1 and 2 use this constructor to build the next inner stage; the trailing i2 sets the
     * variant and i sets count.
     */
    public NewsScreenLayout(DrawerState l0, State mutableState, EetNewsListActivity eetNewsListActivity, CoroutineScope coroutineScope, State mutableState2, State mutableState3, FocusRequester focusRequester, State mutableState4, State mutableState5, State mutableState6, State mutableState7, int i, int i2) {
        this.variant = i2;
        this.drawerState = l0;
        this.expandedState = mutableState;
        this.activity = eetNewsListActivity;
        this.scope = coroutineScope;
        this.queryState = mutableState2;
        this.pageState = mutableState3;
        this.focusRequester = focusRequester;
        this.titleState = mutableState4;
        this.sourceState = mutableState5;
        this.errorState = mutableState6;
        this.countState = mutableState7;
        this.count = i;
    }

    /**
     * NewsScreen calls this with the categories, request, text-field, source-results, trending and
     * article states in that order. So queryState holds the categories, pageState the request,
     * titleState the text field, sourceState the source results, errorState the trending topics
     * and countState the articles.
     */
    public NewsScreenLayout(EetNewsListActivity eetNewsListActivity, DrawerState l0, State mutableState, CoroutineScope coroutineScope, State mutableState2, State mutableState3, FocusRequester focusRequester, State mutableState4, State mutableState5, State mutableState6, State mutableState7, int i) {
        this.variant = 2;
        this.activity = eetNewsListActivity;
        this.drawerState = l0;
        this.expandedState = mutableState;
        this.scope = coroutineScope;
        this.queryState = mutableState2;
        this.pageState = mutableState3;
        this.focusRequester = focusRequester;
        this.titleState = mutableState4;
        this.sourceState = mutableState5;
        this.errorState = mutableState6;
        this.countState = mutableState7;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Each stage applies the skip rule on its own, so an outer stage may skip while
                // inner lambdas still recompose from their own state reads.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Drawer gestures are turned off while expandedState holds true.
                    boolean gesturesEnabled = !((Boolean) this.expandedState.getValue()).booleanValue();
                    // These casts throw unless the carried queryState and pageState are mutable.
                    Function2 drawerContent = (Function2) ComposableLambdaKt.rememberComposableLambda(1041559126, true, new NewsListScaffoldLambda(this.activity, this.scope, this.drawerState, (MutableState) this.queryState, (MutableState) this.pageState), composer, 54);
                    // Arguments go into NewsListContent under different names: titleState fills
                    // its pageState, pageState its queryState, sourceState its titleState,
                    // errorState its sourceState and countState its errorState.
                    NewsComposeBridge.modalNavigationDrawer(drawerContent, null, this.drawerState, gesturesEnabled, 0L, (Function2) ComposableLambdaKt.rememberComposableLambda(-1435362341, true, new NewsListContent(this.expandedState, this.focusRequester, this.activity, this.scope, this.titleState, this.pageState, this.drawerState, this.sourceState, this.errorState, this.countState, this.count), composer, 54), composer, 196614, 18);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Stage 1 builds stage 0 with the same values under a fixed key and passes it
                    // to ContentContainer with both leading flags false.
                    Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(130635069, true, new NewsScreenLayout(this.drawerState, this.expandedState, this.activity, this.scope, this.queryState, this.pageState, this.focusRequester, this.titleState, this.sourceState, this.errorState, this.countState, this.count, 0), composer2, 54);
                    ContentContainer.ContentContainer(false, false, content, composer2, 384, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Variant 1 makes the final nesting: the activity's Koin scope, then the
                    // theme, then the drawer.
                    Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(1624700268, true, new NewsScreenLayout(this.drawerState, this.expandedState, this.activity, this.scope, this.queryState, this.pageState, this.focusRequester, this.titleState, this.sourceState, this.errorState, this.countState, this.count, 1), composer3, 54);
                    // The scope comes from ActivityLauncher.scopeOf on the activity and is
                    // evaluated on each recomposition of this stage.
                    BundleMapper.provide(ActivityLauncher.scopeOf(this.activity), null, null, content, composer3, 3072, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
