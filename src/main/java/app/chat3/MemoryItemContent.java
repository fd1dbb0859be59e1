/*
 * Draws one row of a lazy list of assistant memories: for the given index it lays out a column
 * holding a header row, the memory text and a divider. The header shows a label derived from the
 * item's source, plus edit and delete icon buttons. The enclosing screen's editing, save and
 * delete states arrive as shared MutableState objects. The edit action receives the item and the
 * editing states, and the delete action receives the item and deleteRequested.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.agent.StateAssignAction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.runtime3.StringFormatter;
import java.types.StateSyncTask;
import java.util.List;
import kotlin.Unit;

public final class MemoryItemContent implements de.p_2 {
    public final List<AssistantMemoryUiItem> $items;
    public final MutableState<String> $editedContent;
    public final MutableState<String> $editingMode;
    public final MutableState<String> $editingText;
    public final MutableState<Boolean> $isEditing;
    public final MutableState<Boolean> $isSaveEnabled;
    public final MutableState<AssistantMemoryUiItem> $deleteRequested;

    public MemoryItemContent(List<AssistantMemoryUiItem> items, MutableState<String> editingText, MutableState<Boolean> isEditing, MutableState<String> editingMode, MutableState<String> editedContent, MutableState<Boolean> isSaveEnabled, MutableState<AssistantMemoryUiItem> deleteRequested) {
        this.$items = items;
        this.$editingText = editingText;
        this.$isEditing = isEditing;
        this.$editingMode = editingMode;
        this.$editedContent = editedContent;
        this.$isSaveEnabled = isSaveEnabled;
        this.$deleteRequested = deleteRequested;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive untyped: the list scope, the item index, the composer and an int of
        // change flags.
        y.b_2 LazyColumn = (y.b_2) obj;
        int i = ((Number) obj2).intValue();
        int dirty = ((Number) obj4).intValue();
        Composer composer = (Composer) obj3;
        // The low flag bits are filled in only when the caller left them at zero: 4 or 2 for the
        // list scope and 32 or 16 for the index, chosen by the composer's comparison calls.
        if ((dirty & 6) == 0) {
            dirty |= ((ComposerImpl) composer).g(LazyColumn) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= ((ComposerImpl) composer).e(i) ? 32 : 16;
        }
        j2.c2_2 applier = ((ComposerImpl) composer).a;
        // 147 is 1+2+16+128 and 146 is 2+16+128, so the second argument to U is false only when
        // both inputs carry the 2 and 16 flags, bit 128 is set and bit 1 is clear; in every other
        // case it is true.
        if (!((ComposerImpl) composer).U(dirty & 1, (dirty & 147) != 146)) {
            ((ComposerImpl) composer).X();
        } else {
            // The index must lie within items, because List.get throws for any other value.
            AssistantMemoryUiItem item = this.$items.get(i);
            ((ComposerImpl) composer).d0(-1110862440);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 ModifierWeighted = w.w1_2.e(modifierCompanion, 1.0f);
            // Column: header row, memory text and divider
            w.v_2 columnMeasurePolicy = w.u_2.a(w.i_2.g(4), k1.b_2.v0, composer, 6);
            // Each layout node takes the composer's current key hash, its local map and the
            // materialized modifier, and the same setter sequence runs again for the header row.
            int compositeKeyHash = Long.hashCode(((ComposerImpl) composer).T);
            androidx.compose.runtime.n1_2 localMap = ((ComposerImpl) composer).m();
            k1.q_2 materializedModifier = k1.a_2.c(composer, ModifierWeighted);
            j2.h_2.W.getClass();
            j2.f_2 constructor = j2.g.b;
            ((ComposerImpl) composer).g0();
            if (((ComposerImpl) composer).S) {
                ((ComposerImpl) composer).l(constructor);
            } else {
                ((ComposerImpl) composer).q0();
            }
            j2.e_2 measurePolicySetter = j2.g.f;
            androidx.compose.runtime.s_2.P(composer, measurePolicySetter, columnMeasurePolicy);
            j2.e_2 localMapSetter = j2.g.e;
            androidx.compose.runtime.s_2.P(composer, localMapSetter, localMap);
            j2.e_2 keyHashSetter = j2.g.g;
            Integer keyHash = Integer.valueOf(compositeKeyHash);
            androidx.compose.runtime.s_2.P(composer, keyHashSetter, keyHash);
            j2.d_2 keyHashInit = j2.g.h;
            androidx.compose.runtime.s_2.L(composer, keyHashInit);
            j2.e_2 modifierSetter = j2.g.d;
            androidx.compose.runtime.s_2.P(composer, modifierSetter, materializedModifier);
            k1.h_2 bottomStart = k1.b_2.t0;
            // Header row: source label and the edit/delete buttons
            w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, bottomStart, composer, 48);
            int rowKeyHash = Long.hashCode(((ComposerImpl) composer).T);
            androidx.compose.runtime.n1_2 rowLocalMap = ((ComposerImpl) composer).m();
            k1.q_2 rowModifier = k1.a_2.c(composer, modifierCompanion);
            ((ComposerImpl) composer).g0();
            if (((ComposerImpl) composer).S) {
                ((ComposerImpl) composer).l(constructor);
            } else {
                ((ComposerImpl) composer).q0();
            }
            androidx.compose.runtime.s_2.P(composer, measurePolicySetter, rowMeasurePolicy);
            androidx.compose.runtime.s_2.P(composer, localMapSetter, rowLocalMap);
            StringFormatter.u(rowKeyHash, composer, keyHashSetter, composer, keyHashInit);
            androidx.compose.runtime.s_2.P(composer, modifierSetter, rowModifier);
            // Sources matching manual or automatic get their own labels, and every other source
            // gets the saved label.
            String displayName = ah.x_2.d0(item.source, "manual", true) ? "手动" : ah.x_2.d0(item.source, "automatic", true) ? "自动总结" : "已保存";
            u2.m0_2 labelSmall = ((s0.mb_2) ((ComposerImpl) composer).k(s0.nb_2.a)).o;
            s0.z0_2 colorScheme = (s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a);
            long colorOnSurfaceVariant = colorScheme.s;
            if (!(1.0F > 0.0)) {
                x.a_2.a("invalid weight; must be greater than zero");
            }
            s0.xa_2.b(displayName, new w.c1_2(1.0f, true), colorOnSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelSmall, composer, 0, 0, 131064);

            // The edit callback is rebuilt and stored only when one of the five captured values
            // changed or the slot holds the empty marker; otherwise the stored instance is reused
            // across recompositions.
            boolean editChanged = ((ComposerImpl) composer).g(this.$editingText) | ((ComposerImpl) composer).g(item) | ((ComposerImpl) composer).g(this.$isEditing) | ((ComposerImpl) composer).g(this.$editingMode) | ((ComposerImpl) composer).g(this.$editedContent);
            Object editAction = ((ComposerImpl) composer).R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (editChanged || editAction == empty) {
                editAction = new StateSyncTask(item, this.$editingText, this.$isEditing, this.$editingMode, this.$editedContent, 1);
                ((ComposerImpl) composer).n0(editAction);
            }
            // Both buttons get the negated isSaveEnabled value in the same argument position; the
            // edit button reads it through AssistantEditor.readBooleanState, and the delete button
            // reads it directly.
            McaControlsKt.McaIconButton("编辑记忆", (de.a_2) editAction, null, !AssistantEditor.readBooleanState(this.$isSaveEnabled), false, 0.0F, IconPlateSizes.iconXLargeSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, DictionaryFiles.lambda72, composer, 6, 1572864, 65460);

            // The delete callback captures only the item and deleteRequested, so only a change of
            // item forces a new one.
            boolean itemChanged = ((ComposerImpl) composer).g(item);
            Object deleteAction = ((ComposerImpl) composer).R();
            if (itemChanged || deleteAction == empty) {
                deleteAction = new StateAssignAction(item, this.$deleteRequested, false, 10);
                ((ComposerImpl) composer).n0(deleteAction);
            }
            McaControlsKt.McaIconButton("删除记忆", (de.a_2) deleteAction, null, !this.$isSaveEnabled.getValue().booleanValue(), false, 0.0F, IconPlateSizes.iconXLargeSize, ((s0.z0_2) ((ComposerImpl) composer).k(s0.a1_2.a)).w, 0L, 0L, 0L, 0L, null, false, false, null, DictionaryFiles.lambda73, composer, 6, 1572864, 65332);

            ((ComposerImpl) composer).q(true);
            // The memory text and a divider come after the header row closes, inside the same
            // column.
            s0.xa_2.b(item.content, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((s0.mb_2) ((ComposerImpl) composer).k(s0.nb_2.a)).k, composer, 0, 0, 131070);
            s0.s_2.f(null, 0.0F, 0L, composer, 0, 7);
            ((ComposerImpl) composer).q(true);
            ((ComposerImpl) composer).q(false);
        }
        return Unit.INSTANCE;
    }
}
