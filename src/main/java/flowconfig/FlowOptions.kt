package flowconfig

import com.ralvolia.core.ui.recyclerview.flow.lm.Alignment

/** A flow layout manager's settings: how its rows are aligned. */
class FlowOptions {
    @JvmField
    var alignment: Alignment = Alignment.LEFT
}
