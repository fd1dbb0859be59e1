/*
 * Links nested scroll connections along the layout tree so that each scroll and fling is offered
 * both to an ancestor NestedScrollDelegate and to this node's own connection, with the two results
 * combined. Pre-phase calls go to the nearest ancestor first and hand the remainder to
 * nestedScrollModifierLocal; post-phase calls run the own connection first and pass adjusted
 * values upward. A NestedScrollDispatcher in state is shared with this node: I0 makes the node its
 * parentNode and installs the scope, and J0 caches the nearest ancestor as parent and
 * fallbackNode. findNearestAncestor searches upward for the next node of exactly this class
 * carrying the same nodeKey.
 */
package nestedscroll

import dh.a0_2
import dh.c0_2
import g3.q_2
import codec2.b2_2
import codec2.l_2
import k1.p_2
import q1.b_2

class NestedScrollDelegate(
    nestedScrollModifierLocal: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?,
) : p_2(), b2_2, NestedScrollConnection {

    /**
     * Set by J0 and cleared by I0; postFling falls back to it when w0 is false, because
     * findNearestAncestor then returns null.
     */
    var parent: NestedScrollDelegate? = null
    var nestedScrollModifierLocal = nestedScrollModifierLocal
    /**
     * A dispatcher passed in is shared with whoever supplied it; a null argument gets a new one
     * used only by this node.
     */
    var state = dispatcher ?: NestedScrollDispatcher()
    /**
     * Returned by l() and compared against l() of candidate nodes, so only nodes reporting this
     * exact key can be found as ancestors.
     */
    val nodeKey: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override fun l(): Any = nodeKey

    override fun I0() {
        state.parentNode = this
        state.fallbackNode = null
        parent = null
        // The scope is resolved lazily through getCoroutineScope, which prefers an ancestor's
        // scope over the one stored on the next line.
        state.scopeProvider = { getCoroutineScope() }
        state.scope = E0()
    }

    override fun J0() {
        var ancestor: b2_2? = null
        // ancestor ends as the last node the callback was given; the callback always returns
        // false.
        l_2.B(this) { node ->
            ancestor = node
            false
        }
        // The cast fails with ClassCastException if the node found is a b2_2 of another class.
        parent = ancestor as NestedScrollDelegate?

        state.fallbackNode = parent
        // Only clear [NestedScrollDispatcher.parentNode] if THIS is the currently
        // connected node.
        if (state.parentNode == this) state.parentNode = null
    }

    override fun preScroll(source: Int, available: b_2): b_2 {
        // With no ancestor, or while w0 is false, parentConsumed is b_2(0L). The ancestor's share
        // is applied to available through e before this node's connection sees it, and the two
        // amounts are joined with f.
        val parentConsumed = findNearestAncestor()?.preScroll(source, available) ?: b_2(0L)
        val available = available.e(parentConsumed)
        val consumed = this@NestedScrollDelegate.nestedScrollModifierLocal.preScroll(source, available)
        return parentConsumed.f(consumed)
    }

    override fun postScroll(
        source: Int,
        consumed: b_2,
        available: b_2,
    ): b_2 {
        // The order is reversed from preScroll: this node consumes first, and the ancestor
        // receives consumed and available adjusted by f and e with selfConsumed.
        val selfConsumed = nestedScrollModifierLocal.postScroll(source, consumed, available)

        val parentConsumed = findNearestAncestor()?.postScroll(
            source,
            consumed.f(selfConsumed),
            available.e(selfConsumed),
        ) ?: b_2(0L)

        return selfConsumed.f(parentConsumed)
    }

    override suspend fun preFling(available: q_2): q_2 {
        val ancestor = findNearestAncestor()
        val parentConsumed = ancestor?.preFling(available) ?: q_2(0L)
        val available = available.d(parentConsumed)
        val childConsumed = nestedScrollModifierLocal.preFling(available)
        return parentConsumed.e(childConsumed)
    }

    override suspend fun postFling(consumed: q_2, available: q_2): q_2 {
        val selfConsumed = nestedScrollModifierLocal.postFling(consumed, available)

        // findNearestAncestor returns null while w0 is false, so the parent cached by J0 is used
        // then and the fling still reaches it.
        val ancestor = if (w0) findNearestAncestor() else parent

        val parentConsumed = ancestor?.postFling(
            consumed.e(selfConsumed),
            available.d(selfConsumed),
        ) ?: q_2(0L)
        return selfConsumed.e(parentConsumed)
    }

    /**
     * The dispatcher's post-fling entry (NestedScrollDispatcher.preFling): the velocities come
     * packed, and what this node and its ancestors consumed goes back boxed.
     */
    suspend fun onPostFling(consumed: Long, available: Long): geometry.ResultHolder =
        geometry.ResultHolder(postFling(q_2(consumed), q_2(available)).packedValue)

    /** The dispatcher's pre-fling entry (NestedScrollDispatcher.postFling), on packed velocities. */
    suspend fun onPreFling(available: Long): geometry.ResultHolder =
        geometry.ResultHolder(preFling(q_2(available)).packedValue)

    fun findNearestAncestor(): NestedScrollDelegate? {
        // An a_3.w0 of false is reported through g2.a_2.b with the message below.
        if (!w0) return null
        if (!a_3.w0) {
            g2.a_2.b("visitAncestors called on an unattached node")
        }
        // The walk starts at a_3.Z and follows Z links within one layout node, then moves to the
        // parent from u() and restarts at that node's O0.o0.
        var current: p_2? = a_3.Z
        var layoutNode = l_2.x(this)
        while (layoutNode != null) {
            // 0x40000 is the kind bit of traversable nodes
            if ((layoutNode.O0.p0.Y and 0x40000) != 0) {
                while (current != null) {
                    if ((current.X and 0x40000) != 0) {
                        var node: p_2? = current
                        var stack: v0.b_2<p_2>? = null
                        while (node != null) {
                            if (node is b2_2) {
                                if (nodeKey == node.l()) {
                                    // Exact class comparison excludes subclasses even when their
                                    // key matches.
                                    if (NestedScrollDelegate::class.java == node.javaClass) {
                                        return node as NestedScrollDelegate
                                    }
                                }
                            }
                            // For a j2.k_2, its y0 chain is scanned through o0 links; with exactly
                            // one flagged delegate the search descends into it in place, and only
                            // with two or more are the current node and the delegates pushed onto
                            // a stack created with 16 slots.
                            if ((node.X and 0x40000) != 0 && node is j2.k_2) {
                                var delegate: p_2? = node.y0
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.X and 0x40000) != 0) {
                                        if (++count == 1) {
                                            node = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = v0.b_2(arrayOfNulls<p_2>(16))
                                            }
                                            if (node != null) {
                                                stack.b(node)
                                                node = null
                                            }
                                            stack.b(delegate)
                                        }
                                    }
                                    delegate = delegate.o0
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // When no delegate or several were flagged, the next candidate is
                            // taken from l_2.e(stack).
                            node = l_2.e(stack)
                        }
                    }
                    current = current.Z
                }
            }
            layoutNode = layoutNode.u()
            current = layoutNode?.O0?.o0
        }
        return null
    }

    fun getCoroutineScope(): a0_2 {
        // try ancestor scope first
        var childScope = findNearestAncestor()?.getCoroutineScope()
        // Because the call recurses upward, the furthest ancestor whose scope passes c0_2.j
        // supplies it; a scope failing the test falls through to this node's own, and an ancestor
        // with no scope throws, which propagates here.
        if (childScope != null && c0_2.j(
                childScope
            )
        ) {
            return childScope
        }
        // error throws IllegalStateException when neither an ancestor nor state supplies a scope.
        return state.scope ?: error(
            "in order to access nested coroutine scope you need to attach dispatcher to the " +
                "`Modifier.nestedScroll` first.",
        )
    }
}
