package permissions

import android.content.Context
import app.util3.ToastUtils

/** Whether any of [permissions] is granted (one location grant, fine or coarse, is enough). */
fun Context.hasPermissionCompat(vararg permissions: String): Boolean =
    permissions.any { ToastUtils.hasPermission(this, it) }
