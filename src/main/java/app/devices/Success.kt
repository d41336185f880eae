/*
 * Wraps a successful devices result carrying data of any type T.
 */
package app.devices

data class Success<out T>(
    val data: T,
) : DevicesResult
