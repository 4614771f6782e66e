package app.coroutines.context;

import kotlin.coroutines.Continuation;

/**
 * Context element that intercepts coroutine continuations.
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * Called when a continuation that was intercepted is no longer needed.
     */
    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * Returns a continuation that wraps the given one.
     */
    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    /**
     * The key of [ContinuationInterceptor] instances.
     */
    public final class Key implements CoroutineContext.Key<ContinuationInterceptor> {
        /**
         * Key does not override equals, so lookups match only this shared INSTANCE, not a new
         * Key().
         */
        public static final Key INSTANCE = new Key();
    }

}
