/*
 * Both row composables build a full-width Row of fixed height and call AppCard once for the left
 * slot and once for the right. Each passes its own drawing as the card's content lambda. AppCard
 * chooses between an empty spacer and a clickable card, and both take weight 1f, so the two halves
 * stay equal with or without an app. AppRow shows the app's bitmap or, lacking one, its name;
 * DefaultAppRow paints a drawable resource.
 */
package components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.models.DefaultAppItem

/**
 * One row of the TV's installed apps: up to two cards of equal width; a missing app leaves its
 * half empty. A tap hands the app's ids and name to onClick.
 */
@Composable
fun AppRow(leftApp: AppItem?, rightApp: AppItem?, height: Dp, onClick: (List<String>, String) -> Unit) {
    Row(Modifier.fillMaxWidth().height(height), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The list always holds two slots, left then right, even when one is null, so the row
        // always gets two halves.
        for (app in listOf(leftApp, rightApp)) {
            AppCard(app?.appIds, app?.name, onClick) {
                // The bitmap is copied into a local so its null check still holds when the Image
                // call reads it.
                val bitmap: Bitmap? = app?.bitmap
                if (bitmap != null) Image(bitmap.asImageBitmap(), app.name, Modifier.fillMaxSize())
                else Text(app?.name.orEmpty())
            }
        }
    }
}

/**
 * The row of the make's default apps, drawn from their own images.
 */
@Composable
fun DefaultAppRow(leftApp: DefaultAppItem?, rightApp: DefaultAppItem?, height: Dp, onClick: (List<String>, String) -> Unit) {
    Row(Modifier.fillMaxWidth().height(height), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        for (app in listOf(leftApp, rightApp)) {
            AppCard(app?.appIds, app?.name, onClick) {
                // AppCard runs content only when the ids and name are non-null, so app is present
                // here; the check is there for the compiler.
                if (app != null) Image(painterResource(app.imageRes), app.name, Modifier.fillMaxSize())
            }
        }
    }
}

@Composable
private fun RowScope.AppCard(appIds: List<String>?, name: String?, onClick: (List<String>, String) -> Unit, content: @Composable () -> Unit) {
    // A missing id list or a missing name gives a spacer instead of a card. For example, with
    // rightApp null, the left card and the spacer each weigh 1f and take half the width less the
    // 12dp gap.
    if (appIds == null || name == null) {
        Spacer(Modifier.weight(1f))
        return
    }
    // weight comes first so the card takes its share of the row's width, then fills the row's
    // height; the tap uses the non-null ids and name checked above.
    Card(Modifier.weight(1f).fillMaxSize().clickable { onClick(appIds, name) }, shape = RoundedCornerShape(12.dp)) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content() }
    }
}
