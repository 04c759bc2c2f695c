package app.util

import reactive.ValueEmitter

/**
 * Once the emitter is disposed, the completion is dropped.
 */
fun ValueEmitter.completeIfActive() {
    if (!isDisposed()) {
        onComplete()
    }
}

/**
 * Once the emitter is disposed, the value is dropped.
 */
fun ValueEmitter.emitIfActive(value: Any) {
    if (!isDisposed()) {
        onNext(value)
    }
}
