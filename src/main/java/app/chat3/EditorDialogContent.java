/*
 * Composable page body that is called with a page modifier, a close callback, the composer and a
 * change mask, and picks one of four pages from the captured data and shared MutableState flags.
 * It checks them in a fixed priority: the host content page when showMain is set, a blank
 * assistant editor when showAlt is set, an editor for selectedTurn filled with that assistant's
 * memories, or a role-card import screen when showFallback is set. When none applies it emits an
 * empty group. The constructor only captures values and callbacks, and invoke reads the flags
 * again on each composition.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.callbacks.BinaryFunction;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.inference.GenerationParams;
import java.util.ArrayList;
import java.util.List;
import results.EmptyResult;
import runtime.Checks;
import ui.Modifier2;

public final class EditorDialogContent implements QuaternaryFunction {
    public final List loraItems;
    public final List selectedItems;
    public final String title;
    public final boolean expanded;
    public final UnaryFunction onSelect;
    public final UnaryFunction onCancel;
    public final BinaryFunction onConfirm;
    public final UnaryFunction onLoad;
    public final UnaryFunction onReset;
    public final BinaryFunction onValueChange;
    public final UnaryFunction onCopy;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final boolean isLoading;
    public final GenerationParams filterState;
    public final List modelEntries;
    public final UnaryFunction onItemClick;
    public final UnaryFunction onRemove;
    public final AssistantUiItem selectedTurn;
    /**
     * Held as Object but cast to an Iterable of AssistantMemoryUiItem in invoke, so it must hold
     * only those items.
     */
    public final Object turns;
    public final QuaternaryFunction extraContent;
    public final BinaryFunction extraAction;
    public final ValueSupplier closeAction;
    public final UnaryFunction onRetry;
    /**
     * These three flags are read inside invoke, so changing one makes the composition pick another
     * branch; showMain takes precedence over showAlt, and both take precedence over showFallback.
     */
    public final MutableState showMain;
    public final MutableState showAlt;
    public final MutableState showFallback;

    public EditorDialogContent(List loraItems, List selectedItems, String title, boolean expanded, UnaryFunction onSelect, UnaryFunction onCancel, BinaryFunction onConfirm, UnaryFunction onLoad, UnaryFunction onReset, BinaryFunction onValueChange, UnaryFunction onCopy, String primaryLabel, String secondaryLabel, boolean isLoading, GenerationParams filterState, List modelEntries, UnaryFunction onItemClick, UnaryFunction onRemove, AssistantUiItem selectedTurn, List turns, QuaternaryFunction extraContent, BinaryFunction extraAction, ValueSupplier closeAction, UnaryFunction onRetry, MutableState showMain, MutableState showAlt, MutableState showFallback) {
        this.loraItems = loraItems;
        this.selectedItems = selectedItems;
        this.title = title;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onLoad = onLoad;
        this.onReset = onReset;
        this.onValueChange = onValueChange;
        this.onCopy = onCopy;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.isLoading = isLoading;
        this.filterState = filterState;
        this.modelEntries = modelEntries;
        this.onItemClick = onItemClick;
        this.onRemove = onRemove;
        this.selectedTurn = selectedTurn;
        this.turns = turns;
        this.extraContent = extraContent;
        this.extraAction = extraAction;
        this.closeAction = closeAction;
        this.onRetry = onRetry;
        this.showMain = showMain;
        this.showAlt = showAlt;
        this.showFallback = showFallback;
    }

    @Override // app.callbacks.QuaternaryFunction
    public final Object invoke(Object modifierValue, Object closeValue, Object composerValue, Object changedValue) {
        Modifier2 pageModifier = (Modifier2) modifierValue;
        ValueSupplier closePage = (ValueSupplier) closeValue;
        Composer composer = (Composer) composerValue;
        // In the change mask, bit 0 is the force flag, bits 1–3 describe pageModifier and bits 4–6
        // describe closePage; within a slot the lower value (2 or 16) means unchanged and the
        // higher (4 or 32) means changed.
        int changed = ((Number) changedValue).intValue();
        Checks.checkParameter("pageModifier", pageModifier);
        Checks.checkParameter("closePage", closePage);
        // If the caller left pageModifier's slot empty, compare it with the composer's stored
        // value and record changed (4) or unchanged (2); closePage below is compared by instance
        // in the same way.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(pageModifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(closePage) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Work is skipped only when both parameters are marked unchanged and the force bit is
        // clear; for example 146 masks to 146 and skips, while 148 (pageModifier changed) masks to
        // 144 and runs.
        if (composerImpl.shouldExecute((changed & 147) != 146, changed & 1)) {
            if (((Boolean) this.showMain.getValue()).booleanValue()) {
                // Each branch uses its own group key, so switching branches replaces the previous
                // page's content instead of reusing its slots.
                composerImpl.startReplaceGroup(1827162766);
                // The shifts move this lambda's slots into the callee's mask: closePage bits 4–6
                // become bits 13–15 (16 becomes 8192), and pageModifier bits 1–3 become bits 7–9
                // (4 becomes 256).
                HostStatus.Content(this.loraItems, this.selectedItems, this.title, this.expanded, closePage, this.onSelect, this.onCancel, this.onConfirm, this.onLoad, this.onReset, this.onValueChange, this.onCopy, pageModifier, composer, (changed << 9) & 57344, (changed << 6) & 896);
                composerImpl.endReplaceGroup();
            } else if (((Boolean) this.showAlt.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1827189417);
                // Passing null for the assistant, its memories and the extra content and action
                // opens the editor with no existing assistant, unlike the selectedTurn branch
                // below.
                AssistantEditor.editAssistant(null, null, closePage, this.primaryLabel, this.secondaryLabel, this.isLoading, this.filterState, this.modelEntries, this.onItemClick, this.onRemove, null, null, pageModifier, composer, (changed << 3) & 896 | 6, (changed << 6) & 896, 3074);
                composerImpl.endReplaceGroup();
            } else if (this.selectedTurn != null) {
                composerImpl.startReplaceGroup(1827208818);
                AssistantUiItem assistant = this.selectedTurn;
                Iterable<AssistantMemoryUiItem> memories = (Iterable) this.turns;
                // Keeps only the memories whose assistantId equals the selected assistant's id;
                // when none match, the editor receives an empty list.
                ArrayList assistantMemories = new ArrayList();
                for (AssistantMemoryUiItem memory : memories) {
                    if (Checks.areEqual(memory.assistantId, assistant.id)) {
                        assistantMemories.add(memory);
                    }
                }
                // The remembered callback is rebuilt only when onItemClick is a different instance
                // or closePage's slot reads changed (32 within mask 112); otherwise the same
                // instance is reused across recompositions.
                boolean invalid = composerImpl.changed(this.onItemClick) | ((changed & 112) == 32);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new IdCallback(this.onItemClick, closePage, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                AssistantEditor.editAssistant(assistant, assistantMemories, closePage, this.primaryLabel, this.secondaryLabel, this.isLoading, this.filterState, this.modelEntries, (UnaryFunction) remembered, this.onRemove, this.extraContent, this.extraAction, pageModifier, composer, (changed << 3) & 896, (changed << 6) & 896, 0);
                composerImpl.endReplaceGroup();
            } else if (((Boolean) this.showFallback.getValue()).booleanValue()) {
                composerImpl.startReplaceGroup(1827237347);
                // Here closePage comes first, so its bits 4–6 shift down to bits 1–3, and
                // pageModifier, the fifth argument, moves from bits 1–3 to bits 13–15.
                AssistantEditor.RoleCardImportScreen(closePage, this.closeAction, this.onRetry, this.title, pageModifier, composer, (changed >> 3) & 14 | ((changed << 12) & 57344));
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the group structure balanced when no page is shown.
                composerImpl.startReplaceGroup(1827247110);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping leaves the previously composed page in place without re-reading any flag.
            composerImpl.skipToGroupEnd();
        }
        return EmptyResult.INSTANCE;
    }
}
