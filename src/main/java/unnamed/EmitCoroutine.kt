package unnamed

internal suspend fun emitCoroutine(receiver: HasCoroutineContext, value: Any?, source: EmitRelay) {
    // Both the emitter and the target are read from the same owner of source.
    val emitter = EmitActions.asEmitter(source.owner.emitAction)
    emitter.emit(source.owner.target, value)
}
