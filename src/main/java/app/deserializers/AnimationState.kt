package app.deserializers

/**
 * The state an animation is drawn and its expressions evaluated in: the frame it has reached.
 */
class AnimationState {
    var frame: Float = 0f
}
