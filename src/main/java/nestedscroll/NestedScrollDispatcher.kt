/*
 * Routes fling callbacks from a dispatcher to the nearest ancestor of the node it is linked to,
 * and hands out the coroutine scope of that node. parentNode is set by NestedScrollElement.update
 * only while the delegate is attached, and fallbackNode is read only by preFling when no ancestor
 * exists. scopeProvider starts as case 0 of NestedScrollLambda, which reads this dispatcher's own
 * scope field, and update later swaps it for case 1. requireScope throws when the provider yields
 * null.
 */
package nestedscroll

import app.ui.compose.CoroutineScope
import geometry.ResultHolder

class NestedScrollDispatcher {
    var parentNode: NestedScrollDelegate? = null;
    var fallbackNode: NestedScrollDelegate? = null;
    var scopeProvider: () -> Any? = NestedScrollLambda(this, 0);
    var scope: CoroutineScope? = null;

    /**
     * Forwards velocity and rotation to onPostFling of the nearest ancestor, or of fallbackNode
     * when there is no ancestor, and returns that packed value; with neither present the result
     * wraps 0L.
     */
    suspend fun preFling(velocity: Long, rotation: Long): ResultHolder {
        var endShift: Long;
        val ancestor: NestedScrollDelegate? = parentNode?.findNearestAncestor();
        endShift = 0L;
        if (ancestor == null) {
            val fallback: NestedScrollDelegate? = fallbackNode;
            if (fallback != null) {
                endShift = fallback.onPostFling(velocity, rotation).packedValue;
            }
        } else {
            val nearestAncestor: NestedScrollDelegate? = parentNode?.findNearestAncestor();
            if (nearestAncestor == null) {
                endShift = 0L;
            } else {
                endShift = nearestAncestor.onPostFling(velocity, rotation).packedValue;
            }
        }
        return ResultHolder(endShift);
    }

    /**
     * Forwards consumed to the nearest ancestor's onPreFling; without a parent node or ancestor
     * the result wraps 0L.
     */
    suspend fun postFling(consumed: Long): ResultHolder {
        val shift: Long;
        val ancestor: NestedScrollDelegate? = parentNode?.findNearestAncestor();
        if (ancestor == null) {
            shift = 0L;
        } else {
            shift = ancestor.onPreFling(consumed).packedValue;
        }
        return ResultHolder(shift);
    }

    fun requireScope(): CoroutineScope {
        // The nullable cast lets a null scope reach the check below, while a non-null value that
        // is not a CoroutineScope throws ClassCastException here.
        val scopeValue: CoroutineScope? = scopeProvider.invoke() as CoroutineScope?;
        if (scopeValue == null) {
            throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
        }
        return scopeValue;
    }
}
