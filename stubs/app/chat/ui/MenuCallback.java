/**
 * Stands for a text context menu item's onClick under the name app.chat.ui.MenuCallback (stand-in): runs the item's
 * action, then asks the close predicate (none: close). The stand-in's menu session has no close of its own, so the
 * answer is returned.
 */
package app.chat.ui;

public class MenuCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function0<?> action;
    public final kotlin.jvm.functions.Function0<?> closePredicate;

    public MenuCallback(kotlin.jvm.functions.Function0<?> action, kotlin.jvm.functions.Function0<?> closePredicate, int kind) {
        this.action = action;
        this.closePredicate = closePredicate;
    }

    /** onClick(session): true when the menu is to close. */
    @Override
    public Object invoke(Object session) {
        action.invoke();
        return closePredicate == null || Boolean.TRUE.equals(closePredicate.invoke());
    }
}
