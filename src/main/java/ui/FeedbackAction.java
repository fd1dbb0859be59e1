package ui;

/**
 * A click callback that answers with haptic feedback before it runs its action. Worked out from
 * ChatScreenContent (kind 8: the chat screen's close button, remembered over the screen's haptic
 * feedback and onClose).
 */
public final class FeedbackAction implements app.callbacks.ValueSupplier {
    public final v9.t_2 feedback;
    public final de.a_2 action;
    public final int kind;

    public FeedbackAction(v9.t_2 feedback, de.a_2 action, int kind) {
        this.feedback = feedback;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // The confirming tick comes first, then the action.
        this.feedback.a();
        this.action.b();
        return nd.a0_2.a;
    }
}
