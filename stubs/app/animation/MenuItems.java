/** Stands for Material 3's DropdownMenuItem under the app's name MenuItems (extends MenuItemComposables). */
package app.animation;

public class MenuItems extends MenuItemComposables {
    protected MenuItems() {
    }
}
