package app.sheets;

/**
 * ImageWorkspaceScreenContent's two no-argument actions under the name it builds them by: app.agent.ui2.ActionDispatcher's
 * (kind, target, arg) form with the same kinds - 26 toggles the selection of the filtered images (filters, selection
 * state), 27 hands the current job to the callback (job, callback). A Kotlin Function1 callback is adapted to the
 * UnaryFunction kind 27 casts.
 */
public final class VoiceInputSheetLambda extends app.agent.ui2.ActionDispatcher {
    public VoiceInputSheetLambda(int kind, Object target, Object arg) {
        super(kind, target, arg instanceof kotlin.jvm.functions.Function1 && !(arg instanceof app.callbacks.UnaryFunction) ? de.Adapt.unary(arg) : arg);
    }
}
