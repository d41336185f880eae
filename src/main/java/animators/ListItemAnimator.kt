package animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * The item animator of the search screen's suggestions list (kind 0, its one use). What the kind
 * changes beyond the default add, remove, move and change animations is not shown.
 */
class ListItemAnimator(val kind: Int) : DefaultItemAnimator()
