package wiring;

/**
 * The mutation guard ChatActionHandler case 19 (assistant delete) asks first: true while a conversation
 * mutation blocks the change. It is the chat service's condition supplier (AgentRunService.conditionSupplier,
 * which selectAssistant asks the same way: nothing happens while it reports true), asked through invoke().
 */
public final class GuardCheck {
    public final app.callbacks.ValueSupplier check;

    public GuardCheck(app.callbacks.ValueSupplier check) {
        this.check = check;
    }

    public final Object invoke() {
        return this.check.invoke();
    }
}
