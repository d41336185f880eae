/*
 * Holds two fixed lists used for MRU exclusion. One lists the launcher's own activity components,
 * two of them named by class object and two by class-name string. The other lists system and
 * assistant package names.
 */
package easy.launcher.data.mru

import android.app.Application
import android.content.ComponentName
import easy.launcher.AppStartActivity
import easy.launcher.allapps.hiddenapps.HiddenAppsRepository
import easy.launcher.welcome.WelcomeActivity
import allapps.hidden.MruExclusionProvider

class MruExclusionList(
    application: Application,
    val hiddenAppsRepository: HiddenAppsRepository
) : MruExclusionProvider {

    /**
     * Building a component from a class-name string does not need that class at compile time. The
     * component is still created against this application's package.
     */
    val defaultApps: List<ComponentName> = listOf(
        ComponentName(application, AppStartActivity::class.java),
        ComponentName(application, WelcomeActivity::class.java),
        ComponentName(application, "easy.launcher.welcome.WelcomeWizardActivity"),
        ComponentName(application, "easy.launcher.Launcher")
    )

    /**
     * These are whole package names, not components, so every activity in each package is covered.
     */
    val excludedPackages: List<String> = listOf(
        "android",
        "com.android.settings",
        "com.google.android.as",
        "com.google.android.googlequicksearchbox"
    )
}
