package app.chat3;

/**
 * What a sheet's DisposableEffect leaves behind: when the effect leaves the composition, the sheet
 * state it activated (kind 0 the open state, any other kind the closed state) is marked inactive
 * again, undoing DisposableSheetEffect's activation.
 */
public final class TokenSourceF implements androidx.compose.runtime.c0_2 {
    public final SheetStateHolder holder;
    public final int kind;

    public TokenSourceF(SheetStateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void a() {
        Object state = this.kind == 0 ? this.holder.openState : this.holder.closedState;
        mc.c0_2 transition = (mc.c0_2) state;
        ((androidx.compose.runtime.s2_2) (androidx.compose.runtime.e1_2) transition.X).setValue(false);
    }
}
