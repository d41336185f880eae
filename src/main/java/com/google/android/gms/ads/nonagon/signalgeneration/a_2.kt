package com.google.android.gms.ads.nonagon.signalgeneration

/**
 * A step of the six-word squaring code (util.AppUtils, androidx.camera.core.MiscUtils) that R8 moved out under this
 * short name: the product of two words plus the carry and the word it is added to.
 */
object a_2 {
    @JvmStatic
    fun d(x: Long, y: Long, carry: Long, word: Long): Long = x * y + carry + word
}
