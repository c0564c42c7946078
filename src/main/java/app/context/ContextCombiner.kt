/*
 * Supplies the two fold callbacks that CombinedContext uses: one joins entry strings for toString,
 * the other adds one entry to a context, first dropping any entry with the same key and then
 * keeping the ContextInterceptor entry at the head.
 */
package app.context

internal class ContextCombiner {
    companion object {
        /**
         * Example: "" and x give "x", then "x" and y give "x, y".
         */
        val appendNames = { acc: String, element: ContextEntry ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        val combineContexts: (CoroutineContext, ContextEntry) -> CoroutineContext = { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyContext) element else {
                // make sure interceptor is always last in the context
                val interceptor = removed[ContextInterceptor]
                if (interceptor == null) CombinedContext(element, removed) else {
                    val left = removed.minusKey(ContextInterceptor)
                    // Example: removed = C(I, a) gives left a and the result C(I, C(b, a)), so
                    // fold still ends at I.
                    if (left === EmptyContext) CombinedContext(interceptor, element) else
                        CombinedContext(interceptor, CombinedContext(element, left))
                }
            }
        }
    }
}
