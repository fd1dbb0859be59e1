/** Stands for Room 2.7's TriggerBasedInvalidationTracker under its short name e6.l0_2 (stand-in over Room 2.6's InvalidationTracker, which keeps its triggers itself): b = notifyInvalidation; its trigger steps are dispatch.ActionDispatcher's. */
package e6

import androidx.room.InvalidationTracker

abstract class l0_2(@JvmField val tracker: InvalidationTracker) : dispatch.ActionDispatcher {
    companion object {
        /** notifyInvalidation: has the tracker check which tables changed and tell their observers. */
        @JvmStatic
        suspend fun b(tracker: l0_2) {
            tracker.tracker.refreshVersionsAsync()
        }
    }
}
