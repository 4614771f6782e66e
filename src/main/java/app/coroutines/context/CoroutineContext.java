/*
 * Defines a keyed collection of context elements, in which an Element is a context that holds only
 * itself. ElementHelper gives elements their single-key get and minusKey. CoroutineContextHelper
 * implements plus by folding the right-hand context's elements onto the left one through
 * PlusAccumulator.
 */
package app.coroutines.context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext  {

     <R> R fold(R initial,  Function2<? super R, ? super Element, ? extends R> operation);

    public <E extends Element> E get( Key<E> key);

     CoroutineContext minusKey( Key<?> key);

     CoroutineContext plus( CoroutineContext context);

    public interface Key<E extends Element> {
    }
    public interface Element extends CoroutineContext{

        public Key<?> getKey();

        @Override
        public <E extends Element> E get(Key<E> key) ;

        public final class ElementHelper{


            public static <E extends Element> E getPolymorphicElement( Element _this,  Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Keys match by equals. On a match the cast to E is unchecked, so the element must
                // really be of the type its key promises.
                return 	!Intrinsics.areEqual(_this.getKey(), key) ? null : (E)_this;
            }

             public static CoroutineContext minusPolymorphicKey( Element _this,  Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(_this.getKey(), key) ? EmptyCoroutineContext.INSTANCE : (CoroutineContext)_this;
            }

        }


    }
    public final class CoroutineContextHelper {


          public  static CoroutineContext plusContexts_(  CoroutineContext acc,  CoroutineContext context) {
              Intrinsics.checkNotNullParameter(context, "context");
              // The empty singleton is tested by identity first, so adding it returns acc without
              // folding. For example, A plus empty gives A.
              return context == EmptyCoroutineContext.INSTANCE ? acc : (CoroutineContext)context.fold(acc, PlusAccumulator.INSTANCE);
          }
    }
}
