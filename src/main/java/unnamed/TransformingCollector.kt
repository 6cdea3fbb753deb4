package unnamed

class TransformingCollector(
    private val downstream: ValueEmitter<Any?>,
    private val owner: ActionOwner
) : ValueEmitter<Any?> {
    override suspend fun emit(value: Any?) {
        // Runs the action on each value, then passes the value on unchanged
        owner.action(value)
        // Reached only after the action returns; an action exception drops this value.
        downstream.emit(value)
    }
}
