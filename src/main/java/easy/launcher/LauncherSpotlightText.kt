/*
 * Shows centred HTML text on the spotlight overlay, either a thank-you or a welcome message,
 * chosen by mode. The mode is set only through the two public constructors, which differ just in
 * argument order. Passing the overlay first gives mode 0, the completion text, and passing the
 * controller first gives mode 1, the intro text.
 */
package easy.launcher

import html.fromHtml
import spotlight.SpotlightView

class LauncherSpotlightText private constructor(
    val overlay: SpotlightView,
    val controller: SpotlightTour,
    val mode: Int,
) : () -> Unit {

    constructor(overlay: SpotlightView, controller: SpotlightTour) : this(overlay, controller, 0)

    constructor(controller: SpotlightTour, overlay: SpotlightView) : this(overlay, controller, 1)

    override fun invoke() = when (mode) {
        0 -> { // Completion text
            overlay.showCentered(
                fromHtml(
                    controller.launcher
                        .getString(R.string.spotlight_workspace_thank_you)
                )
            )
        }

        else -> { // Intro text
            overlay.showCentered(
                fromHtml(
                    controller.launcher
                        .getString(R.string.spotlight_workspace_welcome)
                )
            )
        }
    }
}
