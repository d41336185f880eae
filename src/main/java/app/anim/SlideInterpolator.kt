package app.anim

import android.view.animation.DecelerateInterpolator

/**
 * Eases a bottom sheet's slide offset for the views that fade and move with it; decelerating, as
 * the workspace page eases the same sheet's offset.
 */
class SlideInterpolator : DecelerateInterpolator()
