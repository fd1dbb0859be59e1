package lambdas;

import com.ralbetro.mca.HubInputFields;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.MainUiStateEdits;

/**
 * The slice writer paired with StepGuard (MainViewModelActionReference 19 / 24: StepFallback(6)): kind 6 puts the hub
 * input fields (RunStateMapper 3's slice, which TaskStepFunction 28 / 29 change) back into the root state.
 */
public final class StepFallback implements kotlin.jvm.functions.Function2 {
    public final int kind;

    public StepFallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object root, Object part) {
        if (this.kind != 6) {
            throw new IllegalStateException("StepFallback " + this.kind + ": no slice is written under this kind");
        }
        HubInputFields fields = (HubInputFields) part;
        return MainUiStateEdits.withHubInput((MainUiState) root, fields.repoInput, fields.hubQuery);
    }
}
