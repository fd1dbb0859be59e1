/*
 * Singleton x0_2 element that creates a new AgentRunOutcome in g() and ignores updates in h().
 */
package app.viewinterop

import codec2.x0_2

private object ThirdPlaceholderElement : x0_2<AgentRunOutcome>() {

    /**
     * Identity equality pairs with the constant hash.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun g(): AgentRunOutcome {
        return AgentRunOutcome()
    }

    override fun h(node: AgentRunOutcome) {
        // nothing to update
    }

    override fun hashCode(): Int {
        return -659549572
    }
}
