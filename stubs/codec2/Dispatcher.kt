/** Stands for Compose's TraversableNode.Companion.TraverseDescendantsAction under the name codec2.Dispatcher (the same three answers a descendant walk's block gives). */
package codec2

enum class Dispatcher {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal,
}
