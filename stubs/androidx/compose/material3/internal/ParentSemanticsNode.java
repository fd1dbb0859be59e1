/** Stands for Material 3's internal ParentSemanticsNode (stand-in: a semantics Modifier.Node; y0 is its "children set semantics" flag, x0 the semantics block it applies to a scope). */
package androidx.compose.material3.internal;

public class ParentSemanticsNode extends k1.p_2 implements codec2.SemanticsModifierNode {
    public boolean y0;

    /** The semantics block (properties), applied to a semantics scope. */
    public app.callbacks.UnaryFunction x0;
}
