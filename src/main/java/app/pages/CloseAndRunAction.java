package app.pages;

import app.callbacks.ValueSupplier;

/**
 * A menu item's click in PageMenuLambda's menu: closes the menu, then runs the item's action. The tag (1, 2, 3)
 * tells its three items apart; all run the same way.
 */
public final class CloseAndRunAction implements ValueSupplier {
    public final ValueSupplier closeMenu;
    public final ValueSupplier action;
    public final int tag;

    public CloseAndRunAction(ValueSupplier closeMenu, ValueSupplier action, int tag) {
        this.closeMenu = closeMenu;
        this.action = action;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        this.closeMenu.invoke();
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
