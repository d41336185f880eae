/*
 * Implements the spotlight library's a_2 interface around a LauncherSpotlightStep. a() only logs
 * "onStarted: ", and b() logs "onEnded: " and then invokes the step.
 */
package easy.launcher;

import timber.log.Timber;

public final class SpotlightEndCallbackListener implements com.takusemba.spotlight.a_2 {
    public final LauncherSpotlightStep callback;

    public SpotlightEndCallbackListener(LauncherSpotlightStep launcherSpotlightStep) {
        this.callback = launcherSpotlightStep;
    }

    @Override
    public final void a() {
        Timber.Forest.d("onStarted: ");
    }

    @Override
    public final void b() {
        Timber.Forest.d("onEnded: ");
        // The step runs after the log line. A null step given to the constructor fails here, not
        // earlier.
        this.callback.invoke();
    }

}
