package spacing

import androidx.recyclerview.widget.RecyclerView
import app.decoration.asSpacingDecoration

/** The gaps between a list's rows. */
object SpacingDecorations {

    /** [px] pixels between a list's rows (app.decoration's SpacingDecoration). */
    @JvmStatic
    fun spacing(px: Int): RecyclerView.ItemDecoration = px.asSpacingDecoration()
}
