package app.confetti.particle

/**
 * How long particles are emitted for ([duration], in milliseconds) and the time between two of
 * them ([delay]); [EmitterConfig.createEmitter] sets both.
 */
class Emitter {
    var duration: Long = 0L
    var delay: Float = 0f
}
