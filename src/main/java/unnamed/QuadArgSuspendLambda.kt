package unnamed

// Combines two values with the owner's function and emits the result to the collector
class QuadArgSuspendLambda(
    private val owner: QuadArgOwner
) {
    suspend fun dispatchArgs(scope: ValueEmitter<Any?>, firstArg: Any?, secondArg: Any?) {
        val mergedResult = owner.function(firstArg,secondArg)
        // A null result from the function is still emitted.
        scope.emit(mergedResult)
    }
}
