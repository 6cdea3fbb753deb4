package unnamed

// Skips values until count reaches limit.b, then forwards each value downstream.
class LimitedCollector(
    @JvmField val downstream: Sra<Any?>,
    @JvmField val count: Pga.f,
    @JvmField val limit: Xta
) : Sra<Any?> {
    override suspend fun a(value: Any?) {
        // With limit.b = 2, the first two values are dropped and every later value is forwarded.
        if (count.a >= limit.b) {
            downstream.a(value)
        } else {
            count.a++
        }
    }
}
