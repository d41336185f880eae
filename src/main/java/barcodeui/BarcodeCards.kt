package barcodeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralvolia.core.barcode.data.BarcodeEntity
import easy.launcher.qrscanner.fragment.main.BarcodeTypeOption

/**
 * The scanner's cards: its recents rows, whose caller hands a saved code and two actions (the
 * card's click opens the code, the second action its deletion), and the create page's type options.
 */
object BarcodeCards {
    @Composable
    fun barcodeCard(barcode: BarcodeEntity, onClick: () -> Unit, onDelete: () -> Unit) {
        Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(barcode.displayName ?: barcode.content, Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis)
                IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = null) }
            }
        }
    }

    /** A barcode type to create: its name, with a lock while the type is not unlocked. */
    @Composable
    fun optionCard(option: BarcodeTypeOption, onClick: () -> Unit, modifier: Modifier = Modifier) {
        Card(modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(option.type.labelRes), Modifier.weight(1f))
                if (!option.isUnlocked) Icon(Icons.Filled.Lock, contentDescription = null)
            }
        }
    }
}
