package app.dispatch;

import app.ui.binding2.SearchResultsFragment;
import app.ui.binding2.SearchToolsFragment;

import androidx.core.content.res.ResourcesCompat;

/**
 * Runs one deferred call picked by kind. The target must have the type that case casts to, or run
 * throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    /**
     * Always selects case 6, so target is read as H_2 and position indexes source.a.
     */
    /* Left out: this constructor is media3 ExoPlayer's own (kind 6, below); it takes the player's
       internal H_2, which no public API gives, and the library builds its own copy.
    public DispatchRunnable(H_2 target, int position, boolean flag) {
        this.kind = 6;
        this.target = target;
        this.position = position;
    }
    */

    /**
     * Kinds 0 to 10 each pick a case. Any other value falls to the SideSheetBehavior branch.
     */
    public DispatchRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SearchResultsPresenter) this.target).adapter.notifyItemChanged(this.position);
                return;
            case 1:
                ((SearchEmptyPresenter) this.target).adapter.notifyItemChanged(this.position);
                return;
            case 2:
                ((SearchResultsFragment) this.target).getAdapter().notifyItemChanged(this.position);
                return;
            case 3:
                ((SearchToolsFragment) this.target).getAdapter().notifyItemChanged(this.position);
                return;
            case 4:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.position);
                return;
            case 5:
                /* Left out: kind 5 is media3 ExoPlayer's own audio-focus listener (AudioFocusManager's
                   focus change handling); it reads the manager's private player control and focus
                   state, which no public API gives, and the library runs its own copy.
                {
                    // position carries the audio focus change type here
                    final d_2 manager = ((c_2)this.target).b;
                    // Throws NullPointerException here if the manager is null.
                    manager.getClass();
                    final int focusChange = this.position;
                    // -3 and -2 share this first test, -1 and 1 get their own branches, and any
                    // other value only logs a warning.
                    if (focusChange != -3 && focusChange != -2) {
                        if (focusChange != -1) {
                            if (focusChange != 1) {
                                ReflectionUtils2.INSTANCE.logMessage(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                            }
                            else {
                                // In this branch the state becomes 2 before the player is told.
                                manager.b(2);
                                final y_2 control = manager.c;
                                // With no control attached, only the manager state changes.
                                if (control != null) {
                                    final B_2 player = control.a;
                                    player.x0(1, 1, player.j0());
                                }
                            }
                        }
                        else {
                            // Here the player is told first, then manager.a() runs, then the state
                            // becomes 1.
                            final y_2 control = manager.c;
                            if (control != null) {
                                final B_2 player = control.a;
                                player.x0(-1, 2, player.j0());
                            }
                            manager.a();
                            manager.b(1);
                        }
                    }
                    else if (focusChange != -2) {
                        manager.b(4);
                    }
                    else {
                        // For -2 the player is told before the state becomes 3. For -3 only the
                        // state changes.
                        final y_2 control = manager.c;
                        if (control != null) {
                            final B_2 player = control.a;
                            player.x0(0, 1, player.j0());
                        }
                        manager.b(3);
                    }
                    return;
                }
                */
                return;
            case 6:
                /* Left out: kind 6 is media3 ExoPlayer's own analytics event (its internal player's
                   private renderer array and event dispatcher), which no public API gives, and the
                   library runs its own copy.
                {
                    final H_2 source = (H_2)this.target;
                    // position must be a valid index into source.a, or this throws
                    // ArrayIndexOutOfBoundsException.
                    final int entryValue = source.a[this.position].b;
                    final PlaybackEventDispatcher dispatcher = source.x;
                    dispatcher.sendEvent(dispatcher.eventTime(), 1033, new PlaybackEventCallback(7));
                    return;
                }
                */
                return;
            case 7:
                /* Left out: kind 7 is AppLovin's own ad-view task (a private method of its internal
                   com.applovin.impl.adview class), which no public API gives, and the SDK runs its own copy.
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) this.target, this.position); */
                return;
            case 8:
                /* Left out: kind 8 is AppLovin's own SDK task (a private method of its internal
                   com.applovin.impl.sdk class), which no public API gives, and the SDK runs its own copy.
                h_2.b((h_2.a_2) this.target, this.position); */
                return;
            case 9:
                /* Left out: kind 9 is AppLovin's own MaxAdPlacer task (its private lambda), which no
                   public API gives, and the SDK runs its own copy.
                MaxAdPlacer.a((MaxAdPlacer) this.target, this.position); */
                return;
            case 10:
                /* Left out: kind 10 is Braze's own ContentCardAdapter task (its private lambda), which
                   no public API gives, and the library runs its own copy.
                ContentCardAdapter.a((ContentCardAdapter) this.target, this.position); */
                return;
            // Catches every kind not matched above, not just 11.
            default:
                /* Left out: the default kind is material's own SideSheetBehavior task (its private
                   lambda), which no public API gives, and the library runs its own copy.
                SideSheetBehavior.b((SideSheetBehavior) this.target, this.position); */
                return;
        }
    }
}
