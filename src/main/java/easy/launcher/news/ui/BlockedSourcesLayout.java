/*
 * Wraps the blocked-sources screen in its outer layers before the scaffold is drawn. Composition
 * runs from the default kind inward: it passes the activity's scope to BundleMapper.provide, whose
 * block is kind 1, which puts kind 0 inside AppUtils.AppTheme. The state is handed out of this
 * class only by kind 0, to NewsContentRenderer.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ralvolia.feature.notes.ui.NotesComposeBridge;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import e0.BundleMapper;

import util.AppUtils;

/**
 * Nested layers of the blocked-sources screen. The default kind applies the activity's color
 * scheme around kind 1. Kind 1 wraps kind 0 in AppUtils.AppTheme, and kind 0 lays out the bar and the
 * content. The same activity and state go down through every layer.
 */
public final class BlockedSourcesLayout implements Function2 {
    public final int kind;
    public final EetNewsBlockedSourcesActivity activity;
    /**
     * The blocked-sources result collected in BlockedSourcesContent; it starts as
     * NetworkLoading(null) and is passed on unchanged.
     */
    public final androidx.compose.runtime.State state;

    public BlockedSourcesLayout(EetNewsBlockedSourcesActivity activity, androidx.compose.runtime.State state, int i) {
        this.kind = i;
        this.activity = activity;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) obj).intValue();
        int mask = changed & 3;
        EetNewsBlockedSourcesActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    // The scaffold takes BlockedSourcesContent kind 2 as its bar and
                    // NewsContentRenderer kind 0 as its content; the content is a Function3
                    // because the scaffold hands it one more argument besides the composer and
                    // flags.
                    NotesComposeBridge.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(486290937, true, new BlockedSourcesContent(activity, 2), currentComposer, 54),
                    null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2006355022, true, new NewsContentRenderer(activity, state, 0), currentComposer, 54), currentComposer, 805306416, 509);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    AppUtils.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1921717565, true, new BlockedSourcesLayout(activity, state, 0), currentComposer, 54), currentComposer, 6);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    // The scope from ActivityLauncher.scopeOf(activity) is handed to
                    // BundleMapper.provide together with kind 1 as its content block.
                    BundleMapper.provide(ActivityLauncher.scopeOf(activity), null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1398945812, true, new BlockedSourcesLayout(activity, state, 1), currentComposer, 54), currentComposer, 3072, 6);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
