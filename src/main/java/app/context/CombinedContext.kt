/*
 * Keeps context entries as an immutable chain in which each node pairs its newest entry with the
 * older context on its left, and the innermost left is a single entry. Lookups walk from the head
 * leftwards, fold visits the oldest entry first, and minusKey rebuilds only the nodes in front of
 * the removed entry. Adding a context folds its entries in through ContextCombiner, which replaces
 * an entry that shares a key.
 */
package app.context

import java.io.Serializable

public class CombinedContext(
    private val element: ContextEntry,
    internal val left: CoroutineContext
) : CoroutineContext, Serializable {
    override fun <E : ContextEntry> get(key: ContextKey<E>): E? {
        // The loop walks the chain without recursion, so a long chain adds no stack frames; the
        // head entry is checked before older ones.
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    public override fun <R> fold(initial: R, operation: (R, ContextEntry) -> R): R =
        operation(left.fold(initial, operation), element)

    public override fun minusKey(key: ContextKey<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An untouched tail gives back this same node, so callers can use === to see that
            // nothing was removed.
            newLeft === left -> this
            // A lone remaining entry is returned unwrapped, so no node ever has an empty left.
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * A sum does not depend on order, which matches equals comparing entries by key rather than by
     * position.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The cast relies on the chain ending in a single entry, as minusKey and
                // ContextCombiner both keep it.
                return other.contains(next as ContextEntry)
            }
        }
    }

    // Number of elements; a single combined context holds two
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            // Example: C(c, C(b, a)) starts at 2, finds one more combined left to reach 3, then
            // returns at entry a.
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: ContextEntry): Boolean =
        get(element.key) == element

    public override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else context.fold(this, ContextCombiner.combineContexts)

    public override fun toString(): String = "[" + fold("", ContextCombiner.appendNames) + "]"
}
