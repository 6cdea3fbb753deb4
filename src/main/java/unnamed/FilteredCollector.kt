package unnamed

import kotlinx.coroutines.channels.ProducerScope as yra
import kotlinx.coroutines.channels.ReceiveChannel as Ara

// Sends every element of source that passes predicate on to scope.
suspend fun <T> FilteredCollector(
    scope: yra<T>,
    source: Ara<T>,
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
