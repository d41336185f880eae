package easy.launcher.welcome

/**
 * The parameters of the usage-access permission event (see monitorUsageStats): the permission's
 * last name segment under "permission".
 */
internal object AppPermissionsWelcomeFragmentStartMonitoringUsageStats {
    fun putPermission(params: Map<String, Boolean>) {
        @Suppress("UNCHECKED_CAST")
        (params as MutableMap<String, Any>)["permission"] =
            "android.permission.PACKAGE_USAGE_STATS".substringAfterLast('.')
    }
}
