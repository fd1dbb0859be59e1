/*
 * Runs one of three deferred actions, chosen by phase. Phases 0 and 1 come from the first
 * constructor. They call DownloadComposables.runTask with the hub state, three MutableStates and
 * the model config. The trigger is UNLOAD or DELETE, and runTask also gets an ActionInvokerLambda
 * that applies action to that config. Phase 2 comes from the second constructor. It runs action on
 * an AtomicBoolean and then two supplier steps. It reports the steps' outcome to a cancellable
 * continuation, then resumes another continuation with the action's result. The Object fields hold
 * different types in each phase and are cast in b().
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.models.ModelConfig;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ModelTaskAction implements app.callbacks.ValueSupplier {
    public final de.k_2 action;
    /**
     * Holds a ModelHubUiState in phases 0 and 1 and a dh.m_2 continuation in phase 2. The other
     * Object fields are cast per phase in the same way.
     */
    public final Object downloadRecord;
    public final int phase;
    public final Object stateHolder;
    public final Object firstStep;
    public final Object secondStep;
    public final Object modelConfig;

    /**
     * Use this constructor only with phase 0 or 1. Any other value falls to the default branch,
     * which casts these fields to the phase-2 types.
     */
    public ModelTaskAction(ModelConfig modelConfig, de.k_2 unaryFunction, ModelHubUiState modelHubUiState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.phase = i;
        this.modelConfig = modelConfig;
        this.action = unaryFunction;
        this.downloadRecord = modelHubUiState;
        this.stateHolder = mutableState;
        this.firstStep = mutableState2;
        this.secondStep = mutableState3;
    }

    @Override
    public final Object b() {
        switch (this.phase) {
            case 0:
                ModelHubUiState modelHubUiState = (ModelHubUiState) this.downloadRecord;
                MutableState state = (MutableState) this.stateHolder;
                MutableState mutableState = (MutableState) this.firstStep;
                MutableState mutableState2 = (MutableState) this.secondStep;
                ModelConfig modelConfig = (ModelConfig) this.modelConfig;
                // Unload path: runTask gets a kind-1 ActionInvokerLambda, and invoking it applies
                // action to this model config.
                DownloadComposables.runTask(modelHubUiState, state, mutableState, mutableState2, modelConfig, CompressionTrigger.UNLOAD, new ActionInvokerLambda(this.action, modelConfig, 1));
                return nd.a0_2.a;
            case 1:
                ModelHubUiState modelHubUiState2 = (ModelHubUiState) this.downloadRecord;
                MutableState state2 = (MutableState) this.stateHolder;
                MutableState mutableState3 = (MutableState) this.firstStep;
                MutableState mutableState4 = (MutableState) this.secondStep;
                ModelConfig modelConfig2 = (ModelConfig) this.modelConfig;
                // Delete path: the same as the unload branch, but with the DELETE trigger and a
                // kind-3 wrapper.
                DownloadComposables.runTask(modelHubUiState2, state2, mutableState3, mutableState4, modelConfig2, CompressionTrigger.DELETE, new ActionInvokerLambda(this.action, modelConfig2, 3));
                return nd.a0_2.a;
            default:
                dh.m_2 downloadRecord = (dh.m_2) this.downloadRecord;
                de.k_2 action = this.action;
                AtomicBoolean stateHolder = (AtomicBoolean) this.stateHolder;
                Object obj;
                // A throwable from action is turned into a value by a.a_2.s rather than
                // propagated, so both supplier steps below still run after the action fails.
                try {
                    obj = action.c(stateHolder);
                } catch (Throwable action2) {
                    obj = a.a_2.s(action2);
                }
                de.a_2 firstStep = (de.a_2) this.firstStep;
                de.a_2 secondStep = (de.a_2) this.secondStep;
                Object failure;
                // The steps run in order. If firstStep throws, secondStep is skipped and the
                // throwable becomes the outcome that is reported.
                try {
                    firstStep.b();
                    secondStep.b();
                    failure = nd.a0_2.a;
                } catch (Throwable throwable) {
                    failure = a.a_2.s(throwable);
                }
                ((dh.s_2) this.modelConfig).U(new nd.n_2(failure));
                // The continuation is resumed with the action's result, or its wrapped failure,
                // only when v() returns true. Otherwise it is left untouched.
                if (downloadRecord.v()) {
                    downloadRecord.resumeWith(obj);
                }
                return nd.a0_2.a;
        }
    }

    /**
     * Phase-2 constructor: the fields are reused to hold the two continuations, the AtomicBoolean
     * given to action, and the two steps that run after it.
     */
    public ModelTaskAction(dh.s_2 cancellableContinuation, dh.m_2 continuation, de.k_2 unaryFunction, AtomicBoolean atomicBoolean, de.a_2 valueSupplier, de.a_2 valueSupplier2) {
        this.phase = 2;
        this.modelConfig = cancellableContinuation;
        this.downloadRecord = continuation;
        this.action = unaryFunction;
        this.stateHolder = atomicBoolean;
        this.firstStep = valueSupplier;
        this.secondStep = valueSupplier2;
    }
}
