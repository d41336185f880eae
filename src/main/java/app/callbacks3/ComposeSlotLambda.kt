package app.callbacks3

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.mru.appwidget.MruWidgetItem
import easy.launcher.news.ui.LabelPairListCollector
import org.jetbrains.compose.resources.stringResource
import barcodeui.BarcodeCards
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.feature.mru.appwidget.DeferredInvoker
import com.ralvolia.feature.mru.appwidget.MruAppWidgetItem
import com.ralvolia.feature.remote.presentation.components.BarcodeOptionCallback
import easy.launcher.qrscanner.fragment.main.BarcodeClickAction
import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import easy.launcher.qrscanner.fragment.main.ScannerRecentsFragment
import helpers.TextHelpers
import strings.StringResources

/**
 * Each instance renders one of five composable bodies, chosen by slotIndex. capturedA and
 * capturedB carry that body's inputs and are cast without checks, so an instance built with the
 * wrong types throws ClassCastException the first time it is invoked. Any other slotIndex draws
 * nothing: kinds 1, 3, 4, 7, 8, 11 and 12 are in LoweredSlotLambda, 5 and 6 in CheckboxSlotLambda
 * and the last body (the remote pad's kind 14) in RemotePadSlotLambda.
 */
public class ComposeSlotLambda(
    public val slotIndex: Int,
    public val capturedA: Any?,
    public val capturedB: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p2 is always the composer and p3 the changed flags as a Number. p1 is read only by the
     * bodies that take a scope or padding (2 and 13). Every body returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowAlignment = Alignment.CenterVertically
        val columnAlignment = Alignment.CenterHorizontally
        // This is the sentinel that P() returns for a remembered slot that has never been written.
        // Every cached callback below is built and stored with k0 on that first pass.
        val emptySlot = Composer.Empty
        val modifier = Modifier
        return when (slotIndex) {

            0 -> {
                // Skips when nothing relevant changed since the last composition.
                content(p2, p3) {
                    val textStyle = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium)
                    // capturedB must be a Map. It is passed to all three appendArgument calls.
                    val arguments = capturedB as Map<*, *>
                    val text = buildAnnotatedString {
                        // Pushes a span style with the theme's onSurface color, which withStyle pops
                        // in its finally block.
                        // The finally block pops the style even if a string lookup throws, so the
                        // builder is never left with an open style.
                        withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface)) {
                            // The pieces come out in this order: intro, first argument, ", ", second
                            // argument, middle text, third argument, closing text. All of them sit
                            // inside the one pushed style.
                            append(stringResource(StringResources.introText.value))
                            TextHelpers.appendArgument(this, StringResources.firstArgument.value, arguments)
                            append(", ")
                            TextHelpers.appendArgument(this, StringResources.secondArgument.value, arguments)
                            append(stringResource(StringResources.middleText.value))
                            TextHelpers.appendArgument(this, StringResources.thirdArgument.value, arguments)
                            append(stringResource(StringResources.closingText.value))
                        }
                    }
                    // The text fills the full width of the modifier in capturedA, which must be a
                    // Modifier.
                    Text(text, (capturedA as Modifier).fillMaxWidth(), style = textStyle)
                }
            }
            2 -> {
                // Renders one widget item per entry of capturedA in the row scope p1. capturedB is
                // the click callback shared by all items. An empty list renders nothing.
                val rowScope = p1 as androidx.glance.layout.RowScope
                compose(p2) {
                    (capturedA as List<*>).forEachIndexed { index, item ->
                        val entry = item as MruAppWidgetItem
                        val onItemClick = capturedB as Function2<*, *, *>
                        // The item callback is rebuilt when the callback, the entry or its index
                        // changes. Otherwise the stored DeferredInvoker is reused, so items do not
                        // receive a new lambda on every pass.
                        val action = remember(onItemClick, entry, index) { DeferredInvoker(onItemClick, entry, index) }
                        rowScope.MruWidgetItem(entry, action as () -> Unit)
                    }
                }
                Unit
            }
            9 -> drawScanItem(p1, p2, p3)
            10 -> drawScanActions(p1, p2, p3)
            13 -> drawNewsList(p1, p2, p3)
            else -> Unit
        }
    }

    private fun drawScanItem(p1: Any?, p2: Any?, p3: Any?): Any? = content(p2, p3) {
        // The View comes from LocalView, so the callback is rebuilt if the hosting view changes.
        val view = LocalView.current
        val engine = capturedB as ScannerCreateFragment
        // The callback is rebuilt when the fragment, the current View or the option reports a
        // change.
        val value = capturedA as BarcodeTypeOption
        val action = remember(engine, view, value) { BarcodeOptionCallback(engine, 11, view, value) }
        BarcodeCards.optionCard(value, action as () -> Unit)
    }

    private fun drawScanActions(p1: Any?, p2: Any?, p3: Any?): Any? = content(p2, p3) {
        val view = LocalView.current
        val engine = capturedB as ScannerRecentsFragment
        val value = capturedA as BarcodeEntity
        // Both callbacks depend on the same three inputs and differ only by the variant
        // argument 0 or 1. They are passed to barcodeCard as its two actions.
        val onClick = remember(engine, view, value) { BarcodeClickAction(engine, view, value, 0) }
        val onDelete = remember(engine, view, value) { BarcodeClickAction(engine, view, value, 1) }
        BarcodeCards.barcodeCard(value, onClick, onDelete)
    }
    private fun drawNewsList(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val changed = (p3 as Number).toInt()
        // The skip rule is the same as in the debug settings body. Changed 16 with unchanged
        // padding gives 18 and may skip; changed padding gives 20, which masks to 16 and
        // recomposes.
        if (((if ((changed and 6) == 0) changed or (if ((p2 as Composer).changed(padding)) 4 else 2) else changed)
                and 0x13) == 18 && (p2 as Composer).skipping) {
            p2.skipToGroupEnd()
        } else {
            compose(p2) {
            // Fills the space with a fixed background color.
            val background = Modifier.fillMaxSize().background(Color(4279900698L))
            val edge = 16f
            // Start and end are fixed at 16. The other two sides come from padding.
            val padded = background.padding(edge.dp, padding.calculateTopPadding(), edge.dp, padding.calculateBottomPadding())
            val context = capturedA as List<*>
            // The list content lambda is rebuilt only when the list changes. A new state in
            // capturedB with the same list keeps the old lambda.
            val action = remember(context) { LabelPairListCollector(context, capturedB as MutableState<*>, 18) }
            LazyColumn(padded, content = action as LazyListScope.() -> Unit)
            }
        }
        return Unit
    }

    internal companion object {
        /** Runs [body] in the composition of [composer]. */
        fun compose(composer: Any?, body: @Composable () -> Unit) {
            (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        }

        /**
         * Runs [body] in [composer]'s composition, unless the [changed] flags (0x11 masked to 16) and
         * the composer say that nothing relevant changed, when it skips to the group's end.
         */
        fun content(composer: Any?, changed: Any?, body: @Composable () -> Unit): Any? {
            if (((changed as Number).toInt() and 0x11) == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                compose(composer, body)
            }
            return Unit
        }
    }
}
