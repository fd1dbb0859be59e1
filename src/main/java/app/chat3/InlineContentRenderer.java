/*
 * Callback that, when invoked with a Composer and an Integer, forwards the five values captured at
 * construction plus that Composer to ComponentFactory.renderInlineContent. The Integer's value is
 * not read: getClass() fails on null, and the cast fails on any other type.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;

public final class InlineContentRenderer implements BinaryFunction {
    public final ComposeHost state;
    public final boolean enabled;
    public final boolean expanded;
    public final int index;
    public final ValueSupplier factory;

    public InlineContentRenderer(ComposeHost host, boolean enabled, boolean expanded, int index, ValueSupplier scope, int i) {
        this.state = host;
        this.enabled = enabled;
        this.expanded = expanded;
        this.index = index;
        this.factory = scope;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.s_2.R(7);
        ComponentFactory.renderInlineContent(this.state, this.enabled, this.expanded, this.index, this.factory, composer, changed);
        return nd.a0_2.a;
    }
}
