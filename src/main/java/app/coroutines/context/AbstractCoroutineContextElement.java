/*
 * A context element that doubles as a context holding only itself. Lookup and removal compare the
 * requested key with the stored key using equals. plus merges through the shared accumulator, and
 * fold visits just this one element.
 */
package app.coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/**
 * Base implementation of a context element that holds its own key.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    /**
     * Set once in the constructor and never null. Both get and minusKey match requests against it.
     */
    private final CoroutineContext.Key<?> key;

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext plus( CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Adding the empty context returns this element as is. Otherwise the elements of context
        // are folded onto this one, so a same-keyed element in context replaces this element.
        return CoroutineContext.CoroutineContextHelper.plusContexts_(this, context);
    }

    @Override
    public CoroutineContext minusKey( CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementHelper.minusPolymorphicKey(this, key);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementHelper.getPolymorphicElement(this, key);
    }

    @Override
    public <R> R fold( R initial,  Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

}
