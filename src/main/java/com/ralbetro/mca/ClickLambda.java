package com.ralbetro.mca;

/**
 * A button's click that runs the callback it wraps. Worked out from its one caller,
 * app.agent.ui2.AgentHomeComponents.SuggestionChip (kind 17): the chip's button is rebuilt around
 * the current onClick and runs it.
 */
public final class ClickLambda implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.a_2 onClick;

    public ClickLambda(int kind, de.a_2 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 17:
                this.onClick.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickLambda: unknown kind " + this.kind);
        }
    }
}
