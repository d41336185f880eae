package easy.launcher.news.ui.components

import androidx.constraintlayout.compose.ConstrainScope

// Pinned to the top of the parent, spanning its width.
private val startAnchors: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

// Pinned to the bottom of the parent, spanning its width.
private val endAnchors: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
