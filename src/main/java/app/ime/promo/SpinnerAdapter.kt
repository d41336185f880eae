/*
 * An ArrayAdapter with two modes, fixed by the constructor that runs. The activity constructor
 * (kind 0) shows string values with end-aligned selected text and 20 dp side padding in the
 * drop-down. The generic constructor (kind 1) keeps the default views but reports each position as
 * its own id and declares ids stable. Every override branches on kind, so a new mode needs a
 * branch in each.
 */
package app.ime.promo

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import extensions.dpToPx
import easy.launcher.ime.promo.ImePromoActivity

class SpinnerAdapter : ArrayAdapter<Any> {
    /**
     * Set once in each constructor and read by every override; only 0 and 1 are ever assigned.
     */
    private val kind: Int

    constructor(activity: ImePromoActivity, values: Array<String>) : super(
        activity,
        android.R.layout.simple_spinner_item,
        values,
    ) {
        kind = 0
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<Any>,
    ) : super(context, resource, textViewResourceId, objects) {
        kind = 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        when (kind) {
            0 -> {
                val view = super.getView(position, convertView, parent)
                // If the row layout has no text1 TextView, the gravity change is skipped and the
                // view is returned as is.
                view.findViewById<TextView?>(android.R.id.text1)?.gravity =
                    Gravity.END or Gravity.CENTER_VERTICAL

                return view
            }

            else -> {
                return super.getView(position, convertView, parent)
            }
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        when (kind) {
            0 -> {
                val view = super.getDropDownView(position, convertView, parent)
                // Only left and right are replaced; top and bottom keep the padding the drop-down
                // layout already has.
                view.setPadding(
                    20.dpToPx(),
                    view.paddingTop,
                    20.dpToPx(),
                    view.paddingBottom,
                )

                return view
            }

            else -> {
                return super.getDropDownView(position, convertView, parent)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        when (kind) {
            1 -> {

                return position.toLong()
            }

            else -> {
                return super.getItemId(position)
            }
        }
    }

    override fun hasStableIds(): Boolean {
        when (kind) {
            1 -> {
                return true
            }

            else -> {
                return super.hasStableIds()
            }
        }
    }
}
