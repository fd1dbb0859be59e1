/** Stands for Material 3's internal ParentSemanticsNode (stand-in: a Modifier.Node; y0 is its "children set semantics" flag). */
package androidx.compose.material3.internal;

public class ParentSemanticsNode extends k1.p_2 {
    public boolean y0;
}
