/*
 * Renders one row of a lazy-style item list. The four-argument invoke receives a scope object, a
 * row index, a composer and a change bitmask, and looks up the element at that index in items. It
 * draws the element with ModelHubSections.renderModelRow when kind is 0 and with
 * ComfyRemoteEndpointScreens.VideoMediaRow for any other kind. The filter field is read per kind:
 * as a ModelHubUiState whose isBusy flag disables the row, or as a String compared against each
 * video's mediaId. The four callbacks are each wrapped in a per-item action object and passed as
 * the row's four handler arguments in the order onPick, onPress, onSwipe, onHold.
 */
package app.ui2;

import java.util.List;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.IconPlateSprings;
import app.video3.ActionRunner;
import app.video3.ComfyRemoteEndpointScreens;
import video.model.VideoMediaProjection;

public final class ItemList implements QuaternaryFunction {
    /**
     * Selects the branch in invoke: 0 for local image model rows, every other value for video
     * media rows. It also decides how filter and the items elements are cast.
     */
    public final int kind;
    public final List items;
    /**
     * Typed per kind: it must be a ModelHubUiState when kind is 0 and a String otherwise, or the
     * cast in invoke throws ClassCastException.
     */
    public final Object filter;
    public final UnaryFunction onPick;
    public final UnaryFunction onPress;
    public final UnaryFunction onSwipe;
    public final UnaryFunction onHold;

