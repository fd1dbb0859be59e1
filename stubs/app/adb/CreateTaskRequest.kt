/** Stands for the Compose root-view owner app.adb.RootWaitSuspend waits on (its view's L0.g and M0.b, the two waits its kinds pick; R8 names kept) (stand-in: types only; no caller in the tree builds a RootWaitSuspend). */
package app.adb

/** One wait of the root view. */
interface RootWait {
    suspend fun g()

    suspend fun b()
}

class RootViewParts(@JvmField val L0: RootWait, @JvmField val M0: RootWait)

class CreateTaskRequest(@JvmField val view: RootViewParts)
