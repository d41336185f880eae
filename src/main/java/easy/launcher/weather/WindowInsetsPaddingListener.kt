package easy.launcher.weather

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/** Sets the view's bottom padding to the bottom inset of the system bars */
class WindowInsetsPaddingListener : View.OnApplyWindowInsetsListener {
  override fun onApplyWindowInsets(
    v: View,
    windowInsets: WindowInsets,
  ): WindowInsets {
    val insets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets).getInsets(WindowInsetsCompat.Type.systemBars()).bottom
    // Only the bottom padding is replaced, so repeated inset dispatches never add up.
    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets)
    // The insets are returned unchanged, so child views still receive them.
    return windowInsets
  }
}
