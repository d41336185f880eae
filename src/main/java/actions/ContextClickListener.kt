package actions

import android.content.Context
import android.view.View
import easy.launcher.Launcher

/**
 * A click listener that acts on the context it was given, by kind. Kind 6 is the hot seat's
 * all-apps button: it opens the launcher's all-apps sheet.
 */
class ContextClickListener(
    private val context: Context,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            6 -> Launcher.findLauncher(context)?.openAllApps("hot_seat")
        }
    }
}
