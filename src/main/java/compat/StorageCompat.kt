package compat

import android.os.Build

/** Shared storage across Android versions. */
object StorageCompat {
    /**
     * From Android 10 an app saves into the shared media collections without the
     * WRITE_EXTERNAL_STORAGE permission; before that it needs it.
     */
    val writePermissionNotRequired: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
