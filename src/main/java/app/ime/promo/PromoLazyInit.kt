/*
 * Supplies the values behind the promo activity's lazy properties, chosen by kind: 0 gives the
 * input method service, 1 gives an ImeCheckHandler built from the activity, and any other kind
 * gives the IME's display name string.
 */
package app.ime.promo

import android.content.Context
import android.view.inputmethod.InputMethodManager
import easy.launcher.ime.promo.ImePromoActivity

class PromoLazyInit(
    private val activity: ImePromoActivity,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            }

            1 -> {
                // Reading inputMethodManager forces its lazy value before the handler is built.
                return ImeCheckHandler(activity, activity.inputMethodManager as InputMethodManager)
            }

            else -> {
                return activity.getString(com.android.inputmethod.latin.R.string.easy_ime_name)
            }
        }
    }
}
