/*
 * k checks its two strings and two sets, takes the MainViewModel held in the inherited field a,
 * and hands an AgentSuspendTask of kind 4 to dh.c0_2.l with a scope obtained from that view model,
 * then returns Unit.
 */
package com.ralbetro.mca;

import app.importer.AgentSuspendTask;
import ee.Intrinsics;
import java.util.Set;
import kotlin.Unit;

public final class LaunchWithScope extends ee.a_2 implements de.p_2 {

    @Override
    public final Object k(Object textArg, Object otherTextArg, Object setArg, Object otherSetArg) {
        String text = (String) textArg;
        String otherText = (String) otherTextArg;
        final Set set = (Set) setArg;
        final Set otherSet = (Set) otherSetArg;
        Intrinsics.i("p0", text);
        Intrinsics.i("p1", otherText);
        Intrinsics.i("p2", set);
        Intrinsics.i("p3", otherSet);

        MainViewModel mainViewModel = (MainViewModel) this.a;
        Intrinsics.i("<this>", mainViewModel);

        k4.a_2 scope = androidx.lifecycle.m0_2.f(mainViewModel);
        kh.e_2 dispatcher = dh.m0_2.a;
        // The task takes otherText first and text last, not in the order in which k received them.
        dh.c0_2.l(scope, kh.d_2.X, null, new AgentSuspendTask(4, mainViewModel, otherText, set, otherSet, text, null), 2);

        return Unit.INSTANCE;
    }

    public LaunchWithScope(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
