/*
 * Suspends on the owner's view, calling L0.g() when kind is zero and M0.b() otherwise.
 */
package app.adb

class RootWaitSuspend(
    private val owner: CreateTaskRequest,
    private val kind: kotlin.Int
) {

    suspend fun run() {
        val view = owner.view
        if (kind == 0) {
            view.L0.g()
        } else {
            view.M0.b()
        }
    }
}
