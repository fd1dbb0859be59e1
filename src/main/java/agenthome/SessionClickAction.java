package agenthome;

/**
 * A click on an agent home list row. Worked out from app.agent.ui.ScreenComposables, which makes
 * kind 8 for a session row (the row's click hands the session to onSessionSelected).
 */
public final class SessionClickAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.k_2 onSelected;
    public final Object item;

    public SessionClickAction(int kind, de.k_2 onSelected, Object item) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.item = item;
    }

    @Override
    public Object b() {
        switch (this.kind) {
            case 8:
                androidx.compose.runtime.internal.Fn.call(this.onSelected, this.item);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown click action " + this.kind);
        }
    }
}
