/*
 * A dialog fragment showing a grid of section labels A to Z and "#", each marked selected only if
 * it appears in the "available_sections" argument. onCreate drops the title, onCreateDialog gives
 * the window a transparent background with 75% dim, and onCreateView inflates the bound layout and
 * attaches the adapter. onViewCreated then works out a square cell width and submits one
 * SectionNavItem per section.
 */
package app.allapps.nav

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.adapter.alt.LoopingPagerAdapter
import app.binding.AppListBindingImpl
import app.firestore.proto.DimensionUtils
import easy.launcher.IntegerRes
import easy.launcher.LayoutRes

class AllAppsNavigationDialog() : DialogFragment(), CoreInterface {

    /** Called with the dialog and the tapped section's tag; the list fragment sets it. */
    var onSectionClick: ((Any?, Any?) -> Any?)? = null

    val adapter = LoopingPagerAdapter(this, 9)

    /**
     * Holds 27 entries, A to Z then "#", and this order sets the order of the items submitted to
     * the adapter.
     */
    val sections = ArrayList(
        ('A'..'Z').map { it.toString() } + listOf("#")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            this.window?.setDimAmount(0.75f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<AppListBindingImpl>(
            inflater,
            LayoutRes.dialog_all_apps_navigation,
            container,
            false
        ).also {
            // Binding to the view's lifecycle ties bound observations to the view rather than to
            // the fragment.
            it.lifecycleOwner = viewLifecycleOwner
            it.setAdapter(this@AllAppsNavigationDialog.adapter)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, with a 1080px-wide screen, dpToPx(256) giving 768, dpToPx(4) giving 12 and
        // spanCount 4, the result is (768 - 48) / 4 = 180px.
        val spanCount = resources.getInteger(IntegerRes.all_apps_navigation_span_count)
        // Icon size: screen width capped at 256dp, minus 4dp spacing per column, split over the columns
        val iconSize = (resources.displayMetrics.widthPixels.coerceAtMost(DimensionUtils.dpToPx(256)) -
            DimensionUtils.dpToPx(4) * spanCount) / spanCount

        // If the argument or the bundle is missing, this is null and the elvis default leaves
        // every item unselected.
        val availableSections = arguments?.getStringArrayList("available_sections")

        adapter.submitList(
            sections.map {
                SectionNavItem(
                    section = it,
                    selected = availableSections?.contains(it) ?: false,
                    width = iconSize
                )
            }
        )
    }

}
