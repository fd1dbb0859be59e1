package taskui;

/**
 * The click of a task row (com.ralbetro.mca.ProgressCallback kind 5; kind 0): a tick of haptic feedback, then the
 * row's open action, as the app's other clickable rows do (app.agent.ui2.ChainedCallbackAction).
 */
public final class OpenTaskAction implements functions.NullaryFunction<Object> {
    public final widgets.Feedback feedback;
    public final functions.NullaryFunction onOpen;
    public final int kind;

    public OpenTaskAction(widgets.Feedback feedback, functions.NullaryFunction onOpen, int kind) {
        this.feedback = feedback;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.feedback.performTickHaptic();
        this.onOpen.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
