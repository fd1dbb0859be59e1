/*
 * Draws one row of a lazy list. k receives the item scope, the row index, the composer and a flags
 * int. It then shows a TemplateCard for the ImagePromptTemplate at that index, using the stored
 * itemHeight. The card's callback is a BundleVariants built from onSelect, the template, onEdit
 * and onRemove, and it is kept in the composer's remembered slot between passes.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;

public final class AssistantListItemContent implements de.p_2 {
    public final List<ImagePromptTemplate> items;
    public final float itemHeight;
    public final de.k_2 onSelect;
    public final de.k_2 onEdit;
    public final de.k_2 onRemove;

    public AssistantListItemContent(List items, float itemHeight, de.k_2 onSelect, de.k_2 onEdit, de.k_2 onRemove) {
        this.items = items;
        this.itemHeight = itemHeight;
        this.onSelect = onSelect;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        y.b_2 lazyItemScope = (y.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // If bits 6 of the incoming flags are clear, g's result adds 4 or 2 on top of the incoming
        // flags. Bits 48 get 32 or 16 from e(intValue) in the same way.
        if ((intValue2 & 6) == 0) {
            if (((ComposerImpl) composer).g(lazyItemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            i = i | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            if (((ComposerImpl) composer).e(intValue)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Example: incoming flags 0 with g and e both false give i = 2 | 16 = 18. Since 18 & 147
        // is 18, not 146, the second argument to U is true.
        if (composerImpl.U(i & 1, (i & 147) != 146)) {
            // intValue must be a valid index into items, or List.get throws.
            ImagePromptTemplate template = this.items.get(intValue);
            composerImpl.d0(157192882);
            // The | operator, not ||, makes every g call run on every pass, in the same order.
            boolean z = composerImpl.g(this.onSelect) | composerImpl.g(template);
            de.k_2 editAction = this.onEdit;
            boolean changed = z | composerImpl.g(editAction);
            de.k_2 removeAction = this.onRemove;
            boolean changed2 = changed | composerImpl.g(removeAction);
            // Rebuild the card callback only when one of its inputs changed.
            Object rememberedValue = composerImpl.R();
            if (changed2 || rememberedValue == androidx.compose.runtime.l_2.a) {
                rememberedValue = new BundleVariants(this.onSelect, template, editAction, removeAction, 2);
                composerImpl.n0(rememberedValue);
            }
            ImageGenerationScreens.TemplateCard(template, this.itemHeight, de.Adapt.function0(rememberedValue), composer, 0);
            composerImpl.q(false);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
