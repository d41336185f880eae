package listeners

import com.google.android.gms.ads.AdListener

/** An ad listener that ignores every callback: set on a banner being torn down. */
class DefaultAdListener : AdListener()
