/*
 * Suspending store for read-your-writes values keyed by ID and RywKey: values are set per ID, an
 * ID's conditions are resolved, and a condition yields a deferred value that callers await.
 */
package fenlevan;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CompletableDeferred;

import results.RywResult;

import rywdata.RywValue;

/**
 * Stores read-your-writes data; all calls are suspending and take a continuation.
 */
public interface RywDataStore {
    /**
     * Under Kotlin's suspend calling convention, each method returns either its result or the
     * suspended marker and delivers the result through the continuation.
     */
    Object setRywData(
            String id,
            RywKey rywKey,
            RywValue rywValue,
            Continuation<? super RywResult> continuation);

    Object resolveConditionsWithID(
            String id,
            Continuation<? super RywResult> continuation);

    Object getRywDataFromAwaitableCondition(
            FenleVanCondition fenleVanCondition,
            Continuation<? super CompletableDeferred<RywValue>> continuation);
}
