package workflow4;

/**
 * One check step of an agent workflow recipe (id, check kind, title, the input it checks), under
 * the name the recipe and the registry use; CheckSpec holds the fields and runs the rules.
 */
public final class WorkflowStep extends CheckSpec {
    public WorkflowStep(String id, StepCheck check, String title, String inputId) {
        super(id, check, title, inputId);
    }
}
