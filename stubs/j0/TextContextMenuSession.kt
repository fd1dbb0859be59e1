/** Stands for Compose foundation's text context-menu session under the short name j0.b_2 (stand-in): b ends the session's wait when released, as workflow.MultiStepContinuation case 22 awaits it. */
package j0

class b_2 {
    @JvmField val b = h0.f_2.Latch()

    /** Ends the session: whoever waits on b.k() resumes. */
    fun close() {
        b.release()
    }
}
