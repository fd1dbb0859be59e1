/** Stands for a Compose (foundation/material3/animation) class under its short name j0.c_2 (plain stand-in). */
package j0;

public class c_2 {
    /** The context-menu session shown over the content (a j0.b_2), null while none is open (MultiStepContinuation case 22). */
    @SuppressWarnings("unchecked")
    public final androidx.compose.runtime.MutableState<Object> c = androidx.compose.runtime.s_2.F(null);

    public c_2() {}
    public static androidx.compose.ui.Modifier A(Object p0, int p1) { return androidx.compose.foundation.Widgets.mod(p0); }
    public Object b(Object p0, Object p1, int p2) { return null; }
}
