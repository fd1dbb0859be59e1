package about;

import android.content.ClipData;
import android.content.ClipboardManager;
import app.adb.ClipboardAccess;
import app.callbacks.ValueSupplier;
import app.ui.compose.TaskScope;

/**
 * Copies one text of a row to the clipboard (AgentPanelLambda kind 11: kind 0 the row's title, kind 1 its
 * subtitle). The clipboard is the platform one the composition provides; the copy does not suspend, so the
 * scope is only kept.
 */
public final class CopyTextAction implements ValueSupplier {
    public final TaskScope scope;
    public final ClipboardAccess clipboard;
    public final String text;
    public final int kind;

    public CopyTextAction(TaskScope scope, ClipboardAccess clipboard, String text, int kind) {
        this.scope = scope;
        this.clipboard = clipboard;
        this.text = text;
        this.kind = kind;
    }

    /** Puts text on the clipboard (the label is the part copied). */
    static void copy(ClipboardAccess clipboard, String label, String text) {
        ClipboardManager manager = clipboard.a();
        if (manager != null && text != null) {
            manager.setPrimaryClip(ClipData.newPlainText(label, text));
        }
    }

    @Override
    public Object b() {
        copy(clipboard, kind == 0 ? "title" : "subtitle", text);
        return kotlin.Unit.INSTANCE;
    }
}
