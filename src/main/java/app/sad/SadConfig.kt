package app.sad

import android.os.Build

/**
 * How the launcher asks to become the default home app: through the system's RoleManager (Android
 * 10 and later, where the home role exists), or else through its own SAD screen.
 */
object SadConfig {
    @JvmField
    var useRoleManager: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
