package coil3.disk

/**
 * A no-argument action of the shrunk build, picked by [kind]; only kind 12 is used (the
 * wallpapers screen's loading overlay takes it as its click action, so that clicks under the
 * overlay are swallowed): it does nothing.
 */
class j_2(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}
