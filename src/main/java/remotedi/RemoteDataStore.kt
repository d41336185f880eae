package remotedi

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.ralvolia.feature.remote.data.models.UserDataEntity
import com.ralvolia.feature.remote.data.seralizers.UserDataSerializer

/** The remote's user data store (its paired TVs and settings), one per process. */
@Suppress("UNCHECKED_CAST")
val Context.dataStore: DataStore<UserDataEntity> by dataStore(
    "remote_user_data.json",
    UserDataSerializer.INSTANCE as Serializer<UserDataEntity>
)
