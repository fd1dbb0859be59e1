package lambdas;

/**
 * The slice reader MainViewModelActionReference 19 / 24 advance the root store with (StepGuard(3)): the run-state
 * mapper under the reader's name (app.chat4.RunStateMapper kind 3 gives the hub input fields: the repository input
 * and the hub query).
 */
public class StepGuard extends app.chat4.RunStateMapper {
    public StepGuard(int kind) {
        super(kind);
    }
}
