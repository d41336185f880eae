package i3

/**
 * One launcher activity as the usage-stats loader reads it: how often it came to the foreground
 * and when it last did, over the days the loader looks back.
 */
class AppUsageInfo(
    @JvmField val mPackageName: String,
    @JvmField val mClassName: String,
    @JvmField val mLaunchCount: Int,
    @JvmField val mLastTimeUsed: Long
)
