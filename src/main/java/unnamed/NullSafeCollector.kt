@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.channels.SendChannel as yra
import kotlinx.coroutines.flow.FlowCollector as Sra
import kotlinx.coroutines.flow.internal.NULL

class NullSafeCollector(@JvmField val downstream: yra<Any>) : Sra<Any?> {
    /**
     * Downstream accepts only non-null values, so null cannot be forwarded unchanged.
     */
    override suspend fun emit(value: Any?) {
        // A null value is sent as the NULL placeholder.
        downstream.send(value ?: NULL)
    }
}
