/*
 * Record of an app component's launch counts and last launch timestamp.
 */
package recent

import android.content.ComponentName

data class MruEntry(
    val id:Long,
    val componentName: ComponentName,
    val launchCount: Int,
    val launchCountDaily: Int,
    val launchTs:Long
)
