/*
 * Supplies four Compose bodies, chosen by variant, that each hand the same onClick straight to a
 * composable; the else branch catches 3 and any other value. Unlike HeadlineNewsHeaderContent,
 * onClick is passed through directly, without being rebuilt or stored through the composer. The
 * header branch uses the same title-plus-padding call as the headline news header, and the last
 * branch uses the same view_more text call.
 */
package easy.launcher.workspace

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.compose.geometry.AppUtils
import easy.launcher.SpokenEmojiIds
import id.ActivityLauncher
import app.support.AppsHeaderComposable
import app.support.CommonUtils2

/**
 * List item content that invokes [onClick]: a section card, a text button, the "Articles for You"
 * header and a "view more" link, selected by `variant`. Each body is skipped when the composer
 * reports that nothing changed.
 */
class SectionHeaderContent(
    private val onClick: () -> Unit,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        when (variant) {
            0 -> {
                // The test passes for changed values with bit 4 set and bit 0 clear, such as 16;
                // then D() is checked, and T() runs when it returns true.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    AppUtils.emitAppsHeaderComposable2(null, null, null, null, 0L, null, onClick, composer, 0)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    // The content comes from the shared WorkspaceSingletons.buttonContent, so
                    // every variant 1 instance passes the same content and only onClick differs.
                    val content = WorkspaceSingletons.buttonContent
                    androidx.compose.material3.e_2.h(
                        onClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        12582912,
                        126
                    )
                }
            }

            2 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    val f = 16f
                    // The padding arguments 16f, 24f, 16f, 0f and 8 match the headline news
                    // header's call, so both section headers get the same modifier arguments.
                    AppsHeaderComposable.emitAppsHeaderComposable(
                        androidx.compose.foundation.layout.b_2.x(Modifier, f, 24f, f, 0.0f, 8),
                        "Articles for You",
                        0L,
                        null,
                        0L,
                        onClick,
                        composer,
                        54,
                        28
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    CommonUtils2.emitText(
                        ActivityLauncher.stringResource(composer, SpokenEmojiIds.view_more),
                        onClick,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
