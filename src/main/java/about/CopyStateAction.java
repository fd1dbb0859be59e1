package about;

import app.adb.ClipboardAccess;
import app.callbacks.ValueSupplier;
import app.ui.compose.TaskScope;

/** Copies the row state's third text (its timestamp line) to the clipboard (AgentPanelLambda kind 11). */
public final class CopyStateAction implements ValueSupplier {
    public final TaskScope scope;
    public final ClipboardAccess clipboard;
    public final ChatSessionState state;
    public final int kind;

    public CopyStateAction(TaskScope scope, ClipboardAccess clipboard, ChatSessionState state, int kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        CopyTextAction.copy(clipboard, "timestamp", state.timestamp);
        return kotlin.Unit.INSTANCE;
    }
}
