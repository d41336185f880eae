/*
 * Holds a single message string as a value compared by content.
 */
package app.model

data class Message(
	val message: String
)
