/*
 * Receives values through a and hands each one, cast to RuntimeSnapshot, to
 * DshSessionViewModel.onSnapshot for the bound view model, then returns nd.a0_2.a. c builds an
 * ee.a_2 that names that method and target, and equals and hashCode defer to that object. Two
 * listeners therefore compare equal when their c results do.
 */
package app.download;

import dsh.model.RuntimeSnapshot;

public final class SnapshotListener implements gh.i_2, ee.h_2 {
    public final DshSessionViewModel target;

    public SnapshotListener(DshSessionViewModel dshSessionViewModel) {
        this.target = dshSessionViewModel;
    }

    @Override
    public final Object a(Object obj, sd.d_2 continuation) {
        DshSessionViewModel.onSnapshot(this.target, (RuntimeSnapshot) obj);
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
        return nd.a0_2.a;
    }

    @Override
    public final nd.e_2 c() {
        // The descriptor strings name onSnapshot and its signature.
        return new ee.a_2(2, 4, DshSessionViewModel.class, this.target, "onSnapshot", "onSnapshot(Lcom/ralbetro/core/dsh/contract/DshRuntimeSnapshot;)V");
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof gh.i_2) && (obj instanceof ee.h_2)) {
            return c().equals(((ee.h_2) obj).c());
        }
        return false;
    }

    public final int hashCode() {
        return c().hashCode();
    }
}
