package appopenads

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.ads.appopen.ShowAdCallback
import kotlin.coroutines.Continuation

/**
 * One network's app open ad. load resumes with the ad's bid, or with an exception when nothing
 * loads; show ends in the callback whether the ad was shown or not.
 */
interface AppOpenAdProvider {
    fun load(context: Context, cont: Continuation<Double>)

    fun show(activity: AppCompatActivity, callback: ShowAdCallback)

    fun destroy()
}
