/** Stands for a Compose (foundation/material3/animation) class under its short name s0.p4_2 (plain stand-in); b is Material 3's DropdownMenuItem (hands on to s0.n_2.b). */
package s0;

public class p4_2 {
    /** Material 3's DropdownMenuItemHorizontalPadding, 12 dp: the gap beside a menu item's leading / trailing icon (ContextSummaryContent's item content). */
    public static final float c = 12f;
    public static float d;
    /** A MenuKt dimension read by ModelScreenLambda's transform-origin step (which does not use it). */
    public static float a;
    public p4_2() {}

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding). */
    public static void b(de.n_2 text, de.a_2 onClick, k1.q_2 modifier, de.n_2 leadingIcon, de.n_2 trailingIcon,
            boolean enabled, app.animation.m4_2 colors, w.l1_2 contentPadding, androidx.compose.runtime.m_2 composer, int changed) {
        n_2.b(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, 0);
    }
}
