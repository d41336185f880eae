/*
 * Turns each (mode, limit) pair from MruViewModel into a LiveData whose block runs emitEntries on
 * the IO dispatcher, so switchMap starts a fresh load whenever the pair changes.
 */
package easy.launcher.data.mru

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import app.mru.AppIconInfo

class MruEntriesMapper(
    private val viewModel: MruViewModel,
    private val application: Application
) : Function1<Any?, LiveData<List<AppIconInfo>>> {
    override operator fun invoke(arg: Any?): LiveData<List<AppIconInfo>> {
        val (mode, limit) = arg as Pair<MruMode, Int?>
        return liveData(Dispatchers.IO) {
            emitEntries(viewModel, mode, limit, application)
        }
    }
}
