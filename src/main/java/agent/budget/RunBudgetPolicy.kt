package agent.budget

import agent.AgentBudget
import agent.SpentBudget
import agent.runtime.BudgetOutcome
import app.dsh.TaggedHolder

// The run's budget policy as app.tools.ToolStepExecutor and agent.dispatch.ToolDispatcher call it:
// the rules are TaggedHolder's ("agent-budget-policy" errors), this class only names them.

/** Checks and counts tool invocations against a run's budget. */
open class RunBudgetPolicy {
    /** [agent.runtime.ExceededOutcome] once the run has made as many tool calls as its budget allows. */
    fun checkToolBudget(spent: SpentBudget, budget: AgentBudget): BudgetOutcome =
        TaggedHolder.checkToolBudgetStatic(spent, budget)

    /** The spent budget with one more tool invocation counted. */
    fun recordToolInvocation(spent: SpentBudget): SpentBudget = TaggedHolder.recordEvent(spent)
}
