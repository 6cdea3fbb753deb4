package unnamed

class NullSafeCollector(@JvmField val downstream: yra<Any>) : Sra<Any?> {
    /**
     * Downstream accepts only non-null values, so null cannot be forwarded unchanged.
     */
    override suspend fun a(value: Any?) {
        // A null value is sent as the Xya.a placeholder.
        downstream.a(value ?: Xya.a)
    }
}
