package androidx.camera.core.impl.utils

import androidx.camera.core.MiscUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay

/*
 * m_2's e, apart from the object so that the rest of m_2 does not wait on MiscUtils (out): an
 * extension of m_2, which its caller (NotesComposeLambda kind 7) imports.
 */

/** The photos as a row of cards of the given height, each with MiscUtils' photo card. */
@Composable
fun m_2.e(photos: List<PhotoOfTheDay>, height: Float, onClick: Function1<*, *>, onAction: Function1<*, *>) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(photos) { photo ->
            MiscUtils.PhotoOfTheDayCard(Modifier.fillParentMaxWidth(0.9f).height(height.dp), photo, true, false, onClick, onAction, currentComposer, 0, 12)
        }
    }
}
