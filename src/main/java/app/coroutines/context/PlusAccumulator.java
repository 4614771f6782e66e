/*
 * Fold step for adding one element to a context. It first removes any element with the incoming
 * element's key, then rebuilds the context so that an existing interceptor sits after the new
 * element.
 */
package app.coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Adds one element to an accumulated context, keeping any interceptor as the outermost element.
 *
 * @noinspection ALL
 */
public final class PlusAccumulator extends Lambda implements Function2 {
    public static final PlusAccumulator INSTANCE = new PlusAccumulator();

    public PlusAccumulator() {
        super(2);
    }

    @Override
    public final Object invoke(Object initial, Object value) {
        CoroutineContext acc = (CoroutineContext) initial;
        CoroutineContext.Element element = (CoroutineContext.Element) value;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext remaining = acc.minusKey(element.getKey());
        // Nothing else remains, so the new element alone is the result; this is how a same-keyed
        // element gets replaced.
        if (remaining == EmptyCoroutineContext.INSTANCE) {
            return element;
        } else {
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
            ContinuationInterceptor interceptor = remaining.get(interceptorKey);
            if (interceptor == null) {
                return new CombinedContext(remaining, element);
            }

            CoroutineContext left = remaining.minusKey(interceptorKey);
            return left == EmptyCoroutineContext.INSTANCE ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(left, element), interceptor);
        }
    }
}
