package testsupport

import android.content.Context
import android.net.Uri
import easy.launcher.R
import launcherapi.LauncherApiStubServer
import java.net.BindException

/** The launcher API's stand-in that [keepLauncherApiStandIn] started in this sandbox. */
private var kept: LauncherApiStubServer? = null

/**
 * Keeps a launcher API stand-in holding no photos at the program's setting (launcher_api_base_url)
 * for the rest of the test process: the -1 page's photo of the day then loads an empty list, as
 * from a server with no photos yet. Without any server every section of the page fails, and the
 * page keeps its refresh indicator turning (an endless animation: idle() would never end). A
 * stand-in that another sandbox kept, already on the port, serves this one too.
 */
fun keepLauncherApiStandIn(context: Context) {
    if (kept != null) return
    kept = try {
        LauncherApiStubServer.start(Uri.parse(context.getString(R.string.launcher_api_base_url)).port, held = 0)
    } catch (e: BindException) {
        return
    }
}
