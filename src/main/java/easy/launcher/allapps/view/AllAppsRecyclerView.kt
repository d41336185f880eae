/*
 * A RecyclerView subclass with no added behavior; @JvmOverloads lets it be inflated from XML.
 */
package easy.launcher.allapps.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class AllAppsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs)
