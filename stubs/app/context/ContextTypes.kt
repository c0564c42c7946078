// Stand-in names for Kotlin's coroutine-context types, as the copied machinery in app/context calls them.
package app.context

typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias ContextEntry = kotlin.coroutines.CoroutineContext.Element
typealias ContextKey<E> = kotlin.coroutines.CoroutineContext.Key<E>
typealias ContextInterceptor = kotlin.coroutines.ContinuationInterceptor
