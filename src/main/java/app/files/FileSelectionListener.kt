package app.files

import android.net.Uri

/**
 * Waits for a file that the user picks: pending while the picker is open; onFileSelected takes
 * the picked file (DispatchRunnable kind 2 hands it on, after clearing pending).
 */
abstract class FileSelectionListener {
    @JvmField
    var pending: Boolean = false

    abstract fun onFileSelected(uri: Uri?)
}
