/**
 * Stands for a text context menu item's onClick under the name app.chat.ui.MenuCallback (stand-in): runs the item's
 * action, then asks the close predicate (none: close). The stand-in's menu session has no close of its own, so the
 * answer is returned.
 */
package app.chat.ui;

public class MenuCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object action;
    public final Object closePredicate;

    /** action and closePredicate: functions of no argument (a kotlin Function0, or the stand-in's ValueSupplier). */
    public MenuCallback(Object action, Object closePredicate, int kind) {
        this.action = action;
        this.closePredicate = closePredicate;
    }

    /** onClick(session): true when the menu is to close. */
    @Override
    public Object invoke(Object session) {
        run(action);
        return closePredicate == null || Boolean.TRUE.equals(run(closePredicate));
    }

    private static Object run(Object function) {
        if (function instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) function).invoke();
        }
        throw new IllegalArgumentException("not a function of no argument: " + function);
    }
}
