package easy.launcher.news.ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Placed below the anchor, spanning the parent's width.
private fun topConstraints(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(anchor.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

// Between the parent's top and the anchor's top, spanning the parent's width.
private fun bottomConstraints(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(anchor.top)
}

// Vertically aligned with the anchor, spanning the parent's width.
private fun verticalConstraints(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(anchor.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(anchor.bottom)
}

// At the parent's top, ending where the anchor starts.
private fun startConstraints(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(anchor.start)
}

// After the anchor on its baseline, up to the parent's end.
private fun endConstraints(anchor: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    baseline.linkTo(anchor.baseline)
    start.linkTo(anchor.end)
    end.linkTo(parent.end)
}
