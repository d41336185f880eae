/*
 * Runs the spotlight tour as a chain of steps, each an instance of this class with its own mode.
 * Mode 0 expands all apps and hands mode 3 over as the expansion callback. Mode 3 spotlights the
 * all-apps search and close buttons, and when that spotlight ends, mode 1 collapses all apps and
 * hands over mode 2, which starts the workspace spotlight through the controller. Every step
 * shares the controller, overlay and finish action. Each new spotlight is stored in
 * controller.spotlight.
 */
package easy.launcher

import android.view.View
import com.ralvolia.feature.remote.presentation.components.MultiActionCallback
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import app.ripple.HoleRipple
import extensions.BundleMapper
import app.ripple2.CircleEffect
import spotlight.SpotlightView

class LauncherSpotlightStep(
    val controller: SpotlightTour,
    val overlay: SpotlightView,
    val finishAction: () -> Unit,
    val mode: Int,
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> runAllAppsHints()
            1 -> runAllAppsMRU()
            2 -> runIntroStep()
            else -> runWorkspaceStep()
        }
    }

    // -------------------------------------------------------------------------
    // Step 0 — Open all apps, then highlight its targets
    // -------------------------------------------------------------------------

    private fun runAllAppsHints() {
        // The mode 3 step is passed as onExpanded, so the all-apps targets are built from that
        // callback rather than here.
        controller.launcher.expandAllApps(
            from = "spotlight",
            onExpanded = LauncherSpotlightStep(controller, overlay, finishAction, 3),
        )
    }

    // -------------------------------------------------------------------------
    // Step 1 — Close all apps, then show the workspace spotlight
    // -------------------------------------------------------------------------

    private fun runAllAppsMRU() {
        controller.launcher.collapseAllApps(
            from = "spotlight",
            onCollapsed = LauncherSpotlightStep(controller, overlay, finishAction, 2),
        )
    }

    // -------------------------------------------------------------------------
    // Step 2 — Workspace spotlight
    // -------------------------------------------------------------------------

    private fun runIntroStep() {
        // The end action wraps finishAction in a ClearAndInvokeAction with mode 1, while the
        // fallback below uses mode 0.
        controller.spotlight =
            controller.startSpotlight(overlay, ClearAndInvokeAction(controller, finishAction, 1))
    }

    // -------------------------------------------------------------------------
    // Step 3 — All-apps search & close button targets
    // -------------------------------------------------------------------------

    private fun runWorkspaceStep() {
        val allAppsContainer =
            controller.launcher.allAppsContainerOrNull ?: run {
                controller.spotlight =
                    controller.startSpotlight(overlay, ClearAndInvokeAction(controller, finishAction, 0))
                return
            }
        val collapseStep = LauncherSpotlightStep(controller, overlay, finishAction, 1)
        val builder = Spotlight.Builder(controller.launcher)
        builder.setBackgroundColor(controller.overlayColor)
        builder.setDuration(controller.animDuration)
        builder.setContainer(allAppsContainer)

        val searchButton =
            allAppsContainer.allAppsToolbar.findViewById<View>(R.id.item_search)
        // The search target is optional: if the toolbar has no item_search view, it becomes null
        // and listOfNotNull keeps only the close target.
        val searchTarget = searchButton?.let {
            val targetBuilder = Target.Builder()
            targetBuilder.setAnchor(it)
            targetBuilder.setOverlay(overlay)
            // Example: a 48 px wide button gives a 24 px circle radius and a 96 px ripple.
            targetBuilder.setShape(CircleEffect(it.width / 2f))
            targetBuilder.setEffect(HoleRipple(it.width * 2f))
            BundleMapper.setTargetListener(
                targetBuilder,
                MultiActionCallback(overlay, 3, it, controller)
            )
            targetBuilder.build()
        }

        val closeBuilder = Target.Builder()
        closeBuilder.setAnchor(allAppsContainer.allAppsClose)
        closeBuilder.setOverlay(overlay)
        closeBuilder.setShape(CircleEffect(allAppsContainer.allAppsClose.width / 2f))
        closeBuilder.setEffect(HoleRipple(allAppsContainer.allAppsClose.width * 2f))
        BundleMapper.setTargetListener(
            closeBuilder,
            MultiActionCallback(overlay, 4, allAppsContainer, controller)
        )
        val closeTarget = closeBuilder.build()

        builder.setTargets(listOfNotNull(searchTarget, closeTarget))
        // The end listener is given the mode 1 step, which collapses all apps and continues the
        // tour.
        builder.setOnSpotlightListener(SpotlightEndListener(collapseStep))

        controller.spotlight = builder.build().apply {
            // Each tap on the overlay shows the target after currentIndex.
            overlay.setOnClickListener { showTarget(currentIndex + 1) }
            fadeIn()
        }
    }
}
