package app.print

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** A piece of a printed page (PrintSection): its views are drawn offscreen into bitmaps. */
abstract class PrintPage {

    companion object {
        /**
         * Lays [view] out [page] pixels wide and as tall as its content, and draws it into a
         * bitmap of that size.
         */
        @JvmStatic
        fun renderView(page: Int, view: View): Bitmap {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(page, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            return bitmap
        }
    }
}
