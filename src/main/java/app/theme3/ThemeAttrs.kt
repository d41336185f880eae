/*
 * Reads Material colour attributes from the context's current theme through
 * obtainStyledAttributes. Each helper resolves one attribute, returns 0 when the theme does not
 * define it, and recycles the array before returning.
 */
package app.theme3

import android.content.Context
import com.google.android.material.R

fun Context.getOnPrimaryColor(): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(R.attr.colorOnPrimary))
    val onPrimary = typedArray.getColor(0, 0)
    typedArray.recycle()
    return onPrimary
}

fun Context.getPrimaryColor(): Int {
    val typedArray = obtainStyledAttributes(intArrayOf(R.attr.colorPrimary))
    val primary = typedArray.getColor(0, 0)
    typedArray.recycle()
    return primary
}
