package animation.size

object SizeDefaults {
    // The exact knob's size when none is given, in dp.
    const val defaultSize: Float = 120f
}
