package unnamed

class TransformingFlow(
    private val upstream: ValueEmitter,
    private val transform: TransformingFlow3,
) : ValueEmitter {
    /**
     * Every value goes through transform before upstream receives it, nulls included.
     */
    override suspend fun emit(value: Any?) {
        val t=transform.transformer(value)
        upstream.emit(t)
    }
};
