/*
 * Lazily maps each element together with its index, then flattens each result's iterator into one
 * output sequence.
 */
package unnamed

internal fun <T, R, E> indexedFlatMap(input: Sequence<T>, mapper: (Int, T) -> R, transform: (R) -> Iterator<E>): Sequence<E> {
    return sequence {
        // forEachIndexed fails on index overflow
        input.forEachIndexed { i, e ->
            val mapped = mapper(i, e)
            yieldAll(transform(mapped))
        }
    }
}
