/*
 * Feeds the MRU debug screen from observed view-model values. Kind 0 takes the current MruMode and
 * shows its name as the action bar title. Other kinds take the entry list, hide the progress bar
 * and submit rows sorted for the current mode, each with the app label, a 48 dp icon and a number
 * chosen by the mode.
 */
package easy.launcher.settings

import android.view.View

import util.PackageUtils

import com.ralvolia.core.ui.recyclerview.loop.layout.drawableToBitmap

import comparators.MruEntryComparator

import app.firestore.proto.DimensionUtils

import easy.launcher.data.mru.MruMode
import easy.launcher.data.mru.MruViewModel

import app.mru.AppIconInfo

import timber.log.Timber

class MruDebugListCallback(
    val activity: MruDebugActivity,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val mode = value as MruMode?
                Timber.d("mode: $mode")
                this.activity.supportActionBar?.setTitle(mode!!.name)
            }

            else -> {
                val entries = value as List<AppIconInfo>?
                Timber.d("entries: $entries")
                this.activity.binding.progressBar.setVisibility(View.GONE)
                // The mode is read from the view model when the list arrives, so the sorting and
                // the shown number follow its value at that moment.
                val mode = (this.activity.viewModelLazy.value as MruViewModel).mode.value as MruMode?
                this.activity.adapter.submitList(entries!!.sortedWith(MruEntryComparator(mode, 7)).map {
                    val packageName = it.entry.componentName.packageName
                    val str = PackageUtils.getAppLabel(this.activity.packageManager, packageName).toString()
                    val record = it.entry
                    val icon = drawableToBitmap(
                        this.activity.packageManager.getActivityIcon(record.componentName),
                        DimensionUtils.dpToPx(48),
                        DimensionUtils.dpToPx(48)
                    )
                    // A null mode gives -1 and shows 0; switch-map value 1 shows the launch time,
                    // and 2 shows the launch count.
                    val ts = when (if (mode == null) -1 else MruModeOrdinals.`$SwitchMap$easy$launcher$data$mru$MruMode`[mode.ordinal]) {
                        1 -> record.launchTs
                        2 -> record.launchCount.toLong()
                        else -> 0L
                    }
                    MruDebugEntry(AppIconInfo(it.entry, str, icon, ts))
                })
            }
        }
    }

}
