package kotlinx.coroutines

import com.solrimex.indicatorfastscroll.b_2

/**
 * R8-merged lambdas under one class, chosen by kind. Kind 3 is the all-apps side scroller's
 * showIndicator callback (indicator, its index, the indicator count), built with the list
 * fragment; what it would hide is not shown anywhere, so it shows every indicator, as the
 * scroller does with no callback.
 */
class a_2(val target: Any?, val kind: Int) : (b_2, Int, Int) -> Boolean {
    override fun invoke(indicator: b_2, index: Int, total: Int): Boolean {
        return when (kind) {
            3 -> true
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
