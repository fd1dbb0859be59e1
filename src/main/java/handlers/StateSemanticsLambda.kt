package handlers

import app.callbacks.UnaryFunction
import r2.SemanticsPropertyReceiver
import workflow2.WorkflowRunState

/**
 * A semantics block keyed on a state (worked out from app.ui.ContentLambda2's run section, which rebuilds
 * kind 20 whenever the WorkflowRunState changes and puts it on the run button): kind 20 states whether the
 * workflow is running, in the button's own words.
 */
class StateSemanticsLambda(private val state: Any?, private val kind: Int) : UnaryFunction {
    override fun invoke(one: Any?): Any? {
        val receiver = one as SemanticsPropertyReceiver
        when (kind) {
            20 -> {
                val workflow = state as WorkflowRunState
                r2.y_2.k(receiver, if (workflow.running) "正在运行…" else "运行所选工作流")
            }
            else -> throw IllegalStateException("StateSemanticsLambda kind $kind")
        }
        return Unit
    }
}