    public ItemList(List items, Object filter, UnaryFunction onPick, UnaryFunction onPress, UnaryFunction onSwipe, UnaryFunction onHold, int kind) {
        this.kind = kind;
        this.items = items;
        this.filter = filter;
        this.onPick = onPick;
        this.onPress = onPress;
        this.onSwipe = onSwipe;
        this.onHold = onHold;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                y.b_2 items = (y.b_2) obj;
                int index = ((Number) obj2).intValue();
                m_2 $composer = (m_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty;
                // When neither bit of mask 6 is set in $changed, the g check on the scope adds 4
                // if true or 2 if false. For example, $changed 0 with a false check gives $dirty
                // 2.
                if (($changed & 6) == 0) {
                    $dirty = (((l0_2) $composer).g(items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                // Mask 48 is handled the same way for the index: unset bits are filled with 32
                // when e(index) is true and 16 when false. With $changed 0 this gives 18, 20, 34
                // or 36.
                if (($changed & 48) == 0) {
                    $dirty |= ((l0_2) $composer).e(index) ? 32 : 16;
                }
                // 147 is 128|16|2|1, so the row counts as skippable only when bits 128, 16 and 2
                // are set and bit 1 is clear. With $changed 0, bit 128 is never set here, so
                // notSkippable is true.
                boolean notSkippable = ($dirty & 147) != 146;
                l0_2 composerImpl = (l0_2) $composer;
                if (composerImpl.U($dirty & 1, notSkippable)) {
                    // The index goes straight to List.get, so an index outside items throws
                    // IndexOutOfBoundsException.
                    LocalImageModelUiItem item = (LocalImageModelUiItem) this.items.get(index);
                    composerImpl.d0(1025875455);
                    boolean enabled = !((ModelHubUiState) this.filter).isBusy;
                    UnaryFunction onPick = this.onPick;
                    boolean $dirty3 = composerImpl.g(onPick) | composerImpl.g(item);
                    // Each handler follows this pattern. R supplies an object, and a new
                    // ItemSelectAction is built and handed to n0 when either g check is true or
                    // that object equals l_2.a. Otherwise the object from R is used as is.
                    Object it = composerImpl.R();
                    if ($dirty3 || it == l_2.a) {
                        // ItemSelectAction kinds 0 to 3 all forward item.id to the given callback,
                        // so the four handlers differ only in which callback they call.
                        it = new ItemSelectAction(onPick, item, 0);
                        composerImpl.n0(it);
                    }
                    ValueSupplier onSelect = (ValueSupplier) it;
                    UnaryFunction onPress = this.onPress;
                    boolean $dirty4 = composerImpl.g(onPress) | composerImpl.g(item);
                    Object it3 = composerImpl.R();
                    if ($dirty4 || it3 == l_2.a) {
                        it3 = new ItemSelectAction(onPress, item, 1);
                        composerImpl.n0(it3);
                    }
                    ValueSupplier onLongPress = (ValueSupplier) it3;
                    UnaryFunction onSwipeItem = this.onSwipe;
                    boolean $dirty5 = composerImpl.g(onSwipeItem) | composerImpl.g(item);
                    Object it5 = composerImpl.R();
                    if ($dirty5 || it5 == l_2.a) {
                        it5 = new ItemSelectAction(onSwipeItem, item, 2);
                        composerImpl.n0(it5);
                    }
                    ValueSupplier onSwipe = (ValueSupplier) it5;
                    UnaryFunction onHold = this.onHold;
                    boolean $dirty6 = composerImpl.g(onHold) | composerImpl.g(item);
                    Object it7 = composerImpl.R();
                    if ($dirty6 || it7 == l_2.a) {
                        it7 = new ItemSelectAction(onHold, item, 3);
                        composerImpl.n0(it7);
                    }
                    // The fourth handler comes straight from it7. The animation argument is built
                    // by the scope's a method from two createSpring(160) values around
                    // smoothOffsetSpring.
                    ModelHubSections.renderModelRow(item, enabled, onSelect, onLongPress, onSwipe, (ValueSupplier) it7, items.a(IconPlateSprings.createSpring(160), IconPlateSprings.smoothOffsetSpring, IconPlateSprings.createSpring(160)), $composer, 0);
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 items2 = (y.b_2) obj;
                int index2 = ((Number) obj2).intValue();
                m_2 $composer2 = (m_2) obj3;
                int $changed2 = ((Number) obj4).intValue();
                // filter is cast before the U check, so a non-String filter throws even for a row
                // that ends up skipped.
                String current = (String) this.filter;
                int $dirty;
                if (($changed2 & 6) == 0) {
                    $dirty = (((l0_2) $composer2).g(items2) ? 4 : 2) | $changed2;
                } else {
                    $dirty = $changed2;
                }
                if (($changed2 & 48) == 0) {
                    $dirty |= ((l0_2) $composer2).e(index2) ? 32 : 16;
                }
                boolean notSkippable2 = ($dirty & 147) != 146;
                l0_2 composerImpl2 = (l0_2) $composer2;
                if (composerImpl2.U($dirty & 1, notSkippable2)) {
                    VideoMediaProjection item2 = (VideoMediaProjection) this.items.get(index2);
                    composerImpl2.d0(-514988016);
                    boolean selected = ee.l_2.e(current, item2.mediaId);
                    // queued is always the negation of selected, so exactly one of the two flags
                    // is true for every video row.
                    boolean queued = !ee.l_2.e(current, item2.mediaId);
                    UnaryFunction onPick2 = this.onPick;
                    // Here the item is checked with i rather than g. Otherwise the handler
                    // construction mirrors the kind 0 branch, using ActionRunner with kinds 0 to
                    // 3.
                    boolean $dirty7 = composerImpl2.g(onPick2) | composerImpl2.i(item2);
                    Object h2 = composerImpl2.R();
                    if ($dirty7 || h2 == l_2.a) {
                        h2 = new ActionRunner(onPick2, item2, 0);
                        composerImpl2.n0(h2);
                    }
                    ValueSupplier onSelect2 = (ValueSupplier) h2;
                    UnaryFunction onPress2 = this.onPress;
                    boolean $dirty8 = composerImpl2.g(onPress2) | composerImpl2.i(item2);
                    Object h4 = composerImpl2.R();
                    if ($dirty8 || h4 == l_2.a) {
                        h4 = new ActionRunner(onPress2, item2, 1);
                        composerImpl2.n0(h4);
                    }
                    ValueSupplier onLongPress2 = (ValueSupplier) h4;
                    UnaryFunction onSwipeItem2 = this.onSwipe;
                    boolean $dirty9 = composerImpl2.g(onSwipeItem2) | composerImpl2.i(item2);
                    Object h5 = composerImpl2.R();
                    if ($dirty9 || h5 == l_2.a) {
                        h5 = new ActionRunner(onSwipeItem2, item2, 2);
                        composerImpl2.n0(h5);
                    }
                    ValueSupplier onSwipe2 = (ValueSupplier) h5;
                    UnaryFunction onHold2 = this.onHold;
                    boolean $dirty10 = composerImpl2.g(onHold2) | composerImpl2.i(item2);
                    Object h6 = composerImpl2.R();
                    if ($dirty10 || h6 == l_2.a) {
                        h6 = new ActionRunner(onHold2, item2, 3);
                        composerImpl2.n0(h6);
                    }
                    // Each handler is converted by de.Adapt.action0 before being passed, and the
                    // composer is cast to the Composer type that VideoMediaRow takes.
                    ComfyRemoteEndpointScreens.VideoMediaRow(item2, selected, queued, de.Adapt.action0(onSelect2), de.Adapt.action0(onLongPress2), de.Adapt.action0(onSwipe2), de.Adapt.action0(h6), (androidx.compose.runtime.Composer) $composer2, 0);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
