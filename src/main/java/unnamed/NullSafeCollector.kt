@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

class NullSafeCollector(@JvmField val downstream: SendChannel<Any>) : FlowCollector<Any?> {
    /**
     * Downstream accepts only non-null values, so null cannot be forwarded unchanged.
     */
    override suspend fun emit(value: Any?) {
        // A null value is sent as the NULL placeholder.
        downstream.send(value ?: NULL)
    }
}
