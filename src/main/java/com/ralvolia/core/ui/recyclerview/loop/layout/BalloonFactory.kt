package com.ralvolia.core.ui.recyclerview.loop.layout

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

/** The one-time tips that point at a view: an icon and a line of text in a balloon. */
object BalloonFactory {

    /**
     * A tip with [iconRes] before the text [textRes], its arrow on the anchor; a tap anywhere
     * closes it, and it goes with the screen when the context is a lifecycle owner.
     */
    @JvmStatic
    fun createInfoBalloon(context: Context, @DrawableRes iconRes: Int, @StringRes textRes: Int): Balloon =
        Balloon.Builder(context)
            .setIconDrawableResource(iconRes)
            .setTextResource(textRes)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setDismissWhenClicked(true)
            .setDismissWhenTouchOutside(true)
            .apply { (context as? LifecycleOwner)?.let { setLifecycleOwner(it) } }
            .build()
}
