package values

/**
 * The common base of the values that MapValue and its kind stand for.
 */
abstract class Value
