// Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer), which the
// registry here does not serve: only the members this app calls. It shows no viewer; dismiss()
// does nothing.
package com.stfalcon.imageviewer

open class StfalconImageViewer<T> {
    open fun dismiss() {}
}
