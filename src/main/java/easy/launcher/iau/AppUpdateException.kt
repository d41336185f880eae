/*
 * Wraps a failure as an unchecked exception with it as cause.
 */
package easy.launcher.iau

class AppUpdateException(cause: Throwable) : RuntimeException(cause)
