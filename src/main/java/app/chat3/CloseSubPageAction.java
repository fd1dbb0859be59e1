/*
 * Closes an assistant sub-page by resetting four captured states in one call: the open, editing
 * and confirming flags go to false and the pending role is cleared to null.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

public final class CloseSubPageAction extends ee.j_2 implements app.callbacks.ValueSupplier {
    public final MutableState subPageOpen$delegate;
    public final MutableState pendingRole$delegate;
    public final MutableState editing$delegate;
    public final MutableState confirming$delegate;

    public CloseSubPageAction(MutableState subPageOpen, MutableState pendingRole, MutableState editing, MutableState confirming) {
        // The super call hands ee.j_2 a name and a descriptor string; b() reads neither.
        super(0, ee.k_2.class, "closeAssistantSubPage", "AssistantRoleScreen$closeAssistantSubPage(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.subPageOpen$delegate = subPageOpen;
        this.pendingRole$delegate = pendingRole;
        this.editing$delegate = editing;
        this.confirming$delegate = confirming;
    }

    @Override
    public final Object b() {
        // All four writes run unconditionally in this order, and b() always returns nd.a0_2.a.
        this.subPageOpen$delegate.setValue(false);
        this.pendingRole$delegate.setValue((Object) null);
        this.editing$delegate.setValue(false);
        this.confirming$delegate.setValue(false);
        return nd.a0_2.a;
    }
}
