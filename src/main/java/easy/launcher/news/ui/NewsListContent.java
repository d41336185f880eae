/*
 * Composes the body of the news list screen as a composable lambda. When it is not skipped, it
 * calls NotesComposeBridge.scaffold with two remembered lambdas: a bar lambda built from
 * NewsScaffoldContent and a content lambda built from NewsListContentLambda. The caller's state
 * holders are split between the two. The loading, focus, scope, page, query and drawer values go
 * to the bar. The title, source, loading, page and error states and the count go to the content.
 */
package easy.launcher.news.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import com.ralvolia.feature.notes.ui.NotesComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class NewsListContent implements Function2 {

    public final State loadingState;
    public final FocusRequester focusRequester;

    public final EetNewsListActivity activity;

    public final CoroutineScope scope;
    public final State pageState;
    public final State queryState;
    public final DrawerState drawerState;
    public final State titleState;
    public final State sourceState;
    public final State errorState;
    public final int count;

    public NewsListContent(State mutableState, FocusRequester focusRequester, EetNewsListActivity eetNewsListActivity, CoroutineScope coroutineScope, State mutableState2, State mutableState3, DrawerState l0, State mutableState4, State mutableState5, State mutableState6, int i) {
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
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the changed flags equal 2 and the
        // composer allows skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags
        // 1 give 1 and always run the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State mutableState = this.queryState;
            // Both lambdas are kept across recompositions under fixed keys, and loadingState and
            // pageState are captured by both of them.
            NotesComposeBridge.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-405118561, true, new NewsScaffoldContent(this.loadingState, this.focusRequester, this.activity, this.scope, this.pageState, mutableState, this.drawerState), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(216924970, true, new NewsListContentLambda(this.titleState, this.activity, this.sourceState, this.loadingState, this.pageState, this.errorState, this.count), composer, 54), composer, 805306416, 509);
        }
        return Unit.INSTANCE;
    }
}
