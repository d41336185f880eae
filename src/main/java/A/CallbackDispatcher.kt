package A

/**
 * Callbacks that R8 merged into one class; [kind] picks the callback and [target] is what it
 * serves. Kind 4 is PhotoPreviewActivity's provider of reusable bitmaps, which the photo's image
 * source is handed when it loads (the engine's stand-in asks it for none).
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int)
