/*
 * Wraps any Throwable as the cause of a new Throwable type.
 */
package easy.launcher.search

class WebArticlePushException(throwable: Throwable) : Throwable(throwable)
