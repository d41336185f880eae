/*
 * Bundles a day and a night ColorStateList into one value with data-class equality.
 */
package ui.colors

import android.content.res.ColorStateList

data class DayNightColorStateList(val day: ColorStateList, val night: ColorStateList)
