/*
 * Renders a label with an icon and a click callback as either a drawer label row or an overlay
 * menu item. Which one is used depends only on which constructor built the object.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;

import app.overlay.OverlayUi;

public final class TitleContent implements app.callbacks.BinaryFunction {
    public final int kind;
    public final String label;
    public final w1.f_2 icon;
    public final de.a_2 onClick;

    /**
     * Icon before label gives kind 0, the drawer row. The changed argument is ignored in both
     * constructors.
     */
    public TitleContent(w1.f_2 icon, String label, de.a_2 onClick, int changed) {
        this.kind = 0;
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
    }

    /**
     * Label before icon gives kind 1, which invoke treats as any non-zero kind and renders
     * OverlayUi.MenuItem.
     */
    public TitleContent(String label, w1.f_2 icon, de.a_2 onClick, int changed) {
        this.kind = 1;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch uses its own fixed R argument, 49 for the drawer row and 7 for the menu
        // item. The incoming Integer is unboxed and discarded.
        switch (i) {
            case 0:
                AgentScreens.drawerLabelRow(androidx.compose.runtime.s_2.R(49), composer, this.onClick, this.label, this.icon);
                break;
            default:
                OverlayUi.MenuItem(androidx.compose.runtime.s_2.R(7), composer, this.onClick, this.label, this.icon);
                break;
        }
        return nd.a0_2.a;
    }
}
