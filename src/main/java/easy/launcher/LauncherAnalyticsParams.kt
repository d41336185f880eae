/*
 * Fills an analytics parameter map by setting its key entry to launcher.
 */
package easy.launcher

object LauncherAnalyticsParams : (MutableMap<String, Any?>) -> Unit {
    override fun invoke(it: MutableMap<String, Any?>) {
        it["key"] = "launcher"
    }
}
