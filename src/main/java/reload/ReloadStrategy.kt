package reload

/**
 * Whether an app open ad is loaded again once it has been hidden or has failed to show:
 * AlwaysReload or DoNotReload. The kind is the one each subclass passes (both pass 0).
 */
abstract class ReloadStrategy(kind: Int)
