/*
 * Concrete BaseSavedGameRepository that passes its DataStore and KSerializer straight to the base
 * constructor and adds no behavior of its own.
 */
package games.repository;

import androidx.datastore.core.DataStore;

import com.ralvolia.kmp.games.foundation.data.repository.BaseSavedGameRepository;

import kotlinx.serialization.KSerializer;

public final class GameDataStoreRepository extends BaseSavedGameRepository {
    public GameDataStoreRepository(DataStore dataStore, KSerializer kSerializer) {
        super(dataStore, kSerializer);
    }
}
