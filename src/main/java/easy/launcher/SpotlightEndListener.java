/*
 * Implements the spotlight library's a_2 interface for a LauncherSpotlightStep. a() only logs
 * "onStarted: ", and b() logs "onEnded: " and then invokes the step.
 */
package easy.launcher;

import timber.log.Timber;

public final class SpotlightEndListener implements com.takusemba.spotlight.a_2 {
    public final LauncherSpotlightStep callback;


    public SpotlightEndListener(LauncherSpotlightStep launcherSpotlightStep) {
        this.callback = launcherSpotlightStep;
    }

    @Override
    public final void a() {
        Timber.Forest.d("onStarted: ");
    }

    @Override
    public final void b() {
        Timber.Forest.d("onEnded: ");
        // Invoking the step is the only effect beyond logging. A null step passed to the
        // constructor would fail only at this point.
        this.callback.invoke();
    }

}
