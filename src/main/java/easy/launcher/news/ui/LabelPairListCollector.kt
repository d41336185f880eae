package easy.launcher.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvolia.feature.remote.presentation.navigation.AppsDestinations
import easy.launcher.allapps.hiddenapps.ModuleLambda

/**
 * HourlyWeatherCollector's kind 18, moved verbatim: a lazy list's rows of label pairs (remote's
 * AppsDestinations kind 1 draws each), the list content that app.callbacks3.ComposeSlotLambda kind 13
 * builds. [state] and [host] carry the captured values, as there.
 */
class LabelPairListCollector(
    val branch: Int,
    val state: Any?,
    val host: Any?,
) : (Any?) -> Any? {

    constructor(host: Any?, state: MutableState<*>, branch: Int) : this(branch, state, host)

    override fun invoke(o: Any?): Any? = when (branch) {
        18 -> run {
            val items: LazyListScope = o as LazyListScope
            val apps = host as List<*>
            val selection = state as MutableState<*>
            // The row is run as itself: a ComposableLambda is no Function4 at run time (its arity
            // check sees a Function2), so it cannot be cast to the item content's type.
            val row = composableLambdaInstance(635692730, true, AppsDestinations(1, apps, selection))
            items.items(
                apps.size,
                null,
                itemContent = { index -> row.invoke(this, index, currentComposer, 0) },
            )
            Unit
        }
        else -> error("LabelPairListCollector has no kind $branch")
    }
}
