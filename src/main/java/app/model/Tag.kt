/*
 * Holds a single tag string as a value compared by content.
 */
package app.model

data class Tag(val tag: String)
