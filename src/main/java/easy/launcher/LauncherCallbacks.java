package easy.launcher;

import androidx.lifecycle.A_2;

/**
 * Hooks for attach, detach, slide fraction and scroll events, all involving a Launcher.
 */
public interface LauncherCallbacks {

    void onLauncherAttached(
            Launcher launcher
    );

    void onLauncherDetached(
            Launcher launcher
    );

    void onSlide(
            A_2 owner,
            float fraction
    );

    void onScrolled(
            int isScrollInteracted,
            int diffX
    );

}
