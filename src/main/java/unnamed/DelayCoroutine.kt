package unnamed

import kotlinx.coroutines.delay

/**
 * Non-blocking sleep for coroutines.
 */
internal suspend fun delayCoroutine(receiver: Any?, timeMillis: Long) {
    // The timeMillis value is passed on unchanged, so CoroutineDelays.delay decides what zero or
    // negative values do.
    delay(timeMillis)
}
