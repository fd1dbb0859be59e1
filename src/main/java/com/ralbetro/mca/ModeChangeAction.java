package com.ralbetro.mca;

/**
 * The image input bar's mode switch under the name ImageWorkspaceScreenContent builds it by: MultiTaskLambda branch 10 over the
 * same captures in the same order (the requested GenerationMode, the tab callback, the supported modes, the mode
 * callback, the unsupported-action message callback) - the Kotlin callbacks adapted to the UnaryFunction it reads.
 */
public final class ModeChangeAction extends MultiTaskLambda {
    public ModeChangeAction(app.chat3.GenerationMode mode, kotlin.jvm.functions.Function1 onTab, java.util.Set supportedModes,
            kotlin.jvm.functions.Function1 onMode, kotlin.jvm.functions.Function1 onUnsupported, int branch) {
        super(mode, de.Adapt.unary(onTab), supportedModes, de.Adapt.unary(onMode), de.Adapt.unary(onUnsupported), branch);
    }
}
