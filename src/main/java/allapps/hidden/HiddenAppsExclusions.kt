package allapps.hidden

import easy.launcher.allapps.hiddenapps.HiddenAppsRepository

/**
 * Small place to keep your manual exclusions.
 * - You can add your known-unwanted targets here.
 */
class HiddenAppsExclusions(repository: HiddenAppsRepository) : MruExclusionProvider {
    /** Hidden apps, looked up by package name when the drawer is filtered. */
    val excludedPackages: HiddenAppsRepository = repository

    /**
     * Entries use the flattened package/activity component form; a leading dot makes the class
     * name relative to the package.
     */
    val excludedComponents: List<String> = listOf(
        "com.google.android.apps.wallpaper/.picker.CategoryPickerActivity",
        "com.google.android.as/com.google.android.apps.miphone.aiai.allapps.main.MainDummyActivity",
        "com.google.android.googlequicksearchbox/.SearchActivity",
        "com.google.android.googlequicksearchbox/.VoiceSearchActivity",
    )
}
