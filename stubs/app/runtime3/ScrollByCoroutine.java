/**
 * Stands for the scrollable node's scrollBy(x, y) semantics action body (a suspend block launched in the node's
 * scope) under the name app.runtime3.ScrollByCoroutine (stand-in): the node keeps no scroll state in the stand-in
 * (its Android view scrolls itself), so it scrolls nothing and completes.
 */
package app.runtime3;

public final class ScrollByCoroutine implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScrollActionNode node;
    public final float x;
    public final float y;

    public ScrollByCoroutine(ScrollActionNode node, float x, float y, Object continuation) {
        this.node = node;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
