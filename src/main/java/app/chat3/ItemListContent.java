/*
 * Renders one entry of a chat history list. Given a ListItemScope and an index, it fetches the
 * ChatHistoryItem and builds five actions for it. Select and delete wrap the onSelect and onDelete
 * callbacks, while expand, deleting and renaming write into the captured state holders. It then
 * passes these actions, together with an animated modifier, to AssistantEditor.renderHistoryItem.
 * The entry scale animation is on only while enabledState holds true and keywordState holds a
 * blank string.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o2_2;
import app.actions.StatePairAction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.core.UnitValue;
import app.feedback.ui.McaControlsKt;
import app.text.StringUtils;
import app.vscreen.ListItemScope;
import java.util.List;

public final class ItemListContent implements QuaternaryFunction {
    /**
     * Read with get(index) directly, so it must cover every index the caller passes.
     */
    public final List items;
    /**
     * Offset added to the index, plus one, to form the position given to withAnimatedScale.
     */
    public final int startIndex;
    public final UnaryFunction onSelect;
    public final UnaryFunction onDelete;
    public final o2_2 lazyItemsState;
    public final e1_2 expandedState;
    public final e1_2 selectedState;
    public final e1_2 deletingState;
    public final e1_2 renamingState;
    public final e1_2 enabledState;
    public final e1_2 keywordState;

    public ItemListContent(List list, int i, UnaryFunction unaryFunction, UnaryFunction unaryFunction2, o2_2 intState, e1_2 mutableState, e1_2 mutableState2, e1_2 mutableState3, e1_2 mutableState4, e1_2 mutableState5, e1_2 mutableState6) {
        this.items = list;
        this.startIndex = i;
        this.onSelect = unaryFunction;
        this.onDelete = unaryFunction2;
        this.lazyItemsState = intState;
        this.expandedState = mutableState;
        this.selectedState = mutableState2;
        this.deletingState = mutableState3;
        this.renamingState = mutableState4;
        this.enabledState = mutableState5;
        this.keywordState = mutableState6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItemScope itemScope = (ListItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // Each block fills its bits only when the caller left them unset. Bits 4 or 2 record the
        // g(itemScope) result, and bits 32 or 16 record the e(index) result.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).g(itemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composer).e(index) ? 32 : 16;
        }
        // Mask 147 keeps bits 1, 2, 16 and 128, and only the exact value 146 stops rendering.
        // Example: caller flags 128, with g and e both false, become 128|2|16 = 146, so
        // shouldRender is false.
        boolean shouldRender = (changedFlags & 147) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.U(changedFlags & 1, shouldRender)) {
            composerImpl.X();
        } else {
            ChatHistoryItem item = (ChatHistoryItem) this.items.get(index);
            composerImpl.d0(-658935144);
            // Example: startIndex 3 and index 0 give position 4.
            int position = this.startIndex + 1 + index;
            // d0 and b0 here pair with the two q(false) calls at the end; lazyItemsState.g() is
            // passed as the second argument to b0.
            composerImpl.b0(-575442573, this.lazyItemsState.g());
            UnaryFunction selectCallback = this.onSelect;
            boolean selectChanged = composerImpl.g(selectCallback) | composerImpl.g(item);
            Object selectAction = composerImpl.R();
            e_2 empty = l_2.a;
            if (selectChanged || selectAction == empty) {
                selectAction = new TextSubmitAction(selectCallback, item, 0);
                composerImpl.n0(selectAction);
            }
            ValueSupplier onSelectAction = (ValueSupplier) selectAction;
            // The expand, deleting and renaming actions are checked only against item. A change to
            // their captured state holders alone does not rebuild them.
            boolean expandChanged = composerImpl.g(item);
            Object expandAction = composerImpl.R();
            if (expandChanged || expandAction == empty) {
                expandAction = new StatePairAction(item, this.expandedState, this.selectedState, 1);
                composerImpl.n0(expandAction);
            }
            ValueSupplier onExpandAction = (ValueSupplier) expandAction;
            UnaryFunction deleteCallback = this.onDelete;
            boolean deleteChanged = composerImpl.g(deleteCallback) | composerImpl.g(item);
            Object deleteAction = composerImpl.R();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new TextSubmitAction(deleteCallback, item, 1);
                composerImpl.n0(deleteAction);
            }
            ValueSupplier onDeleteAction = (ValueSupplier) deleteAction;
            boolean deletingChanged = composerImpl.g(item);
            Object deletingAction = composerImpl.R();
            if (deletingChanged || deletingAction == empty) {
                deletingAction = new StateSetterAction(item, this.deletingState, 0);
                composerImpl.n0(deletingAction);
            }
            ValueSupplier onDeletingAction = (ValueSupplier) deletingAction;
            boolean renamingChanged = composerImpl.g(item);
            Object renamingAction = composerImpl.R();
            if (renamingChanged || renamingAction == empty) {
                renamingAction = new StateSetterAction(item, this.renamingState, 1);
                composerImpl.n0(renamingAction);
            }
            // The animation flag is true only when enabledState is true and keywordState is blank,
            // so any non-blank keyword turns the scale animation off.
            AssistantEditor.renderHistoryItem(item, onSelectAction, onExpandAction, onDeleteAction, onDeletingAction, (ValueSupplier) renamingAction, McaControlsKt.withAnimatedScale(itemScope.animateEntry(ConversationScreen.FastSpring, ConversationScreen.SlowSpring, ConversationScreen.DefaultShape), position, (Boolean) this.enabledState.getValue() && StringUtils.isBlank((String) this.keywordState.getValue()), 0, composer, 0, 4), composer, 0);
            // Closes the two groups opened by d0 and b0 above.
            composerImpl.q(false);
            composerImpl.q(false);
        }
        return UnitValue.INSTANCE;
    }
}
