/*
 * Emits one success state with an empty list, skipping any loading state.
 */
package easy.launcher.data.contacts

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkSuccess

internal class FavoriteEmptyContactsLoader {
    suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        scope.emit(NetworkSuccess(emptyList<Any?>()))
    }
}
