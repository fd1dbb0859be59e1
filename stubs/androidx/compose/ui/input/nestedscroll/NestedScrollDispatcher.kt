/** Stands for Compose's NestedScrollDispatcher as a view holder dispatches flings through it (stand-in: the stand-in's views have no nested-scroll parent, so nothing of a fling is consumed above the child). */
package androidx.compose.ui.input.nestedscroll

class NestedScrollDispatcher {
    /** dispatchPostFling(consumed, available) (velocities packed as two floats): the velocity the parents consumed, none here. */
    suspend fun a(consumed: Long, available: Long): Long = 0L
}
