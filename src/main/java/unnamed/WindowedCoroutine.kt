/*
 * Emits sliding windows of the iterator's elements to the collector. When step is at least
 * windowSize, windows do not overlap and a skip counter drops the gap between them. Otherwise a
 * ring buffer holds the overlapping window and drops step elements after each emit. With
 * reuseBuffer the emitted list changes after emit returns, so the collector must copy it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<List<T>>.windowed(
    windowSize: Int,
    step: Int,
    iterator: Iterator<T>,
    reuseBuffer: Boolean,
    partialWindows: Boolean
) {
    // Capacity is capped at 1024, and the ring buffer grows through expanded when windowSize is
    // larger.
    val bufferSize = windowSize.coerceAtMost(1024)
    // Example: window 3 and step 5 give gap 2, so after [1,2,3] the elements 4 and 5 are skipped.
    val gap = step - windowSize
    if (gap >= 0) {
        var buffer = ArrayList<T>(bufferSize)
        var skip = 0
        while (iterator.hasNext()) {
            val e = iterator.next()
            if (skip > 0) {
                skip--
                continue
            }
            buffer.add(e)
            if (buffer.size == windowSize) {
                emit(buffer)
                buffer = if (reuseBuffer) {
                    buffer.apply { clear() }
                } else {
                    ArrayList(windowSize)
                }
                skip = gap
            }
        }
        if (buffer.isNotEmpty() && (partialWindows || buffer.size == windowSize)) {
            emit(buffer)
        }
    } else {
        var buffer = RingBuffer<T>(bufferSize)

        while (iterator.hasNext()) {
            val e = iterator.next()
            buffer.add(e)
            if (buffer.isFull()) {
                // A full buffer can only be smaller than windowSize when the capacity was capped,
                // so it grows and keeps reading.
                if (buffer.size < windowSize) {
                    buffer = buffer.expanded(windowSize)
                    continue
                }
                val bufferList = if (reuseBuffer) buffer else ArrayList(buffer)
                emit(bufferList)
                buffer.removeFirst(step)
            }
        }
        if (!partialWindows) return

        // Example: window 3, step 1 over 1..4 emits [1,2,3] and [2,3,4], then this loop emits
        // [3,4] and the final check emits [4].
        while (buffer.size > step) {
            val bufferList = if (reuseBuffer) buffer else ArrayList(buffer)
            emit(bufferList)
            buffer.removeFirst(step)
        }
        if (!buffer.isEmpty()) {
            emit(buffer)
        }
    }
}
