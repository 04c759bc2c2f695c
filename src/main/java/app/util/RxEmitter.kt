/*
 * Guards emitter calls so nothing goes downstream once the subscriber has disposed.
 */
package app.util

import io.reactivex.ObservableEmitter

fun ObservableEmitter<*>.completeIfActive() {
    if (!isDisposed()) {
        onComplete()
    }
}

fun <T : Any> ObservableEmitter<T>.emitIfActive(value: T) {
    if (!isDisposed()) {
        onNext(value)
    }
}
