/*
 * Singleton x0_2 element that creates a new RunHistoryContinuation in g() and leaves nodes
 * unchanged in h().
 */
package app.viewinterop

import codec2.x0_2

private object FirstPlaceholderElement : x0_2<RunHistoryContinuation>() {

    /**
     * Equality is identity, matching the fixed hash.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun g(): RunHistoryContinuation {
        return RunHistoryContinuation()
    }

    override fun h(node: RunHistoryContinuation) {
        // nothing to update
    }

    override fun hashCode(): Int {
        return -1929324230
    }
}
