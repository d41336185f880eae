package telemetry

/**
 * A measured width and height, kept by a drawer between measures.
 */
class MeasuredSize(var measureWidth: Int = 0, var measureHeight: Int = 0)
