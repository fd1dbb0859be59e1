package chat;

import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A context summary version's selectable text (ProgressCallback's summary history): kind 0 the summary text, kind 1
 * the ids of the messages it was made from, joined by ", " (shown only when there are some; no first-commit label).
 */
public final class SummaryContent implements Function2<Object, Object, Object> {
    public final app.chat3.ContextSummaryUiItem version;
    public final int kind;

    public SummaryContent(app.chat3.ContextSummaryUiItem version, int kind) {
        this.version = version;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        String text;
        if (this.kind == 0) {
            text = this.version.text;
        } else {
            StringBuilder joined = new StringBuilder();
            for (Object id : this.version.sourceMessageIds) {
                if (joined.length() > 0) {
                    joined.append(", ");
                }
                joined.append(id);
            }
            text = joined.toString();
        }
        TextPolicy.emit(composer, text == null ? "" : text, Widgets.mod(null), 16L, 0L, null, 1, Integer.MAX_VALUE, null);
        return Unit.INSTANCE;
    }
}
