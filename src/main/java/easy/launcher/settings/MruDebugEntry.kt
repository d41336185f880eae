package easy.launcher.settings

import app.item.DiffItem

import easy.launcher.R

import app.mru.AppIconInfo

/**
 * One row of the MRU debug list. viewType selects the row layout.
 */
class MruDebugEntry(
    val uiModel: AppIconInfo
) : DiffItem {
    override val viewType: Int = R.layout.activity_mru_debug_entry
}
