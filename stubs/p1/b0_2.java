/** Stands for Compose's FocusTargetNode under its short name (stand-in): a modifier node; V0() focusState (the stand-in focuses no target: Inactive), W0() invalidateFocus (nothing to recompute). */
package p1;

public class b0_2 extends k1.p_2 {
    public z_2 V0() {
        return z_2.Inactive;
    }

    public void W0() {
    }
}
