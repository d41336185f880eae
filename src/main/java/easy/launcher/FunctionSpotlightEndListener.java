/*
 * Implements the spotlight library's a_2 interface around a Kotlin Function0. a() only writes a
 * Timber debug line. b() writes its own line and then runs the stored callback.
 */
package easy.launcher;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class FunctionSpotlightEndListener implements com.takusemba.spotlight.a_2 {

    @Override
    public final void a() {
        Timber.Forest.d("onStarted: ");
    }

    @Override
    public final void b() {
        Timber.Forest.d("onEnded: ");
        // The callback's return value is discarded. A null callback passed to the constructor
        // would fail here rather than at construction.
        this.callback.invoke();
    }


    public final Function0 callback;

    public FunctionSpotlightEndListener(
            Function0 callback) {
        this.callback = callback;
    }
}
