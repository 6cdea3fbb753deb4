package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends every element of source that passes predicate on to scope.
suspend fun <T> filteredCollector(
    scope: ProducerScope<T>,
    source: ReceiveChannel<T>,
    predicate: suspend (T) -> Boolean
) {
    val iterator = source.iterator()
    // hasNext() reports whether another element is available
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (predicate(element)) {
            scope.send(element)
        }
    }
}
