/*
 * Renders one clickable text row per label. invoke takes a scope, an index, a composer and change
 * bits, picks the label at that index and draws it full-width and padded. The label gets weight
 * y2.k_2.o0 when it matches the current model name from style, and y2.k_2.X otherwise. The current
 * name is style.imageModel when selectable is true and style.chatModel when it is false. A click
 * runs a ToggleCallbackAction built from selectable, both callbacks, the label and the selection
 * state.
 */
package app.ui2;

import java.util.List;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.dispatch2.ClickableModifiers;
import layout.LayoutHelpers;
import layout.ModifierKt;
import ui.Modifier2;
import ui.ModifierCompanion;

public final class NameList implements QuaternaryFunction {
    public final List labels;
    public final boolean selectable;
    public final CloudApiUiState style;
    public final UnaryFunction onPick;
    public final UnaryFunction onDelete;
    public final e1_2 selection;

    public NameList(List labels, boolean selectable, CloudApiUiState style, UnaryFunction onPick, UnaryFunction onDelete, e1_2 selection) {
        this.labels = labels;
        this.selectable = selectable;
        this.style = style;
        this.onPick = onPick;
        this.onDelete = onDelete;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        y.b_2 items = (y.b_2) obj;
        int index = ((Number) obj2).intValue();
        m_2 $composer = (m_2) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (((l0_2) $composer).g(items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ((l0_2) $composer).e(index) ? 32 : 16;
        }
        // Same mask arithmetic as the item lists: 147 is 128|16|2|1, and with $changed 0 bit 128
        // is never set, so the row is not skippable.
        boolean notSkippable = ($dirty & 147) != 146;
        l0_2 composerImpl = (l0_2) $composer;
        if (composerImpl.U($dirty & 1, notSkippable)) {
            // The element is cast to String and read with List.get, so a non-String element or an
            // index outside labels throws.
            String string = (String) this.labels.get(index);
            composerImpl.d0(1944213429);
            CloudApiUiState style = this.style;
            boolean $dirty3 = this.selectable;
            // When selectable is true the current value is the image model, otherwise the chat model.
            String current = $dirty3 ? style.imageModel : style.chatModel;
            u2.m0_2 valueStyle = ((AppColors) composerImpl.k(LocalTypography.Current)).valueStyle;
            y2.k_2 weight = ee.l_2.e(string, current) ? y2.k_2.o0 : y2.k_2.X;
            Modifier2 fillMaxWidthFraction = ModifierKt.fillMaxWidthFraction(ModifierCompanion.INSTANCE, 1.0f);
            // The click action depends on five inputs: selectable, onPick, the label, onDelete and
            // the selection state. A true check on any of them, or an R value equal to l_2.a,
            // builds a new ToggleCallbackAction.
            boolean $dirty2 = composerImpl.h($dirty3) | composerImpl.g(this.onPick) | composerImpl.g(string) | composerImpl.g(this.onDelete);
            e1_2 mutableState = this.selection;
            boolean $dirty4 = $dirty2 | composerImpl.g(mutableState);
            Object it = composerImpl.R();
            if ($dirty4 || it == l_2.a) {
                it = new ToggleCallbackAction(this.selectable, this.onPick, string, this.onDelete, mutableState);
                composerImpl.n0(it);
            }
            // The clickable modifier wraps the full-width modifier before padding is applied, and
            // valueStyle from the LocalTypography colors object is the text style.
            TextComposables.Text(string, LayoutHelpers.padding(ClickableModifiers.clickable(fillMaxWidthFraction, false, null, null, (ValueSupplier) it, 15), 4, 10), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, $composer, 0, 0, 131004);
            composerImpl.q(false);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
