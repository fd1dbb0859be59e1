package chat;

import java.util.Comparator;

/**
 * An ordering by kind. Kind 0: the chat's context summary versions (app.chat3.ContextSummaryUiItem) newest version
 * first, as ProgressCallback's summary history lists them (JUDGEMENT: the history shows the active, latest summary on top).
 */
public final class SortRule implements Comparator<Object> {
    public final int kind;

    public SortRule(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((app.chat3.ContextSummaryUiItem) second).version, ((app.chat3.ContextSummaryUiItem) first).version);
    }
}
