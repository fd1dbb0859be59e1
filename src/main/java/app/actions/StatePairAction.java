package app.actions;

import androidx.compose.runtime.e1_2;
import app.callbacks.ValueSupplier;
import app.chat3.ChatHistoryItem;

/**
 * A history row's rename action (app.chat3.ItemListContent builds kind 1, its only kind): it puts the row's title into
 * the rename text state, then the row into the rename target state, which opens the rename dialog. Worked out from
 * the states' path: ModalDrawerContent, which has ConversationListContent's 25 parameters in the same order, hands
 * its renameTarget / renameTitle slots through HistoryListContent (SourceListContent) to ItemListContent, and
 * ConversationScreen's rename dialog shows while renameTarget is set and edits renameTitle.
 */
public final class StatePairAction implements ValueSupplier {
    public final ChatHistoryItem item;
    public final e1_2 targetState;
    public final e1_2 textState;
    public final int kind;

    public StatePairAction(ChatHistoryItem item, e1_2 targetState, e1_2 textState, int kind) {
        this.item = item;
        this.targetState = targetState;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.textState.setValue(this.item.title);
        this.targetState.setValue(this.item);
        return nd.a0_2.a;
    }
}
