package streak

/**
 * Sends the daily streak reminder; the worker resolves it through Koin and hands it the check.
 */
interface StreakNotifier
