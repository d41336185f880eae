package testsupport

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Configuration
import androidx.work.WorkManager
import easy.launcher.Launcher
import easy.launcher.workspace.NegativeOne
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import prefs.getLauncherSettings

/**
 * What a device and an onboarded user give the home activity before it starts: WorkManager
 * (androidx.startup starts it on a device), Firebase (its content provider), both welcome gates
 * passed, and fresh koin-compose defaults for the -1 page, which would keep an earlier test's Koin.
 */
fun prepareOnboardedLauncher(app: Application) {
    freshKoinComposeDefaults()
    androidx.work.impl.WorkManagerImpl.setDelegate(null)
    WorkManager.initialize(app, Configuration.Builder().build())
    initTestFirebase(app)
    app.getLauncherSettings().put("terms_accepted", true, sync = true)
    app.getLauncherSettings().put("welcome_complete", true, sync = true)
}

/** The home intent that Android starts the launcher with. */
fun homeIntent(context: Context): Intent =
    Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME).setClassName(context, Launcher::class.java.name)

/**
 * The home activity, started as Android starts it on [homeIntent] and set up (created, started,
 * resumed), with the launcher API's stand-in kept at its setting (see [keepLauncherApiStandIn]).
 */
fun startLauncher(context: Context): ActivityController<Launcher> {
    keepLauncherApiStandIn(context)
    return Robolectric.buildActivity(Launcher::class.java, homeIntent(context)).setup()
}

/**
 * The onboarded launcher, started as Android starts it and swiped from home to its -1 page, whose
 * feed is scrolled to the item keyed [key] once that has loaded. Destroy [controller] after the test.
 */
class NegativeOnePage(app: Application, key: String) {
    val controller: ActivityController<Launcher>
    val page: NegativeOne

    init {
        // The page composes on the sandbox's one UI dispatcher, which an earlier test may have left.
        freshUiDispatcher()
        prepareOnboardedLauncher(app)
        controller = startLauncher(app)
        controller.get().binding.viewPager.setCurrentItem(0, false)
        page = controller.get().binding.viewPager.getChildAt(0) as NegativeOne
        val list = { find(root) { it.config.getOrNull(SemanticsProperties.IndexForKey) != null } }
        val index = { list()?.config?.get(SemanticsProperties.IndexForKey)?.invoke(key) ?: -1 }
        waitFor { index() >= 0 }
        list()!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(index())
    }

    val root: SemanticsNode get() = findRoot(page)!!.semanticsOwner.unmergedRootSemanticsNode

    /** The page's nodes that take a tap, in the order they are drawn. */
    val clickable: List<SemanticsNode> get() = all(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** Runs the page's frames until [done] holds. */
    fun waitFor(done: () -> Boolean) = idleFramesUntil(20_000, listOf(page), done)
}
