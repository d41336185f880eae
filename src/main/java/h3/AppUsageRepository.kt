package h3

/** The shared usage-stats repository that the loader creates once, on first use. */
class AppUsageRepository(val kind: Int) {
    companion object {
        @JvmField
        @Volatile
        var instance: AppUsageRepository? = null
    }
}
