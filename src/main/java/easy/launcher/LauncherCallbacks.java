/*
 * Contract for an implementer that is attached to and detached from a Launcher, and is told about
 * slide progress and scroll changes.
 */
package easy.launcher;

import androidx.lifecycle.LifecycleOwner;

public interface LauncherCallbacks {

    void onLauncherAttached(
            Launcher launcher
    );

    void onLauncherDetached(
            Launcher launcher
    );

    /**
     * fraction arrives as a float together with the LifecycleOwner it belongs to; the range it
     * takes is set by whoever calls this.
     */
    void onSlide(
            LifecycleOwner owner,
            float fraction
    );

    void onScrolled(
            int isScrollInteracted,
            int diffX
    );

}
