/** Stands for Compose foundation's text context menu popup's onDismissRequest under the name app.agent.ui.CommitRejected (kind 0: closes the menu session, overlay.PopupState.close). */
package app.agent.ui;

public final class CommitRejected implements app.callbacks.ValueSupplier<Object> {
    public final overlay.PopupState session;
    public final int kind;

    public CommitRejected(overlay.PopupState session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object get() {
        this.session.close();
        return kotlin.Unit.INSTANCE;
    }
}
