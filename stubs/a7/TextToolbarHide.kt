/** Stands for the merged no-argument lambda a7.s_2 (stand-in, by kind): kind 21 is the Compose text toolbar's hide runnable (h0.g.hide), as workflow.MultiStepContinuation case 21 posts it. */
package a7

class s_2(private val owner: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            21 -> (owner as h0.g).hide()
            else -> throw UnsupportedOperationException("stand-in: a7.s_2 kind $kind")
        }
    }
}
