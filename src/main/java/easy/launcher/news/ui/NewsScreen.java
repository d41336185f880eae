package easy.launcher.news.ui;

import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.L0;
import androidx.compose.material3.S1_2;
import androidx.compose.runtime.L_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.w0_2;
import androidx.compose.runtime.z_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.ui.focus.r_2;
import androidx.compose.ui.platform.J0_2;

import com.ralvolia.core.ads.compose.AdComposeDefaults;
import com.ralvolia.core.network.NetworkLoading;
import com.ralvolia.core.network.NetworkResult;
import com.ralvolia.kmp.minigames.core.ui.components.StateUpdateAction2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root content of the news screen. It collects the view model streams, keeps local state between
 * passes, wires back handling and two effects, then hands everything to NewsScreenLayout under the
 * ad provider.
 */
public final class NewsScreen implements Function2 {

    public final EetNewsListActivity activity;
    public final int flagA;
    public final int flagB;

    public NewsScreen(EetNewsListActivity eetNewsListActivity, int i, int i2) {
        this.activity = eetNewsListActivity;
        this.flagA = i;
        this.flagB = i2;
    }

    // static helper method
    public static boolean readFlag(f0_2 mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && ((o_2) composer).D()) {
            ((o_2) composer).T();
        } else {
            EetNewsListActivity eetNewsListActivity = this.activity;
            // Categories, articles and trending topics start as NetworkLoading(null). Request and
            // source results start as null, so readers must handle null.
            f0_2 categoriesState = androidx.lifecycle.compose.a_2.c(androidx.lifecycle.h_2.a(eetNewsListActivity.getViewModel().categories), new NetworkLoading(null), composer, 0);
            f0_2 requestState = androidx.lifecycle.compose.a_2.c(androidx.lifecycle.h_2.a(eetNewsListActivity.getViewModel().getRequest()), null, composer, 48);
            f0_2 articleState = androidx.lifecycle.compose.a_2.c(androidx.lifecycle.h_2.a(eetNewsListActivity.getViewModel().articleState), new NetworkLoading(null), composer, 0);
            f0_2 trendingState = androidx.lifecycle.compose.a_2.c(androidx.lifecycle.h_2.a(eetNewsListActivity.getViewModel().trendingTopics), new NetworkLoading(null), composer, 0);
            f0_2 sourceResultsState = androidx.lifecycle.compose.a_2.c(androidx.lifecycle.h_2.a(eetNewsListActivity.getViewModel().sourceResults), null, composer, 48);

            o_2 composer2 = (o_2) composer;
            Object objP = composer2.P();
            g0_2 empty = j_2.a;
            // If the slot reads j_2.a, a holder is built over EmptyCoroutineContext. Otherwise the
            // stored holder is reused.
            CoroutineScope coroutineScope = ((z_2) (objP == empty
                    ? androidx.activity.compose.m_2.f(L_2.h(EmptyCoroutineContext.INSTANCE, composer2), composer2)
                    : objP)).a;
            L0 drawerState = S1_2.h(DrawerValue.Closed, composer2);

            composer2.a0(-476179273);
            // Each kept value is created and stored with k0 only when its slot reads j_2.a.
            // Initial values are false, default text and a fresh focus requester.
            Object expandedValue = composer2.P();
            if (expandedValue == empty) {
                expandedValue = d_2.F(Boolean.FALSE);
                composer2.k0(expandedValue);
            }
            f0_2 expandedState = (f0_2) expandedValue;
            // Keep these kept values in this order, because each one is read back by position in
            // the same sequence.
            Object textFieldValue = com.mbridge.msdk.advanced.manager.e_2.h(composer2, false, -476177150);
            if (textFieldValue == empty) {
                textFieldValue = d_2.F(new androidx.compose.ui.text.input.z_2(null, 0L, 7));
                composer2.k0(textFieldValue);
            }
            f0_2 textFieldState = (f0_2) textFieldValue;
            Object focusValue = com.mbridge.msdk.advanced.manager.e_2.h(composer2, false, -476174606);
            if (focusValue == empty) {
                focusValue = new r_2();
                composer2.k0(focusValue);
            }
            r_2 focusRequester = (r_2) focusValue;
            composer2.q(false);

            J0_2 keyboardController = (J0_2) composer2.k(androidx.compose.ui.platform.a0_2.n);
            boolean expanded = readFlag(expandedState);
            composer2.a0(-476169765);
            // Built once and never rebuilt, so it may only capture the two kept states, which stay
            // the same objects.
            Object backAction = composer2.P();
            if (backAction == empty) {
                backAction = new StateUpdateAction2(expandedState, textFieldState, 6);
                composer2.k0(backAction);
            }
            Function0 onBack = (Function0) backAction;
            composer2.q(false);
            androidx.activity.compose.d_2.a(expanded, onBack, composer2, 48, 0);

            Boolean expandedKey = (Boolean) expandedState.getValue();
            composer2.a0(-476164947);
            // The focus block is replaced only when keyboardController differs from the last pass.
            // expandedKey is passed with it to L_2.d.
            boolean keyboardChanged = composer2.f(keyboardController);
            Object focusEffect = composer2.P();
            if (keyboardChanged || focusEffect == empty) {
                focusEffect = new EetNewsListActivity$onCreate$2$2$1(focusRequester, keyboardController, expandedState, null);
                composer2.k0(focusEffect);
            }
            Function2 focusBlock = (Function2) focusEffect;
            composer2.q(false);
            L_2.d(composer2, expandedKey, focusBlock);

            NetworkResult networkResult = (NetworkResult) categoriesState.getValue();
            composer2.a0(-476157531);
            // The single | makes all four checks run on every pass, not just up to the first true
            // one.
            boolean changed = composer2.f(requestState) | composer2.f(categoriesState) | composer2.d(this.flagA) | composer2.h(eetNewsListActivity);
            Object loadEffect = composer2.P();
            if (changed || loadEffect == empty) {
                loadEffect = new EetNewsListActivity$onCreate$2$3$1(requestState, categoriesState, this.flagA, this.activity, null);
                composer2.k0(loadEffect);
            }
            Function2 loadBlock = (Function2) loadEffect;
            composer2.q(false);
            // The load block goes with the current categories result. A change in either state,
            // flagA or the activity rebuilds it.
            L_2.d(composer2, networkResult, loadBlock);

            w0_2 adProvider = AdComposeDefaults.defaults.a(eetNewsListActivity.nativeAdProvider);
            // By position, categoriesState becomes queryState, requestState becomes pageState,
            // textFieldState becomes titleState, trendingState becomes errorState and articleState
            // becomes countState. flagB becomes count.
            d_2.a(adProvider, b_2.c(369987129, composer2, new NewsScreenLayout(this.activity, drawerState, expandedState, coroutineScope, categoriesState, requestState, focusRequester, textFieldState, sourceResultsState, trendingState, articleState, this.flagB)), composer2, 56);
        }
        return Unit.INSTANCE;
    }
}
