/** Stands for Compose foundation's PressInteraction for Kotlin callers (stand-in: Press is what u.h_2 is; Release and Cancel make the stand-in's u.i_2 / u.n_2). */
package androidx.compose.foundation.interaction;

public final class PressInteraction {
    private PressInteraction() {
    }

    /** PressInteraction.Press: u.h_2 implements it. */
    public interface Press {
    }

    /** PressInteraction.Release(press). */
    public static u.i_2 Release(Press press) {
        return new u.i_2((u.h_2) press);
    }

    /** PressInteraction.Cancel(press). */
    public static u.n_2 Cancel(Press press) {
        return new u.n_2((u.h_2) press);
    }
}
