/*
 * Pairs a Layout, which is not checked for null, with a Modifier2 that the constructor rejects if
 * null.
 */
package app.chat3;

import app.intrinsics.Intrinsics;
import app.layout.Layout;
import ui.Modifier2;

public final class ModifierPair {
    public final Layout layout;
    public final Modifier2 modifier;

    public ModifierPair(Layout layout, Modifier2 modifier) {
        Intrinsics.checkNotNullParameter("modifier", modifier);
        this.layout = layout;
        this.modifier = modifier;
    }
}
