/*
 * Cache key that matches on both theme and id through data-class equality.
 */
package imagecache

import android.content.res.Resources

data class Key(
    val theme: Resources.Theme,
    val id: Int
)
