package app.di

import app.dispatch.DispatchRunnable
import app.dispatch.SearchEmptyPresenter
import app.dispatch.SearchResultsPresenter
import timber.log.Timber

/**
 * LambdaDispatcher's kinds 4 and 5, verbatim, in a file of its own so that the dispatcher
 * does not wait on app-helpers' search presenters and DispatchRunnable (out). A row change
 * posts its notify to the presenter's recycler: nothing in the tree builds them (the presenters'
 * onNotifyItemChanged is a plain lambda).
 */
class SearchNotifyLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> {
            val index = arg as Int
            val c = captured as SearchResultsPresenter
            Timber.d("onNotifyItemChanged: $index")
            // Posting defers the update to a later pass of the UI thread. With no binding or
            // recycler, nothing is posted.
            c.binding?.secondRecycler?.post(
                DispatchRunnable(c, index, 0)
            )
            Unit
        }
        5 -> {
            val index = arg as Int
            val c = captured as SearchEmptyPresenter
            Timber.d("onNotifyItemChanged: $index")
            c.binding?.thirdRecycler?.post(
                DispatchRunnable(c, index, 1)
            )
            Unit
        }
        else -> Unit
    }
}
