/*
 * Emits a loading state, then turns a guarded call's outcome into a success holding the list or an
 * error wrapping the caught exception, all through the given LiveData scope.
 */
package easy.launcher.data.contacts

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess

internal class FavoriteContactsLoader {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(NetworkLoading(null))
        // No request is ever attached here, so the service call always fails.
        val result = runCatching<List<Any?>> { throw NullPointerException() }
        // A Result carries either a non-null list or an exception, so exactly one branch below
        // runs.
        val (contacts, error) = result.getOrNull() to result.exceptionOrNull()
        if (contacts != null) {
            scope.emit(NetworkSuccess(contacts))
        } else {
            scope.emit(NetworkError(null, IllegalStateException("service error", error)))
        }
    }
}
