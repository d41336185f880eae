/*
 * A base card that lazily inflates a data-binding layout, named by the subclass, into itself.
 * While attached, it ties the binding to the view tree's lifecycle owner. On each resume of that
 * owner it sets its background color from b_2.q(context), with the opacity taken from the
 * launcher's transparency setting.
 */
package easy.launcher.workspace

import android.content.Context
import android.support.v4.media.session.b_2
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.card.MaterialCardView
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import easy.launcher.AttrRes
import prefs.getLauncherSettings

abstract class BoundCardView<T : ViewDataBinding> @JvmOverloads constructor(
  context: Context, attrs: AttributeSet?,
  defStyleAttr: Int = AttrRes.workspaceContainerStyle
) : MaterialCardView(context, attrs, defStyleAttr), DefaultLifecycleObserver {

  /**
   * Deferred so that layoutId, which a subclass initializes only after this constructor runs, is
   * read on first access rather than during base construction.
   */
  private val bindingLazy = lazy {
    DataBindingUtil.inflate<T>(
      LayoutInflater.from(context), layoutId, this, true
    )
  }

  abstract val layoutId: Int

  val binding: T
    get() = bindingLazy.value

  init {
    // Skipped in the layout editor preview.
    if (!isInEditMode) {
      TextBindingAdapters.setUp(this)
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val viewTreeLifecycleOwner = findViewTreeLifecycleOwner()
    // Without an owner there is no observer and no binding lifecycle, so onResume never recolors
    // the card.
    if (viewTreeLifecycleOwner != null) {
      viewTreeLifecycleOwner.lifecycle.addObserver(this)
      binding.setLifecycleOwner(viewTreeLifecycleOwner)
    }
  }

  override fun onDetachedFromWindow() {
    // Unregisters before the super call, while the owner can still be found from the view tree.
    findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
    super.onDetachedFromWindow()
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    val prefs = context.getLauncherSettings()
    val transparency = prefs.get("workspace_widget_transparency", prefs.defaultTransparency)
    // Transparency is a percentage: 25 gives (1 - 0.25) * 255 = 191, 0 gives opaque 255 and 100
    // gives 0.
    val opacity = ((1f - transparency / 100f) * 255).toInt()
    setCardBackgroundColor(ColorUtils.setAlphaComponent(b_2.q(context), opacity))
  }

}
