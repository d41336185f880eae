package app.media.util

/** Takes one value handed on by a posted runnable (MultiTaskRunnable's kind 4, DispatchRunnable). */
fun interface ValueConsumer<T> {
    fun accept(value: T)
}
