package easy.launcher.news.ui;

import androidx.compose.material3.L0;
import androidx.compose.material3.r2_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.ui.focus.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Places the top bar and the list body into r2_2.a as two composable lambdas. Fields are filled by
 * position, so their names need not match what callers pass in.
 */
public final class NewsListContent implements Function2 {

    public final f0_2 loadingState;
    public final r_2 focusRequester;

    public final EetNewsListActivity activity;

    public final CoroutineScope scope;
    public final f0_2 pageState;
    public final f0_2 queryState;
    public final L0 drawerState;
    public final f0_2 titleState;
    public final f0_2 sourceState;
    public final f0_2 errorState;
    public final int count;

    public NewsListContent(f0_2 mutableState, r_2 focusRequester, EetNewsListActivity eetNewsListActivity, CoroutineScope coroutineScope, f0_2 mutableState2, f0_2 mutableState3, L0 l0, f0_2 mutableState4, f0_2 mutableState5, f0_2 mutableState6, int i) {
        this.loadingState = mutableState;
        this.focusRequester = focusRequester;
        this.activity = eetNewsListActivity;
        this.scope = coroutineScope;
        this.pageState = mutableState2;
        this.queryState = mutableState3;
        this.drawerState = l0;
        this.titleState = mutableState4;
        this.sourceState = mutableState5;
        this.errorState = mutableState6;
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // The same skip test as the other stages: low two bits equal 2 and D() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer).D()) {
            ((o_2) composer).T();
        } else {
            f0_2 mutableState = this.queryState;
            // pageState fills NewsScaffoldContent's searchState slot and queryState its queryState
            // slot. The list lambda receives titleState first and count last. Swapping arguments
            // of one type compiles but mixes up the states.
            r2_2.a(null, b_2.c(-405118561, composer, new NewsScaffoldContent(this.loadingState, this.focusRequester, this.activity, this.scope, this.pageState, mutableState, this.drawerState)), null, null, null, 0, 0L, 0L, null, b_2.c(216924970, composer, new NewsListContentLambda(this.titleState, this.activity, this.sourceState, this.loadingState, this.pageState, this.errorState, this.count)), composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
