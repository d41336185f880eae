/*
 * Builds a spin wheel screen that can nest itself. A kind-1 object builds a kind-0 SpinWheelScreen
 * from its own fields and hands it to Dialog. That kind-0 object, when composed, builds a
 * SpinWheelContent from the same fields. The scope, both states, onResult, icon, segments and
 * changedFlags pass unchanged from the outer object through the nested screen into
 * SpinWheelContent. Both branches take their change bits from the second invoke argument rather
 * than ignoring it.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.ralvolia.kmp.games.foundation.ui.components.GamesComposeBridge;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.compose.resources.DrawableResource;

/**
 * Two composables in one class. Kind 0 lays out the screen body around SpinWheelContent. Any other
 * kind shows a Dialog window whose content is a new kind-0 SpinWheelScreen.
 */
public final class SpinWheelScreen implements Function2 {
    /**
     * kind is only ever 0 or 1, set by the two constructors, so the default branch runs for 1.
     */
    public final int kind;
    public final Function0 onBack;
    public final DrawableResource icon;
    public final List segments;
    public final Function0 onSpin;
    public final CoroutineScope scope;
    public final Function1 onResult;
    public final MutableState spinningState;
    public final MutableState resultState;
    public final int changedFlags;

    /**
     * The kind-0 constructor assigns by position: its third argument fills onBack and its eighth
     * fills onSpin, the reverse of where the kind-1 constructor takes them.
     */
    public SpinWheelScreen(DrawableResource $isFlipped,List $icons,Function0 $callback,CoroutineScope $onDragEnd,Function1 $chips,MutableState $ids,MutableState $id, Function0 $match,int $changed){
        this.kind = 0;
        this.icon = $isFlipped;
        this.segments = $icons;
        this.onBack = $callback;
        this.scope = $onDragEnd;
        this.onResult = $chips;
        this.spinningState = $ids;
        this.resultState = $id;
        this.onSpin = $match;
        this.changedFlags = $changed;
    }

    /**
     * Kind 1 takes onBack first and onSpin fourth, and changedFlags comes from $match.
     */
    public SpinWheelScreen(Function0 $onDismiss,DrawableResource $icon,List $matches, Function0 $onDragEnd,CoroutineScope $chips,Function1 $ids,MutableState $id,MutableState $id2,int $match){
        this.kind =1;
        this.onBack = $onDismiss;
        this.icon = $icon;
        this.segments = $matches;
        this.onSpin = $onDragEnd;
        this.scope = $chips;
        this.onResult = $ids;
        this.spinningState = $id;
        this.resultState = $id2;
        this.changedFlags = $match;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)$composer;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number)$force).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier base = Modifier.Companion;
                    // The background is the scheme's scrim at 0.8 alpha. The chain adds
                    // system-bar insets padding, then fills the max size.
                    Modifier modifier = SizeKt.fillMaxSize(WindowInsetsPadding_androidKt.systemBarsPadding(
                            GamesComposeBridge.scrimBackground(base, MaterialTheme.INSTANCE.getColorScheme(composer, 6), 0.8F)),
                            1F);
                    Alignment alignment = Alignment.Companion.getCenter();
                    // A new SpinWheelContent holding every field, with onBack third and onSpin
                    // eighth, is built on each pass and handed to rememberComposableLambda under
                    // key -71498844. BoxWithConstraints receives it as content, centers it, and
                    // does not propagate min constraints.
                    BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false,
                            ComposableLambdaKt.rememberComposableLambda(-71498844, true,
                                    new SpinWheelContent(this.icon, this.segments, this.onBack, this.scope, this.onResult, this.spinningState, this.resultState, this.onSpin, this.changedFlags), composer, 54),
                            composer, 3120, 4);
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)$composer;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number)$force).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The window is not held to the platform's default width, and the content is keyed -1236276422.
                    DialogProperties dialogProperties = new DialogProperties(true, true, false);
                    // The nested constructor fills onBack from its third argument and onSpin from
                    // its eighth. Passing this.onSpin third and this.onBack eighth therefore puts
                    // the outer onSpin in the nested onBack field and the outer onBack in the
                    // nested onSpin field.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(-1236276422, true,
                            new SpinWheelScreen(this.icon, this.segments, this.onSpin, this.scope, this.onResult, this.spinningState, this.resultState, this.onBack, this.changedFlags), composer, 54);
                    // onBack is the first argument of Dialog as well as a callback inside the
                    // nested screen.
                    AndroidDialog_androidKt.Dialog(this.onBack, dialogProperties, content, composer, 432, 0);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
