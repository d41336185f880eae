package app.media2

/** A listener that hands its work to [delegate]; MediaDispatcher's kind 5 checks that it is set. */
interface InsetsListener {
    val delegate: Any
}
