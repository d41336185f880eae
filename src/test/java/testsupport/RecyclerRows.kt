package testsupport

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the list out as a screen does (Robolectric draws no frames), tall enough for its rows, and
 * gives the row at [position]. A row binds during layout: an adapter that a list holds holds a
 * row's binding back outside it (app.adapter.RebindCallback).
 */
fun RecyclerView.laidOutRow(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 5000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
