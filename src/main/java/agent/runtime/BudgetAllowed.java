package agent.runtime;

/** The budget policy allows the step. */
public final class BudgetAllowed implements BudgetOutcome {
    public static final BudgetAllowed INSTANCE = new BudgetAllowed();

    private BudgetAllowed() {
    }

    @Override
    public String toString() {
        return "Allowed";
    }
}
