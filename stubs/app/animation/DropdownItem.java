/** Stands for Material 3's DropdownMenuItem under the app's name DropdownItem (extends MenuItemComposables; item is DropdownMenuItem). */
package app.animation;

public class DropdownItem extends MenuItemComposables {
    protected DropdownItem() {
    }

    public static void item(Object text, Object onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, composer, changed, defaults);
    }
}
