/*
 * A context with no entries that acts as the identity for plus. fold returns the initial value
 * untouched, and readResolve keeps a deserialized copy identical to this singleton, so the ===
 * checks in the combiner stay true.
 */
package app.context

import java.io.Serializable

internal object EmptyContext : CoroutineContext, Serializable {
    public override fun <E : ContextEntry> get(key: ContextKey<E>): E? = null
    public override fun <R> fold(initial: R, operation: (R, ContextEntry) -> R): R = initial
    public override fun plus(context: CoroutineContext): CoroutineContext = context
    public override fun minusKey(key: ContextKey<*>): CoroutineContext = this
    public override fun hashCode(): Int = 0
    public override fun toString(): String = "EmptyCoroutineContext"
    private fun readResolve(): Any = EmptyContext
}
