/*
 * Holds a hidden app entry's row id and package name.
 */
package easy.launcher.allapps.hiddenapps

public data class HiddenApp(val id: Long, val packageName: String)
