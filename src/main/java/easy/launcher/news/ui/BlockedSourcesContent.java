/*
 * Builds the top of the blocked-sources screen and starts its data flow. The default kind is the
 * entry: it turns the user view model's blocked-sources LiveData into Compose state, provides the
 * activity's native ad provider, and hands both to BlockedSourcesLayout kind 2. That layout later
 * asks this class for kind 2, which in turn creates kinds 0 and 1, so one activity instance is
 * shared by every layer and no other state is kept here.
 */
package easy.launcher.news.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.ralvolia.core.ads.compose.AdComposeDefaults;
import com.ralvolia.core.network.NetworkLoading;
import com.ralvolia.feature.notes.ui.NotesComposeBridge;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import easy.launcher.news.ui.components.NewsComponentsKt;

import app.resources17.ResStrings;

/**
 * Compose bodies for the blocked-sources screen, chosen by kind. Kind 0 is the title text and kind
 * 1 the back button. Kind 2 passes kinds 0 and 1 as slots to TopAppBar, and any other kind shows the
 * sources with the ad provider.
 */
public final class BlockedSourcesContent implements Function2 {
    /**
     * Selects the branch of invoke: 0, 1 and 2 each have their own case, and every other value
     * falls through to the default.
     */
    public final int kind;
    public final EetNewsBlockedSourcesActivity activity;

    public BlockedSourcesContent(EetNewsBlockedSourcesActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) obj).intValue();
        // Only the low two bits of the flags matter here; with mask 2 and a composer that reports
        // skipping, each case calls skipToGroupEnd instead of its body, so nothing is emitted or
        // read again.
        int mask = changed & 3;
        EetNewsBlockedSourcesActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    // The title is read from the activity each time this body runs, so a changed
                    // activity title shows up on the next recomposition that is not skipped.
                    String str = activity.getTitle().toString();
                    NotesComposeBridge.text(str, currentComposer, 0);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    Composer composerImpl = currentComposer;
                    // The back action is remembered inside this group: a new NavigateUpAction is
                    // built only when nothing is stored yet (the Empty marker) or changedInstance
                    // reports a different activity, so recompositions with the same activity pass
                    // the same object.
                    composerImpl.startReplaceGroup(1613971066);
                    boolean invalid = composerImpl.changedInstance(activity);
                    Object onBack = composerImpl.rememberedValue();
                    if (invalid || onBack == Composer.Companion.getEmpty()) {
                        onBack = new NavigateUpAction(activity, 1);
                        composerImpl.updateRememberedValue(onBack);
                    }
                    composerImpl.endReplaceGroup();
                    // The back icon uses the auto-mirrored arrow, and its label is the action_back
                    // string looked up through ActivityLauncher.stringResource.
                    NewsComponentsKt.iconButton((Function0) onBack, ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), ActivityLauncher.stringResource(composerImpl, ResStrings.action_back), 0L, composerImpl, 0, 8);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 2:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    // Each slot is a remembered composable lambda wrapping a fresh
                    // BlockedSourcesContent with the same activity: kind 0 goes in the title slot
                    // and kind 1 in the slot after the null.
                    NotesComposeBridge.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-998800707, true, new BlockedSourcesContent(activity, 0), currentComposer, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-524886721, true, new BlockedSourcesContent(activity, 1), currentComposer, 54),
                    null, 0.0f, null, null, null, currentComposer, 390, 250);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    Flow flow = FlowLiveDataConversions.asFlow(activity.getUserViewModel().getBlockedNewsSourcesLiveData());
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // started; until the first emission the state holds NetworkLoading(null), so
                    // consumers must handle a missing list.
                    State newsSources = FlowExtKt.collectAsStateWithLifecycle(new ForwardingFlow(flow), new NetworkLoading(null), (LifecycleOwner) null, null, null, currentComposer, 0, 14);
                    ProvidableCompositionLocal adProviderLocal = AdComposeDefaults.defaults;
                    // The native ad provider is supplied here, outside BlockedSourcesLayout, so
                    // the scope, theme and scaffold all run inside it.
                    CompositionLocalKt.CompositionLocalProvider(adProviderLocal.provides(activity.nativeAdProvider), (Function2) ComposableLambdaKt.rememberComposableLambda(-1827342279, true, new BlockedSourcesLayout(activity, newsSources, 2), currentComposer, 54), currentComposer, 56);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
