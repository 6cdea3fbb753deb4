package unnamed

// Sends every element of source that passes predicate on to scope.
suspend fun <T> FilteredCollector(
    scope: yra<T>,
    source: Ara<T>,
    predicate: suspend (T) -> Boolean
) {
    val iterator = source.iterator()
    // b() reports whether another element is available
    while (iterator.b()) {
        val element = iterator.next()
        if (predicate(element)) {
            scope.a(element)
        }
    }
}
