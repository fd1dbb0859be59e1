/*
 * Lazy-list item content that renders one label button per position. The value at that position in
 * items is compared with selectedIndex to mark the button selected. The value is also bound,
 * together with onSelect, into a remembered SelectIndexAction that serves as the click action.
 * Buttons are disabled when readOnly is true.
 */
package app.chat3;

public final class ThumbnailPickerItem implements de.p_2 {
    public final java.util.List items;

    public final int selectedIndex;

    public final boolean readOnly;

    public final de.k_2 onSelect;

    public ThumbnailPickerItem(java.util.List list, int i, boolean z, de.k_2 onSelect) {
        this.items = list;
        this.selectedIndex = i;
        this.readOnly = z;
        this.onSelect = onSelect;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2, Object o3) {
        y.b_2 lazyItemScope = (y.b_2) o;
        int i = ((Number) o1).intValue();
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o2;
        int i2 = ((Number) o3).intValue();
        int flags;
        // If the caller left the scope's change bits empty, g reports whether the scope changed,
        // and the result is recorded as 4 or 2.
        if ((i2 & 6) == 0) {
            flags = (((androidx.compose.runtime.l0_2) composer).g(lazyItemScope) ? 4 : 2) | i2;
        } else {
            flags = i2;
        }
        if ((i2 & 48) == 0) {
            // The same is done for the index, using 32 for changed and 16 for unchanged.
            flags |= ((androidx.compose.runtime.l0_2) composer).e(i) ? 32 : 16;
        }
        // Mask 147 covers the force bit and both change fields. A result of 146 means both inputs
        // are unchanged and nothing is forced, so the item may be skipped. Flags of 150, where the
        // scope changed, compose.
        boolean shouldRender = (flags & 147) != 146;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(flags & 1, shouldRender)) {
            // The item value, not the list position, is compared and passed on, so items must hold
            // Number values.
            int i3 = ((Number) items.get(i)).intValue();
            composerImpl.d0(-2434914);
            boolean z = i3 == selectedIndex;
            boolean z2 = !readOnly;
            de.k_2 onSelect = this.onSelect;
            // The action is rebuilt only when onSelect or the item value changes, or when nothing
            // has been remembered yet. In all other cases the button keeps the same callback
            // object.
            boolean changed = composerImpl.g(onSelect) | composerImpl.e(i3);
            Object action = composerImpl.R();
            if (changed || action == androidx.compose.runtime.l_2.a) {
                action = new SelectIndexAction(de.Adapt.unary(onSelect), i3, 1);
                composerImpl.n0(action);
            }
            app.feedback.ui.ControlsKt.LabelButton(z, (de.a_2) action, e1.l_2.d(-1750992527, new LabelContent(i3, 1), composer), null, z2, null, null, null, false, false, composer, 384, 8168);
            composerImpl.q(false);
        } else {
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
