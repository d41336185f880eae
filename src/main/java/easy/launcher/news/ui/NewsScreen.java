/*
 * The top-level composable for the news list. It turns five view-model LiveData streams into
 * lifecycle-aware states and remembers a coroutine scope, a closed drawer, an expanded flag, a
 * text-field value and a focus requester. These feed a back handler, two launched effects and the
 * nested layout. The category, article and trending streams start as NetworkLoading(null), while
 * the request and source results start as null. Effects and callbacks are rebuilt only when their
 * remembered slot is empty or a watched input changes. The native ad provider is set on
 * AdComposeDefaults.defaults around the NewsScreenLayout content, so composables below it can read
 * it.
 */
package easy.launcher.news.ui;

import androidx.compose.material3.DrawerValue;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.ralvolia.core.ads.compose.AdComposeDefaults;
import com.ralvolia.core.network.NetworkLoading;
import com.ralvolia.core.network.NetworkResult;
import com.ralvolia.kmp.minigames.core.ui.components.StateUpdateAction2;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NewsScreen implements Function2 {

    public final EetNewsListActivity activity;
    /**
     * This value is passed to CategorySelectEffect and watched with changed, so a new value
     * rebuilds that effect.
     */
    public final int flagA;
    /**
     * This value is passed to NewsScreenLayout as its count argument and is not read here
     * otherwise.
     */
    public final int flagB;

    public NewsScreen(EetNewsListActivity eetNewsListActivity, int i, int i2) {
        this.activity = eetNewsListActivity;
        this.flagA = i;
        this.flagB = i2;
    }

    // static helper method
    public static boolean readFlag(State mutableState) {
        // Throws if the state holds null or a non-Boolean; it is used to read expandedState.
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EetNewsListActivity eetNewsListActivity = this.activity;
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // so each state keeps its last value while the screen is stopped.
            State categoriesState = FlowExtKt.collectAsStateWithLifecycle(FlowLiveDataConversions.asFlow(eetNewsListActivity.getViewModel().getCategories()), new NetworkLoading(null), (LifecycleOwner) null, null, null, composer, 0, 14);
            // The request and source results start as null, so readers must handle a missing value
            // before the first emission.
            State requestState = FlowExtKt.collectAsStateWithLifecycle(FlowLiveDataConversions.asFlow(eetNewsListActivity.getViewModel().getRequest()), null, (LifecycleOwner) null, null, null, composer, 48, 14);
            State articleState = FlowExtKt.collectAsStateWithLifecycle(FlowLiveDataConversions.asFlow(eetNewsListActivity.getViewModel().getArticleState()), new NetworkLoading(null), (LifecycleOwner) null, null, null, composer, 0, 14);
            State trendingState = FlowExtKt.collectAsStateWithLifecycle(FlowLiveDataConversions.asFlow(eetNewsListActivity.getViewModel().getTrendingTopics()), new NetworkLoading(null), (LifecycleOwner) null, null, null, composer, 0, 14);
            State sourceResultsState = FlowExtKt.collectAsStateWithLifecycle(FlowLiveDataConversions.asFlow(eetNewsListActivity.getViewModel().getSourceResults()), null, (LifecycleOwner) null, null, null, composer, 48, 14);

            Composer composer2 = composer;
            Object scopeValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // If the slot is empty, a holder is built over EmptyCoroutineContext. Otherwise the
            // stored holder is reused.
            if (scopeValue == empty) {
                // The canceller owns the scope, and Compose cancels the scope when this value
                // leaves the composition, so work launched on it stops with the screen.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2));
                composer2.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            DrawerState drawerState = NavigationDrawerKt.rememberDrawerState(DrawerValue.Closed, null, composer2, 6, 2);

            composer2.startReplaceGroup(-476179273);
            // Each kept value is created and stored only when its slot is empty.
            // Initial values are false, default text and a fresh focus requester.
            Object expandedValue = composer2.rememberedValue();
            if (expandedValue == empty) {
                // Under structuralEqualityPolicy, writing a value equal to the current one does
                // not trigger recomposition.
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-476177150);
            Object textFieldValue = composer2.rememberedValue();
            if (textFieldValue == empty) {
                textFieldValue = SnapshotStateKt.mutableStateOf(NewsComposeBridge.emptyTextFieldValue(), SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(textFieldValue);
            }
            MutableState textFieldState = (MutableState) textFieldValue;
            composer2.endReplaceGroup();
            composer2.startReplaceGroup(-476174606);
            Object focusValue = composer2.rememberedValue();
            if (focusValue == empty) {
                // One FocusRequester is kept per composition and shared by the focus effect and
                // the layout.
                focusValue = new FocusRequester();
                composer2.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequester = (FocusRequester) focusValue;
            composer2.endReplaceGroup();

            // The controller is read from a composition local and may be null when none is
            // provided; FocusSearchEffect receives it as it is.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer2.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean expanded = readFlag(expandedState);
            composer2.startReplaceGroup(-476169765);
            Object backAction = composer2.rememberedValue();
            if (backAction == empty) {
                // This action is created once and never rebuilt, because both states it holds are
                // remembered and never replaced.
                backAction = new StateUpdateAction2(expandedState, textFieldState, 6);
                composer2.updateRememberedValue(backAction);
            }
            Function0 onBack = (Function0) backAction;
            composer2.endReplaceGroup();
            // Back presses are intercepted only while expanded is true; otherwise they pass to the
            // system.
            BackHandlerKt.BackHandler(expanded, onBack, composer2, 48, 0);

            Boolean expandedKey = (Boolean) expandedState.getValue();
            composer2.startReplaceGroup(-476164947);
            boolean keyboardChanged = composer2.changed(keyboardController);
            Object focusEffect = composer2.rememberedValue();
            // The effect is rebuilt when the keyboard controller instance changes, so it never
            // holds an old controller.
            if (keyboardChanged || focusEffect == empty) {
                focusEffect = new FocusSearchEffect(focusRequester, keyboardController, expandedState);
                composer2.updateRememberedValue(focusEffect);
            }
            Function2 focusBlock = (Function2) focusEffect;
            composer2.endReplaceGroup();
            // Keyed on the expanded value: each change cancels the running block and starts it
            // again.
            EffectsKt.LaunchedEffect(expandedKey, focusBlock, composer2, 0);

            NetworkResult networkResult = (NetworkResult) categoriesState.getValue();
            composer2.startReplaceGroup(-476157531);
            // Bitwise | is used rather than || so that every changed call runs and records its
            // slot; short-circuiting would leave later slots unrecorded.
            boolean changed = composer2.changed(requestState) | composer2.changed(categoriesState) | composer2.changed(this.flagA) | composer2.changedInstance(eetNewsListActivity);
            Object loadEffect = composer2.rememberedValue();
            if (changed || loadEffect == empty) {
                loadEffect = new CategorySelectEffect(requestState, categoriesState, this.flagA, this.activity);
                composer2.updateRememberedValue(loadEffect);
            }
            Function2 loadBlock = (Function2) loadEffect;
            composer2.endReplaceGroup();
            // Keyed on the current categories result, so only a new result restarts the block; a
            // change to the request, flag or activity just rebuilds the block for the next
            // restart.
            EffectsKt.LaunchedEffect(networkResult, loadBlock, composer2, 0);

            ProvidedValue adProvider = AdComposeDefaults.defaults.provides(eetNewsListActivity.getNativeAdProvider());
            // The layout is built with the constructor that fixes variant 2, so composition starts
            // at the outermost stage, and flagB becomes its count.
            CompositionLocalKt.CompositionLocalProvider(adProvider, (Function2) ComposableLambdaKt.rememberComposableLambda(369987129, true, new NewsScreenLayout(this.activity, drawerState, expandedState, coroutineScope, categoriesState, requestState, focusRequester, textFieldState, sourceResultsState, trendingState, articleState, this.flagB), composer2, 54), composer2, 56);
        }
        return Unit.INSTANCE;
    }
}
