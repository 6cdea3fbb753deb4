package unnamed

// Combines five values with the owner's function and emits the result to the collector
class TripleArgSuspendLambda(
    private val owner: TripleArgOwner
) {
    /**
     * Expects at least five entries in args; fewer throw before anything is emitted.
     */
    suspend fun dispatchArgs(scope: ValueEmitter<Any?>, args: Array<Any?>) {
        val a = args[0]
        val b = args[1]
        val c = args[2]
        val d = args[3]
        val e = args[4]
        val combinedResult = owner.function(a,b,c,d,e)
        scope.emit(combinedResult)
    }
}
