package easy.launcher.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources17.ResStrings
import news.entity.NewsCategoryEntity

/**
 * Composable content lambdas of the news screens. [kind] selects the body,
 * [captured] holds the value that body works on.
 */
class NewsContentLambda(
    private val captured: Any,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * kind picks the body and the type captured must have: 0 a NewsCategoryEntity, 1 a Function0,
     * 2 a String, 3 an EetNewsSearchActivity, any other value an EetNewsSourceActivity. A captured
     * value of the wrong type throws ClassCastException when the body runs.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any =
        when (kind) {
            // Category name as text
            0 -> {
                // p1 must be a Composer, and p2 a non-null Int; anything else
                // throws at the cast.
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                // In Kotlin the infix `and` binds tighter than `==`, so this compares the low two
                // bits of changed with 0b10. skipping is consulted only then, and when both hold skipToGroupEnd()
                // runs instead of the body.
                if (changed and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    loweredText(
                        (captured as NewsCategoryEntity).getDisplayLabel(), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }

            // "Service unavailable" message with a button running the captured action
            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (changed and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    /* Left out: foundation-layout's inline Column (its node through runtime's internal Updater and
                     * ComposeUiNode's setters), which Column itself runs: the Column below, 32 dp in from the whole
                     * width, its rows 16 dp apart and centred.
                    val modifier = androidx.compose.foundation.layout.b_2.t(
                        G0_2.e(androidx.compose.ui.n_2.a, 1f),
                        32f,
                    )
                    val alignment = androidx.compose.ui.b_2.n
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.k_2.g(16f),
                        alignment,
                        composer,
                        54,
                    )
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Read before e0() and the node setup, then compared with P() again below; C
                    // runs only when O is set or the two values differ.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        androidx.activity.compose.m_2.C(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.d_2.P(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
                    z3_2.b(
                        StringResources.stringResource(composer, Strings.toast_service_unavailable), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                    val buttonContent = NewsComposableCache.seventhSectionLambda
                    // captured must be a Function0; it is passed as the button's action, with
                    // seventhSectionLambda as the button's content.
                    androidx.compose.material3.e_2.c(
                        captured as Function0<*>, null, false, null, null, null, null, null, null,
                        buttonContent, composer, 805306368, 510,
                    )
                    composerImpl.q(true)
                    */
                    compose(composer) {
                        Column(
                            Modifier.fillMaxWidth().padding(32.dp),
                            Arrangement.spacedBy(16.dp),
                            Alignment.CenterHorizontally,
                        ) {
                            Text(stringResource(ResStrings.toast_service_unavailable))
                            // captured must be a Function0; it is passed as the button's action, with
                            // seventhSectionLambda as the button's content.
                            @Suppress("UNCHECKED_CAST")
                            Button(captured as () -> Unit) { NewsComposableCache.seventhSectionLambda(this, currentComposer, 0) }
                        }
                    }
                }
            }

            // Plain text
            2 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (changed and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // captured must be a non-null String here.
                    loweredText(
                        captured as String, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                }
            }

            // Icon button of the search screen, its click action remembered per activity
            3 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (changed and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    // The replace group brackets only the remembered-action lookup; the
                    // icon button is emitted after it ends.
                    composerImpl.startReplaceGroup(-1139829922)
                    val activity = captured as EetNewsSearchActivity
                    val activityChanged = composerImpl.changed(activity)
                    var rememberedAction = composerImpl.rememberedValue()
                    // A new NavigateUpAction is built and remembered when changed reports a
                    // different activity or nothing is remembered yet; otherwise the stored
                    // action is reused.
                    if (activityChanged || rememberedAction == androidx.compose.runtime.Composer.Empty) {
                        rememberedAction = NavigateUpAction(activity, 4)
                        composerImpl.updateRememberedValue(rememberedAction)
                    }
                    val onClick = rememberedAction as Function0<*>
                    composerImpl.endReplaceGroup()

                    loweredIconButton(
                        onClick, null, false, null, null,
                        SourceComposableCache.leadingLambda,
                        composerImpl, 196608, 30,
                    )
                }
            }

            // Icon button of the source screen, its click action remembered per activity
            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Int
                if (changed and 0b11 == 0b10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    // Same lookup as the search branch, with its own constant key and a
                    // SourceActionCallback built for the source activity.
                    composerImpl.startReplaceGroup(-1456788405)
                    val activity = captured as EetNewsSourceActivity
                    val activityChanged = composerImpl.changed(activity)
                    var rememberedAction = composerImpl.rememberedValue()
                    if (activityChanged || rememberedAction == androidx.compose.runtime.Composer.Empty) {
                        rememberedAction = SourceActionCallback(activity, 0)
                        composerImpl.updateRememberedValue(rememberedAction)
                    }
                    val onClick = rememberedAction as Function0<*>
                    composerImpl.endReplaceGroup()

                    loweredIconButton(
                        onClick, null, false, null, null,
                        NewsPreviewComposables.followingComposable,
                        composerImpl, 196608, 30,
                    )
                }
            }
        }
}
