package chat

import app.callbacks.UnaryFunction
import r2.SemanticsPropertyReceiver

/**
 * A semantics block that sets a role (worked out from app.ui.ContentLambda2 kind 28, whose round floating
 * button builds kind 15 once and hands it to Modifier.semantics): kind 15 marks the node a Button.
 */
class RoleSemanticsLambda(private val kind: Int) : UnaryFunction {
    override fun invoke(one: Any?): Any? {
        val receiver = one as SemanticsPropertyReceiver
        when (kind) {
            15 -> r2.y_2.e(receiver, 0)
            else -> throw IllegalStateException("RoleSemanticsLambda kind $kind")
        }
        return Unit
    }
}
