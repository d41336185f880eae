/*
 * Enumerates the four event kinds a stack can report.
 */
package cafe.adriel.voyager.core.stack

enum class StackEvent {
    Push, Replace, Pop, Idle;
}
