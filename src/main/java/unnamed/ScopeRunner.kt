/*
 * Builds a producer body that hands the scope and its channel to a callback, then suspends until
 * the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

internal fun <T> scopeRunner(block: (ProducerScope<T>, SendChannel<T>) -> Unit): suspend ProducerScope<T>.() -> Unit = {
    block(this, channel)
    awaitClose()
}
