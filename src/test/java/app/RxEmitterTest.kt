/*
 * Checks that emitIfActive and completeIfActive reach the observer while it is subscribed and do
 * nothing once it has been disposed.
 */
package app

import app.util.completeIfActive
import app.util.emitIfActive
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.junit.Test

class RxEmitterTest {

    @Test
    fun valuesAndCompletionReachALiveObserverOnly() {
        lateinit var emitter: ObservableEmitter<String>
        val observer = Observable.create<String> { emitter = it }.test()

        emitter.emitIfActive("first")
        observer.dispose()
        emitter.emitIfActive("dropped")
        emitter.completeIfActive()
        // After dispose neither "dropped" nor the completion arrives, so only "first" is recorded.
        observer.assertValues("first").assertNotComplete()

        val live = Observable.create<String> { it.emitIfActive("only"); it.completeIfActive() }.test()
        live.assertValues("only").assertComplete()
    }
}
