/** Stands for mc.c0_2, an R8-renamed sheet state (stand-in, worked out from app.chat3's DisposableSheetEffect and TokenSourceF, which read a SheetStateHolder's states under this name; agent.lease.McaAgentSupport, the states SheetStateHolder holds, extends it): X = whether the sheet's effect is active, s_3 = its current value, y() = that value. */
package mc;

public class c0_2 {
    public c0_2() {
    }

    /** Whether a DisposableEffect has the sheet active (a MutableState of Boolean). */
    public Object X = androidx.compose.runtime.s_2.F(Boolean.FALSE);

    /** The sheet's current value (a MutableState). */
    public Object s_3 = androidx.compose.runtime.s_2.F(null);

    @SuppressWarnings("unchecked")
    public <R> R y() {
        return (R) ((androidx.compose.runtime.s2_2) this.s_3).getValue();
    }
}
