/*
 * Wraps a byte array; generated equality compares the array reference, not its contents.
 */
package lottie

data class Bytes(val bytes: ByteArray) {
}
