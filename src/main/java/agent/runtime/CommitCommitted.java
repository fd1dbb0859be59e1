package agent.runtime;

/** A budget check that did not allow the step; ExceededOutcome is its case. */
public interface CommitCommitted extends BudgetOutcome {
}
