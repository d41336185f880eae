package com.ralvolia.core.ui.recyclerview.flow.lm

/**
 * Where a flow layout's rows sit: against the left padding, against the right padding, or centred
 * between them. FlowRecyclerView's frv_alignment attribute is an index into these entries.
 */
enum class Alignment {
    LEFT,
    RIGHT,
    CENTER
}
