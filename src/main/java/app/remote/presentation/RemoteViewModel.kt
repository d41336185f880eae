/*
 * Exposes the user's stored preferences as a StateFlow of UserData, mapped from the repository's
 * data store.
 */
package app.remote.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.feature.remote.data.repositories.UserDataRepositoryImpl
import com.ralvolia.feature.remote.data.repositories.toUserData
import com.ralvolia.feature.remote.domain.models.UserData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class RemoteViewModel(
    userDataRepository: UserDataRepositoryImpl
): ViewModel() {


    /**
     * Holds a default UserData until the first read; WhileSubscribed(5000) keeps the store
     * collected for five seconds after the last collector leaves.
     */
    val userData = userDataRepository.userDataStore.data
        .map { preferences -> preferences.toUserData() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            UserData()
        )


}
