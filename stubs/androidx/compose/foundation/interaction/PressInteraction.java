/** Stands for Compose foundation's PressInteraction for Kotlin callers (stand-in: the interface every press interaction implements; Press is what u.h_2 is; Release and Cancel make the stand-in's u.i_2 / u.n_2, which implement it too). */
package androidx.compose.foundation.interaction;

public interface PressInteraction {
    /** PressInteraction.Press: u.h_2 implements it. */
    interface Press extends PressInteraction {
    }

    /** PressInteraction.Release(press). */
    static u.i_2 Release(Press press) {
        return new u.i_2((u.h_2) press);
    }

    /** PressInteraction.Cancel(press). */
    static u.n_2 Cancel(Press press) {
        return new u.n_2((u.h_2) press);
    }
}
