/** Stands for Material 3's DropdownMenuItem under the app's name MenuItemComposables (hands on to the stand-in s0.n_2). */
package app.animation;

public class MenuItemComposables {
    protected MenuItemComposables() {
    }

    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding). */
    public static void DropdownMenuItem(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        s0.n_2.b(text, onClick, (k1.q_2) modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
