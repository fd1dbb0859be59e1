package agent;

/** The result type Failure is a case of (its other cases are not in this code). */
public interface AgentRecipe {
}
