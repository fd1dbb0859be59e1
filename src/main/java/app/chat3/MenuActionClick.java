package app.chat3;

/**
 * ImageActionClick under the name an image's dropdown menu (ImageMenuContent) builds its entries'
 * clicks with: kind 1 and 2 use the image as input, 3 shares it, 4 deletes it, each through the
 * menu's action gate (onSelect) with the entry's action.
 */
public final class MenuActionClick extends ImageActionClick {
    public MenuActionClick(de.n_2 onSelect, de.a_2 action, int kind) {
        super(de.Adapt.binary(onSelect), de.Adapt.valueSupplier(action), kind);
    }
}
