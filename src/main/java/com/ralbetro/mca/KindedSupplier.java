/*
 * Supplies a view of the agent run service's current view-model state, chosen by kind. Kinds 0, 2,
 * 3 and 4 convert the state with SharedHelpers.toStyleState, kinds 1 and 5 return it as is, and
 * any other kind returns its screenState. The state is read afresh on every call, so nothing is
 * cached.
 */
package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import app.importer.SharedHelpers;

public class KindedSupplier implements ValueSupplier {
    public final int kind;
    public final AgentRunService service;

    public KindedSupplier(AgentRunService agentRunService, int i10) {
        this.kind = i10;
        this.service = agentRunService;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SharedHelpers.toStyleState(this.service.stateHolder.viewModel.currentState());
            case 1:
                return this.service.stateHolder.viewModel.currentState();
            case 2:
                return SharedHelpers.toStyleState(this.service.stateHolder.viewModel.currentState());
            case 3:
                return SharedHelpers.toStyleState(this.service.stateHolder.viewModel.currentState());
            case 4:
                return SharedHelpers.toStyleState(this.service.stateHolder.viewModel.currentState());
            case 5:
                return this.service.stateHolder.viewModel.currentState();
        }
        return this.service.stateHolder.viewModel.currentState().screenState;
    }
}
