package app.games.challenge

import kotlin.reflect.KClass
import app.media.MapStyleUtils

/**
 * DispatchingLambda's kind 3, verbatim, in a file of its own: a one-pair list of a MapStyleUtils
 * and a class. Nothing in the tree builds it, and app.media.MapStyleUtils exists nowhere.
 */
class MapStyleClassPairLambda(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            3 -> return listOf(
                (receiver as MapStyleUtils) to (argument as KClass<*>?)
            )
        }
        return null
    }
}
