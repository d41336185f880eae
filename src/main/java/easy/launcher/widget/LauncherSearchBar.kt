/*
 * A card that inflates the search bar layout through BoundCardView with its own style attribute.
 * It exposes the binding's icon as the voice search image, which requires the layout's binding to
 * be a ShortcutItemBindingImpl, or the cast throws.
 */
package easy.launcher.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import app.binding.ShortcutItemBindingImpl
import easy.launcher.AttrRes
import easy.launcher.LayoutRes
import easy.launcher.workspace.BoundCardView

class LauncherSearchBar @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : BoundCardView<ViewDataBinding>(context, attrs, AttrRes.workspaceSearchBarStyle) {

  override val layoutId: Int = LayoutRes.launcher_search_bar

  val searchVoice: ImageView
    get() = (binding as ShortcutItemBindingImpl).icon
}
