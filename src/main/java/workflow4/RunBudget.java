/*
 * Adds up the model calls, tool calls and estimated tokens a run spends, checks them against a
 * WorkflowBudget, and reads the clock once at construction to record startMillis.
 */
package workflow4;

import agent.SpentBudget;
import workflow.model.WorkflowBudget;

public final class RunBudget {
    public final WorkflowBudget limits;
    public final de.a_2 clock;
    public final long startMillis;
    public int spentCalls;
    public int spentSteps;
    public int spentTokens;

    public RunBudget(WorkflowBudget workflowBudget, de.a_2 valueSupplier) {
        ee.l_2.i("clock", valueSupplier);
        this.limits = workflowBudget;
        this.clock = valueSupplier;
        this.startMillis = ((Number) valueSupplier.b()).longValue();
    }

    /**
     * Negative amounts add nothing. The result is true while every total is at or below its limit.
     * With maxModelCalls 10, going from 9 to 10 returns true and the next call, reaching 11,
     * returns false. The totals are still added when a charge pushes them over.
     */
    public final boolean charge(SpentBudget spentBudget) {
        ee.l_2.i("spent", spentBudget);
        this.spentCalls += spentBudget.modelCalls < 0 ? 0 : spentBudget.modelCalls;
        this.spentSteps += spentBudget.toolCalls < 0 ? 0 : spentBudget.toolCalls;
        this.spentTokens += spentBudget.estimatedTokens < 0 ? 0 : spentBudget.estimatedTokens;
        return this.spentCalls <= this.limits.maxModelCalls && this.spentSteps <= this.limits.maxToolCalls && this.spentTokens <= this.limits.maxEstimatedTokens;
    }
}
