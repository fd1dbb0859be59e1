package com.ralbetro.mca;

/**
 * The owner AgentScreenContent names for its updateParams reference (a class literal only; the
 * reference's body is app.ui.ModelActionDispatcher opcode 17, which applies the params).
 */
public final class GenerationParamsActions {
    private GenerationParamsActions() {
    }
}
