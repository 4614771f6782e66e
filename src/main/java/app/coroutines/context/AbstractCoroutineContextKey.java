package app.coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * An abstract base implementation of [Key] for elements of polymorphic type [E] that allows
 * delegating the key implementation to a different [baseKey].
 */
public abstract class AbstractCoroutineContextKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> castFunction;
    public final CoroutineContext.Key<?> topLevelKey;

    /** @noinspection unchecked*/
    public AbstractCoroutineContextKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.castFunction = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Chains collapse here. If baseKey is itself an AbstractCoroutineContextKey, its
        // topLevelKey is stored, so every key derived from one root shares that root.
        this.topLevelKey = (CoroutineContext.Key)(baseKey instanceof AbstractCoroutineContextKey ? ((AbstractCoroutineContextKey)baseKey).topLevelKey : baseKey);
    }

    /**
     * Returns whatever safeCast returns. The cast of that result to E is unchecked.
     */
    public final E tryCast( CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return (E) this.castFunction.invoke(element);
    }
}
