package id

import androidx.compose.runtime.Composer

/** A string resource read through a composer, as the lowered list rows (remote's AppsDestinations) call it. */
object ResourceText {

    /** Compose's stringResource([resId]) read in [composer] (ActivityLauncher.stringResource). */
    @JvmStatic
    fun resolve(composer: Composer, resId: Int): String = ActivityLauncher.stringResource(composer, resId)
}
