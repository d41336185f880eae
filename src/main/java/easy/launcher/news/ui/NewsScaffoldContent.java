/*
 * Builds the screen's top app bar when it is composed. The bar color follows loadingState, and
 * three remembered lambdas go to NotesComposeBridge.topAppBar: the title (WordPuzzleLambda,
 * variant 2), the navigation icon (NewsListScaffoldLambda) and the actions (ScreenContentLambda,
 * variant 0). loadingState and searchState are shared with these lambdas and cast to MutableState
 * for the navigation icon, so the caller must pass mutable states.
 */
package easy.launcher.news.ui;

import androidx.compose.material3.DrawerState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;

import com.ralvolia.feature.notes.ui.NotesComposeBridge;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class NewsScaffoldContent implements Function2 {

    public final State loadingState;
    public final FocusRequester focusRequester;
    public final EetNewsListActivity activity;
    public final CoroutineScope scope;
    public final State searchState;
    public final State queryState;
    public final DrawerState drawerState;

    public NewsScaffoldContent(State mutableState, FocusRequester focusRequester, EetNewsListActivity eetNewsListActivity, CoroutineScope coroutineScope, State mutableState2, State mutableState3, DrawerState l0) {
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
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group wraps the conditional composable read in its own group, so a
            // switch between branches does not shift the slots of the calls that follow.
            composer.startReplaceGroup(313277408);
            // The color is the colour scheme's surfaceVariant (its short-named r) while loadingState
            // holds true, otherwise unspecified (x_2.k, read as Material's own; a guess). The state
            // must hold a Boolean or the cast fails.
            long j = ((Boolean) this.loadingState.getValue()).booleanValue() ? NewsComposeBridge.surfaceVariantColor(composer, 0) : NewsComposeBridge.unspecifiedColor();
            composer.endReplaceGroup();
            // Only the container color is taken from j; the other four colors are passed as 0L.
            TopAppBarColors colors = NotesComposeBridge.topAppBarColors(j, 0L, 0L, 0L, 0L, composer, 0, 30);
            // The title lambda receives the same loading, focus, scope and search states as this
            // bar.
            Function2 titleContent = (Function2) ComposableLambdaKt.rememberComposableLambda(-1146962341, true, new WordPuzzleLambda(this.loadingState, this.focusRequester, this.activity, this.scope, this.searchState, this.queryState, 2), composer, 54);
            // These casts throw if the caller passed read-only State values for loadingState or
            // searchState.
            Function2 navigationIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(1089455257, true, new NewsListScaffoldLambda(this.scope, this.activity, this.drawerState, (MutableState) this.loadingState, (MutableState) this.searchState), composer, 54);
            // The actions lambda receives only loadingState.
            Function3 actions = (Function3) ComposableLambdaKt.rememberComposableLambda(2029287696, true, new ScreenContentLambda(this.loadingState, 0), composer, 54);
            NotesComposeBridge.topAppBar(titleContent, null, navigationIcon, actions, 0.0f, null, colors, null, composer, 3462, 178);
        }
        return Unit.INSTANCE;
    }
}
