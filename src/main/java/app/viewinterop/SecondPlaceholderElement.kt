/*
 * Singleton x0_2 element that creates a new ChatMessage4 in g() and ignores updates in h().
 */
package app.viewinterop

import codec2.x0_2

private object SecondPlaceholderElement : x0_2<ChatMessage4>() {

    /**
     * Identity equality pairs with the constant hash.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun g(): ChatMessage4 {
        return ChatMessage4()
    }

    override fun h(node: ChatMessage4) {
        // nothing to update
    }

    override fun hashCode(): Int {
        return 1019320052
    }
}
