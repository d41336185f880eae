/*
 * Acts as one callback whose behaviour is picked by kind. Kind 0 gives a dialog builder a cancel
 * button and hands Q the builder, the OK label and a SearchAdLoader of kind 1, which calls
 * onConfirmed. Kind 1 submits a new item list and jumps to the top. Any other kind posts a
 * runnable built from the integer.
 */
package app.ui.binding2

import app.callbacks.MultiTaskRunnable
import app.dispatch2.DialogClickListener
import app.dispatch.DispatchRunnable
import app.item.DiffItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SearchActionHandler(
        private val fragment: SearchToolsFragment, private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?): Unit = when ( kind ) {
        0    -> {
            val builder = data as MaterialAlertDialogBuilder
            builder.setNegativeButton( android.R.string.cancel, DialogClickListener( 26 ) )
            io.ktor.util.pipeline.i.Q( builder, android.R.string.ok, SearchAdLoader( fragment, 1 ) )
            Unit
        }

        1    -> fragment.run {
            ( data as List<*> ).also {
                adapter.submitList( it as List<DiffItem> )
                recyclerView?.scrollToPosition(
                        0
                )
                // Queues a follow-up task that carries the same list, one second after the jump to
                // the first row.
                recyclerView?.postDelayed( MultiTaskRunnable( 5, this, it ), 1000L )
            }
            Unit
        }

        else -> fragment.run {
            recyclerView?.post(
                    DispatchRunnable( this, data as Int, 3 )
            )
            Unit
        }
    }

}
