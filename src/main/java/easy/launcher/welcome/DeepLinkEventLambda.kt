/*
 * Fills an analytics event map by kind. Kinds 0 and 1 put the text after the deeplink's last dot
 * under key (for a.b.c that is c) and throw on a null deeplink. Other kinds put the current time
 * and any non-null uri.
 */
package easy.launcher.welcome

class DeepLinkEventLambda(
    private val deeplink: String?,
    private val kind: Int,
) : (MutableMap<String, Any>) -> Unit {
    override fun invoke(map: MutableMap<String, Any>) {
        when (kind) {
            0 -> {
                map["key"] = deeplink!!.substringAfterLast('.')
            }

            1 -> {
                map["key"] = deeplink!!.substringAfterLast('.')
            }

            else -> {
                map["date"] = System.currentTimeMillis()
                deeplink?.run {
                    map["uri"] = this
                }
            }
        }
    }
}
