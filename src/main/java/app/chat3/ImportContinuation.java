/*
 * Routes one argument through one of eleven branches chosen by the fixed variant. Each branch
 * casts and null-checks the argument, then forwards it to callback, writes to the shared state
 * holder, or both. The order of those two steps differs from branch to branch. Branches 6 to 8 and
 * 10 record a ModelSource, branch 9 records the value itself, and the default branch either keeps
 * or forwards its model. Every branch returns UnitValue.INSTANCE.
 */
package app.chat3;

import app.callbacks.UnaryFunction;
import app.checks.ParameterChecks;
import app.core.UnitValue;
import app.imageengine.ModelScopeHubModel;
import app.imageengine.ModelScopeRecommendedModel;
import app.inference.ReasoningMode;
import app.models.ModelConfig;
import app.ui2.ModelSource;

public final class ImportContinuation implements UnaryFunction {
    /**
     * Selects the branch in apply. Values 0 to 10 each have a case, and any other value, negatives
     * included, takes the default branch.
     */
    public final int variant;
    public final UnaryFunction callback;
    /**
     * Receives what each branch writes with setValue. Depending on the branch that is a Boolean,
     * null, a ModelSource, a String or a ModelScopeRecommendedModel, so readers must expect mixed
     * types.
     */
    public final androidx.compose.runtime.e1_2 state;

    public ImportContinuation(int variant, UnaryFunction callback, androidx.compose.runtime.e1_2 state) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                // When the argument is true, only the state is set to TRUE and callback is not
                // called. When it is false, FALSE goes to callback and the state is left as it
                // was.
                if (((Boolean) obj).booleanValue()) {
                    this.state.setValue(Boolean.TRUE);
                } else {
                    this.callback.apply(Boolean.FALSE);
                }
                return UnitValue.INSTANCE;
            case 1:
                String id = (String) obj;
                // A null id throws here, before callback or state is touched. The same holds for
                // every later null check.
                ParameterChecks.ensureNotNullParameter("id", id);
                this.callback.apply(id);
                // Callback runs first and the state is cleared afterwards. Cases 2 to 4 follow the
                // same order but write FALSE instead of null.
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 2:
                ReasoningMode reasoningMode = (ReasoningMode) obj;
                ParameterChecks.ensureNotNullParameter("mode", reasoningMode);
                this.callback.apply(reasoningMode);
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 3:
                String sessionId = (String) obj;
                ParameterChecks.ensureNotNullParameter("sessionId", sessionId);
                this.callback.apply(sessionId);
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 4:
                String assistantId = (String) obj;
                ParameterChecks.ensureNotNullParameter("assistantId", assistantId);
                this.callback.apply(assistantId);
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 5:
                String pendingId = (String) obj;
                ParameterChecks.ensureNotNullParameter("id", pendingId);
                // Unlike cases 1 to 4, the state is set to FALSE before callback receives the id.
                this.state.setValue(Boolean.FALSE);
                this.callback.apply(pendingId);
                return UnitValue.INSTANCE;
            case 6:
                String modelId = (String) obj;
                ParameterChecks.ensureNotNullParameter("modelId", modelId);
                // Cases 6 and 7 record LOCAL and cases 8 and 10 record FILES, always before the
                // callback runs.
                this.state.setValue(ModelSource.LOCAL);
                this.callback.apply(modelId);
                return UnitValue.INSTANCE;
            case 7:
                ModelConfig modelConfig = (ModelConfig) obj;
                ParameterChecks.ensureNotNullParameter("model", modelConfig);
                this.state.setValue(ModelSource.LOCAL);
                this.callback.apply(modelConfig);
                return UnitValue.INSTANCE;
            case 8:
                ModelScopeHubModel modelScopeHubModel = (ModelScopeHubModel) obj;
                ParameterChecks.ensureNotNullParameter("model", modelScopeHubModel);
                this.state.setValue(ModelSource.FILES);
                this.callback.apply(modelScopeHubModel);
                return UnitValue.INSTANCE;
            case 9:
                String kind = (String) obj;
                ParameterChecks.ensureNotNullParameter("kind", kind);
                this.callback.apply(kind);
                // The same string goes to callback and then into state, so the state ends up
                // holding the last kind chosen.
                this.state.setValue(kind);
                return UnitValue.INSTANCE;
            case 10:
                ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) obj;
                ParameterChecks.ensureNotNullParameter("model", modelScopeRecommendedModel);
                this.state.setValue(ModelSource.FILES);
                this.callback.apply(modelScopeRecommendedModel);
                return UnitValue.INSTANCE;
            default:
                ModelScopeRecommendedModel candidate = (ModelScopeRecommendedModel) obj;
                ParameterChecks.ensureNotNullParameter("model", candidate);
                // A candidate with a non-null remoteImageBundle is only kept in state and never
                // reaches callback. Otherwise it goes straight to callback and the state is
                // unchanged.
                if (candidate.remoteImageBundle != null) {
                    this.state.setValue(candidate);
                } else {
                    this.callback.apply(candidate);
                }
                return UnitValue.INSTANCE;
        }
    }
}
