package easy.launcher.news.ui;

import androidx.compose.material3.L0;
import androidx.compose.material3.R3;
import androidx.compose.material3.S3;
import androidx.compose.material3.S_2;
import androidx.compose.material3.U_2;
import androidx.compose.material3.j_2;
import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.ui.focus.r_2;
import androidx.compose.ui.graphics.x_2;

import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the top bar. One loading state drives the bar color, title, navigation icon and actions.
 */
public final class NewsScaffoldContent implements Function2 {

    public final f0_2 loadingState;
    public final r_2 focusRequester;
    public final EetNewsListActivity activity;
    public final CoroutineScope scope;
    public final f0_2 searchState;
    public final f0_2 queryState;
    public final L0 drawerState;

    public NewsScaffoldContent(f0_2 mutableState, r_2 focusRequester, EetNewsListActivity eetNewsListActivity, CoroutineScope coroutineScope, f0_2 mutableState2, f0_2 mutableState3, L0 l0) {
        this.loadingState = mutableState;
        this.focusRequester = focusRequester;
        this.activity = eetNewsListActivity;
        this.scope = coroutineScope;
        this.searchState = mutableState2;
        this.queryState = mutableState3;
        this.drawerState = l0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and D()
        // holds. Otherwise the bar is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer).D()) {
            ((o_2) composer).T();
        } else {
            float f = S3.a;
            ((o_2) composer).a0(313277408);
            // The color comes from U_2.a's r while loadingState holds true, otherwise from x_2.k.
            // The state must hold a Boolean or the cast fails.
            long j = ((Boolean) this.loadingState.getValue()).booleanValue() ? ((S_2) ((o_2) composer).k(U_2.a)).r : x_2.k;
            ((o_2) composer).q(false);
            R3 colors = S3.g(j, 0L, 0L, 0L, 0L, (k_2) composer, 30);
            // Arguments bind by position into WordPuzzleLambda, with variant 2 as the last one.
            a_2 titleContent = b_2.c(-1146962341, (k_2) composer, new WordPuzzleLambda(this.loadingState, this.focusRequester, this.activity, this.scope, this.searchState, this.queryState, 2));
            a_2 navigationIcon = b_2.c(1089455257, (k_2) composer, new NewsListScaffoldLambda(this.scope, this.activity, this.drawerState, this.loadingState, this.searchState));
            a_2 actions = b_2.c(2029287696, (k_2) composer, new NewsTopBarActions(this.loadingState, 0));
            o_2 composer2 = (o_2) composer;
            j_2.g(titleContent, null, navigationIcon, actions, 0.0f, null, colors, null, composer2, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
