package extensions

import android.content.Context
import app.util3.ToastUtils

/** Shows [text] in a short toast. */
fun Context.showToast(text: CharSequence) {
    ToastUtils.showToast(this, text)
}

/** Shows the string [resId] in a short toast. */
fun Context.showToastRes(resId: Int) {
    ToastUtils.showToast(this, resId)
}
