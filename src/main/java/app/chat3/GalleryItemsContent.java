/*
 * Renders one row of a three-column image grid in an indexed lazy list. The row index picks a
 * sublist of ImageAssetUiItem values from $items. Each item is drawn through ErrorMessages.render
 * with its selected flag and three handler objects, and the row is then padded with empty cells. A
 * handler is rebuilt only when a check on its captured inputs reports a change or its slot holds
 * the l_2.a sentinel; otherwise the stored one is reused.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import app.feedback.ui.IconPlateSprings;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import handlers.BoundItemAction;

public final class GalleryItemsContent implements de.p_2 {
    /**
     * Outer list indexed by row; each element is cast to a List of ImageAssetUiItem, so it must
     * hold only those.
     */
    public final ArrayList $items;
    public final Set $selectedIds;
    public final boolean $multiSelect;
    public final de.k_2 $onToggle;
    public final de.k_2 $onRemove;
    public final de.k_2 $onPreview;
    public final de.n_2 $onLoraUpdate;

    public GalleryItemsContent(ArrayList items, Set selectedIds, boolean multiSelect, de.k_2 onToggle, de.k_2 onRemove, de.k_2 onPreview, de.n_2 onLoraUpdate) {
        this.$items = items;
        this.$selectedIds = selectedIds;
        this.$multiSelect = multiSelect;
        this.$onToggle = onToggle;
        this.$onRemove = onRemove;
        this.$onPreview = onPreview;
        this.$onLoraUpdate = onLoraUpdate;
    }

    @Override
    public final Object k(Object object0, Object object1, Object object2, Object object3) {
        // Unboxes both Number arguments to int, so a non-Number argument throws
        // ClassCastException; the result is always nd.a0_2.a.
        this.invoke(((y.b_2) object0), ((Number) object1).intValue(), ((Composer) object2), ((Number) object3).intValue());
        return nd.a0_2.a;
    }

    public final void invoke(y.b_2 $this$itemsIndexed, int rowIndex, Composer $composer, int $changed) {
        // Bits under mask 6 belong to the receiver and bits under 0x30 to rowIndex, and each pair
        // is filled only when the caller left it zero. Example: with $changed 0 and both checks
        // false it becomes 2 | 16 = 18, and 18 & 0x93 = 18, which is not 146.
        if (($changed & 6) == 0) {
            $changed |= (((ComposerImpl) $composer).g($this$itemsIndexed) ? 4 : 2);
        }
        if (($changed & 0x30) == 0) {
            $changed |= (((ComposerImpl) $composer).e(rowIndex) ? 0x20 : 16);
        }
        // When U returns false, X runs and the row is skipped entirely.
        if (!((ComposerImpl) $composer).U($changed & 1, ($changed & 0x93) != 146)) {
            ((ComposerImpl) $composer).X();
            return;
        }
        // ArrayList.get throws IndexOutOfBoundsException when rowIndex falls outside $items.
        List rowItems = (List) this.$items.get(rowIndex);
        ((ComposerImpl) $composer).d0(-121398799);
        o.q0 defaultSpring = IconPlateSprings.defaultSpring;
        k1.q_2 modifier0 = $this$itemsIndexed.a(IconPlateSprings.itemEnterSpec, IconPlateSprings.smoothOffsetSpring, IconPlateSprings.createSpring(140));
        w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.g(3), k1.b_2.s0, $composer, 6);
        int compositeKey = Long.hashCode(((ComposerImpl) $composer).T);
        androidx.compose.runtime.n1_2 currentLocalMap = ((ComposerImpl) $composer).m();
        k1.q_2 modifier1 = k1.a_2.c($composer, modifier0);
        j2.h_2.W.getClass();
        j2.f_2 nodeFactory = j2.g.b;
        ((ComposerImpl) $composer).g0();
        if (((ComposerImpl) $composer).S) {
            ((ComposerImpl) $composer).l(nodeFactory);
        }
        else {
            ((ComposerImpl) $composer).q0();
        }
        androidx.compose.runtime.s_2.P($composer, j2.g.f, rowMeasurePolicy);
        androidx.compose.runtime.s_2.P($composer, j2.g.e, currentLocalMap);
        Integer compositeKeyBoxed = compositeKey;
        androidx.compose.runtime.s_2.P($composer, j2.g.g, compositeKeyBoxed);
        androidx.compose.runtime.s_2.L($composer, j2.g.h);
        androidx.compose.runtime.s_2.P($composer, j2.g.d, modifier1);
        ((ComposerImpl) $composer).d0(852162899);
        for (ImageAssetUiItem item : (List<ImageAssetUiItem>) rowItems) {
            boolean selected = this.$selectedIds.contains(item.imageId);
            boolean multiSelect = this.$multiSelect;
            // The non-short-circuit | runs every check even after one has returned true.
            boolean clickChanged = ((ComposerImpl) $composer).h(multiSelect) | ((ComposerImpl) $composer).g(this.$onToggle)
                    | ((ComposerImpl) $composer).g(item) | ((ComposerImpl) $composer).g(this.$onRemove);
            Object onClick = ((ComposerImpl) $composer).R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (clickChanged || onClick == empty) {
                onClick = new ConditionalAction(this.$multiSelect, this.$onToggle, item, this.$onRemove);
                ((ComposerImpl) $composer).n0(onClick);
            }
            boolean longClickChanged = ((ComposerImpl) $composer).h(this.$multiSelect) | ((ComposerImpl) $composer).g(this.$onPreview)
                    | ((ComposerImpl) $composer).g(this.$onToggle) | ((ComposerImpl) $composer).g(item);
            Object onLongClick = ((ComposerImpl) $composer).R();
            if (longClickChanged || onLongClick == empty) {
                // Same class as the click handler, but it is built from $onPreview and $onToggle
                // instead of $onToggle and $onRemove, and the item sits in a different argument
                // position.
                onLongClick = new ConditionalAction(this.$multiSelect, this.$onPreview, this.$onToggle, item);
                ((ComposerImpl) $composer).n0(onLongClick);
            }
            boolean loraChanged = ((ComposerImpl) $composer).g(this.$onLoraUpdate) | ((ComposerImpl) $composer).g(item);
            Object onLora = ((ComposerImpl) $composer).R();
            if (loraChanged || onLora == empty) {
                onLora = new BoundItemAction(this.$onLoraUpdate, item, false, 13);
                ((ComposerImpl) $composer).n0(onLora);
            }
            // Each cell gets the same modifier expression as the filler cells below.
            ErrorMessages.render(item, selected, multiSelect, (de.a_2) onClick, (de.a_2) onLongClick, (de.a_2) onLora, w.c_2.i(w.t1_2.a(1.0F), 1.0F), $composer, 0);
        }
        ((ComposerImpl) $composer).q(false);
        ((ComposerImpl) $composer).d0(852195465);
        // Pad short rows with empty cells so every row keeps three columns.
        int fillerCount = 3 - rowItems.size();
        // With more than three items fillerCount is negative and nothing is added. For example, 2
        // items give 1 filler and an empty row gives 3.
        for (int i = 0; i < fillerCount; ++i) {
            w.c_2.g($composer, w.c_2.i(w.t1_2.a(1.0F), 1.0F));
        }
        ((ComposerImpl) $composer).q(false);
        ((ComposerImpl) $composer).q(true);
        ((ComposerImpl) $composer).q(false);
    }
}
