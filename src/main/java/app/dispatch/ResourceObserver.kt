/*
 * Routes each observed value to one of three display callbacks by the kind of NetworkResult it
 * holds, passing along any data it carries; implementers also receive lifecycle callbacks.
 */
package app.dispatch

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Observer
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess

interface ResourceObserver :
    Observer<Any?>,
    DefaultLifecycleObserver {

    fun showError(
        data: Any?,
        error: Throwable,
    )

    fun showLoading(data: Any?)

    fun showContent(data: Any)

    override fun onChanged(
        value: Any?,
    ) {
        // Any value that is not a NetworkResult, null included, makes this cast throw before any
        // callback runs.
        when (val e = value as NetworkResult<Any>) {
            is NetworkError<Any> -> showError(e.data, e.error)
            is NetworkLoading<Any> -> showLoading(e.data)
            is NetworkSuccess<Any> -> showContent(e.data)
        }
    }
}
