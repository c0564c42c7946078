// Stand-in for Kotlin's CoroutineContext.Element default methods (plain shell).
package defaults;

import kotlin.coroutines.CoroutineContext;

public final class ContextDefaults {
   /**
    * Always null in this stub, while Kotlin's Element.get returns the element itself when its key
    * matches.
    */
   public static <E extends CoroutineContext.Element> E getElement(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
      return null;
   }

   public static CoroutineContext minusElementKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
      return null;
   }

   public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
      return null;
   }
}
