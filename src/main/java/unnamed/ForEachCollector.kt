/*
 * Builds a producer body that resends every element from the source channel until that channel
 * closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

internal fun <T> forEachCollector(receiveChannel: ReceiveChannel<T>): suspend ProducerScope<T>.() -> Unit = {
    for (msg in receiveChannel) {
        send(msg)
    }
}
