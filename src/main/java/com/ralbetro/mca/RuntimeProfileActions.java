package com.ralbetro.mca;

/**
 * ServiceValueSupplier under the name app.chat4.ServiceWiring.createChatSessionCoordinator builds it by
 * (same (LocalAiRuntimeController, kind) constructor): kinds 1 and 2 fill AgentRunService's
 * chatOwnerGeneration / readyForStreamPersistence places, which take a ServiceValueSupplier.
 */
public class RuntimeProfileActions extends ServiceValueSupplier {
    public RuntimeProfileActions(LocalAiRuntimeController controller, int kind) {
        super(controller, kind);
    }
}
