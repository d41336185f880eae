/*
 * Base type for tiles. It holds two observable drawable ids seeded from the constructor.
 * Subclasses supply the launch intent and availability check, and may override the listening
 * hooks, which do nothing by default.
 */
package easy.launcher.workspace.model

import android.content.Context
import android.content.Intent
import android.os.Handler

import androidx.lifecycle.MutableLiveData

abstract class QuickSetting(val name: String, res: Int, res2: Int) {

    val iconOn = MutableLiveData(res)

    val iconOff = MutableLiveData(res2)

    /**
     * This class never reads or writes the flag. Only subclasses and callers use it.
     */
    var listening: Boolean = false

    abstract fun createIntent(context: Context): Intent

    abstract fun isAvailable(context: Context) : Boolean

    open fun startListening(context: Context, handler: Handler){}

    open fun stopListening(context: Context){}
}
