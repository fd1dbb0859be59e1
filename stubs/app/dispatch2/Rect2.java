/** Stands for Compose foundation's AbstractClickableNode under the name app.dispatch2.Rect2 (stand-in Modifier.Node: keeps its parameters; subclasses add semantics). */
package app.dispatch2;

import app.callbacks.ValueSupplier;
import r2.SemanticsScope;
import semantics.Role;

public abstract class Rect2 extends k1.p_2 {
    public u.k_2 interactionSource;
    public q.a1_2 indication;
    public boolean localIndication;
    public boolean enabled;
    public String onClickLabel;
    public Role role;
    public ValueSupplier onClick;

    public Rect2(u.k_2 interactionSource, q.a1_2 indication, boolean localIndication, boolean enabled, String onClickLabel, Role role, ValueSupplier onClick) {
        updateParams(interactionSource, indication, localIndication, enabled, onClickLabel, role, onClick);
    }

    /** The semantics this node adds beside the click action. */
    public void applySemantics(SemanticsScope scope) {
    }

    /** Takes new parameters from an updated element. */
    public final void updateParams(u.k_2 interactionSource, q.a1_2 indication, boolean localIndication, boolean enabled, String onClickLabel, Role role, ValueSupplier onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.localIndication = localIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** A click: runs onClick when enabled. */
    public final void performClick() {
        if (this.enabled && this.onClick != null) {
            this.onClick.invoke();
        }
    }
}
