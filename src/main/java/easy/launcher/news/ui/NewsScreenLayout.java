package easy.launcher.news.ui;

import androidx.compose.material3.L0;
import androidx.compose.material3.S1_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.ui.focus.r_2;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import screen.BundleMapper;

import app.compose.geometry.AppUtils;

/**
 * There are three nested stages, chosen by variant. 2 wraps stage 1 in a titled screen, 1 passes
 * stage 0 to AppUtils.ProvideContent, and 0 builds the drawer and list. The second constructor
 * always sets variant 2.
 */
public final class NewsScreenLayout implements Function2 {

    public final int variant;
    public final L0 drawerState;
    public final f0_2 expandedState;
    public final EetNewsListActivity activity;

    public final CoroutineScope scope;
    public final f0_2 queryState;
    public final f0_2 pageState;
    public final r_2 focusRequester;
    public final f0_2 titleState;
    public final f0_2 sourceState;
    public final f0_2 errorState;
    public final f0_2 countState;
    public final int count;

    public NewsScreenLayout(L0 l0, f0_2 mutableState, EetNewsListActivity eetNewsListActivity, CoroutineScope coroutineScope, f0_2 mutableState2, f0_2 mutableState3, r_2 focusRequester, f0_2 mutableState4, f0_2 mutableState5, f0_2 mutableState6, f0_2 mutableState7, int i, int i2) {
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

    public NewsScreenLayout(EetNewsListActivity eetNewsListActivity, L0 l0, f0_2 mutableState, CoroutineScope coroutineScope, f0_2 mutableState2, f0_2 mutableState3, r_2 focusRequester, f0_2 mutableState4, f0_2 mutableState5, f0_2 mutableState6, f0_2 mutableState7, int i) {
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
                k_2 composer = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer).D()) {
                    ((o_2) composer).T();
                } else {
                    // Drawer gestures are disabled whenever expandedState holds true.
                    boolean gesturesEnabled = !((Boolean) this.expandedState.getValue()).booleanValue();
                    a_2 drawerContent = b_2.c(1041559126, (k_2) composer, new NewsListScaffoldLambda(this.activity, this.scope, this.drawerState, this.queryState, this.pageState));
                    // Arguments bind by position. titleState lands in NewsListContent's pageState,
                    // pageState in its queryState, sourceState in titleState, errorState in
                    // sourceState and countState in errorState.
                    S1_2.c(drawerContent, null, this.drawerState, gesturesEnabled, 0L, b_2.c(-1435362341, (k_2) composer, new NewsListContent(this.expandedState, this.focusRequester, this.activity, this.scope, this.titleState, this.pageState, this.drawerState, this.sourceState, this.errorState, this.countState, this.count)), composer, 196614, 18);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                k_2 composer2 = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer2).D()) {
                    ((o_2) composer2).T();
                } else {
                    // This rebuilds the class with variant 0 and the same fields, so all stages
                    // share one set of states.
                    a_2 content = b_2.c(130635069, (k_2) composer2, new NewsScreenLayout(this.drawerState, this.expandedState, this.activity, this.scope, this.queryState, this.pageState, this.focusRequester, this.titleState, this.sourceState, this.errorState, this.countState, this.count, 0));
                    AppUtils.ProvideContent(content, (k_2) composer2, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                k_2 composer3 = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer3).D()) {
                    ((o_2) composer3).T();
                } else {
                    // The title is read from the activity on every run of this branch.
                    String title = ActivityLauncher.getTitle(this.activity);
                    // Variant 1 makes the final nesting: titled screen, then ProvideContent, then
                    // drawer.
                    a_2 content = b_2.c(1624700268, (k_2) composer3, new NewsScreenLayout(this.drawerState, this.expandedState, this.activity, this.scope, this.queryState, this.pageState, this.focusRequester, this.titleState, this.sourceState, this.errorState, this.countState, this.count, 1));
                    BundleMapper.ScreenContent(title, null, null, content, (k_2) composer3, 3072, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
