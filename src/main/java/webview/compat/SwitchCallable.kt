package webview.compat

import java.io.IOException
import java.util.concurrent.Callable

/* Left out with the kinds below, whose classes these imports name:
import android.content.res.AssetFileDescriptor
import androidx.work.impl.WorkDatabase
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.RootDetector
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector
import common.SearchSuggestionsWatcher
import java.io.ByteArrayInputStream
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
*/

// A single Callable whose work is chosen by [kind]; [target] is the object that work acts on.
class SwitchCallable(
    val target: Any?,
    val kind: Int,
) : Callable<Any?> {

    /**
     * Every branch casts target without checking, so a target of the wrong type for kind throws
     * ClassCastException; kinds outside 0 to 9 take the last branch.
     */
    @Throws(IOException::class)
    override fun call(): Any? =
        /* Left out: every kind is a library's own callable, which R8 merged here and which no code
           builds (kind 0's one builder, MultiBridgeListener's WebMessageListenerAdapter kind, is left out
           too): androidx.webkit's JavaScriptReplyProxyImpl peer (0), WorkManager's IdGenerator (1,
           WorkDatabase's short-named preference DAO), Lottie's stream parser (3), the private lambda
           targets of CrashlyticsCore (4) and FirebaseInstallations (5), RemoteConfigComponent's
           package-private getDefault (6), ConfigStorageClient.read (7), RudderStack's RootDetector (8) and
           Vungle's internals (9 and the rest; neither SDK is served here). Each kind returns null.
        when (kind) {
            0 -> HourlyItem(target as JsReplyProxyBoundaryInterface)

            1 -> {
                // Hands out the stored id and stores the next one, wrapping to 0 after Int.MAX_VALUE.
                val db = (target as SearchSuggestionsWatcher).database as WorkDatabase
                // A missing key reads as 0, so the first call returns 0 and stores 1.
                val currentId = db.t().s("next_alarm_manager_id")?.toInt() ?: 0
                val nextId = if (currentId == Int.MAX_VALUE) 0 else currentId + 1
                // The key written must match the one read above, or every call would return the
                // same id.
                db.t().u(androidx.work.impl.model.c_2("next_alarm_manager_id", nextId.toLong()))
                currentId
            }

            // Returns target itself, unchanged.
            2 -> target as AssetFileDescriptor

            3 -> com.airbnb.lottie.l_2.d(target as ByteArrayInputStream, null)

            4 -> CrashlyticsCore.b(target as CrashlyticsCore)

            5 -> FirebaseInstallations.a(target as FirebaseInstallations)

            6 -> (target as RemoteConfigComponent).getDefault()

            7 -> (target as ConfigStorageClient).read()

            8 -> (target as RootDetector).c()

            9 -> VungleInternal.b(target as Lazy<*>)

            else -> UnclosedAdDetector.a(target as UnclosedAdDetector)
        }
        */
        null
}
