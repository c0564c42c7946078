/*
 * Lets a single entry act as a one-entry context: fold applies the operation exactly once to this
 * entry, while lookup, removal and addition are delegated to ContextDefaults.
 */
package app.context

import defaults.ContextDefaults

public abstract class ContextElement(override val key: ContextKey<*>) : ContextEntry {
    public override fun <R> fold(initial: R, operation: (R, ContextEntry) -> R): R =
        operation(initial, this)

    public override fun <E : ContextEntry> get(key: ContextKey<E>): E? =
        ContextDefaults.getElement(this, key)

    public override fun minusKey(key: ContextKey<*>): CoroutineContext =
        ContextDefaults.minusElementKey(this, key)

    public override fun plus(context: CoroutineContext): CoroutineContext =
        ContextDefaults.plusContext(this, context)
}
