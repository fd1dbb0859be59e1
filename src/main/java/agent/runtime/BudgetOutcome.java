package agent.runtime;

/** What the budget policy says before a step: BudgetAllowed, or an ExceededOutcome naming the limit. */
public interface BudgetOutcome {
}
