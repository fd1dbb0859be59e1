/** Stands for com.google.android.play.core.assetpacks.i0_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

public class i0_2 {
    public i0_2() {
    }

    /**
     * The seven-argument form the image queue (the chat appearance coordinator) is built with; the arguments are kept
     * as given and in the slots by position, as for the eight-argument form (s = its slice store, ImageLoadContinuation).
     * q0 is the coordinator's own mutex, which no argument gives (MutexGuardedCoroutine / ImageLoadContinuation lock it;
     * ServiceWiring.createChatSessionCoordinator takes it as the chat appearance mutex, an app.sync.CoroutineLock: the
     * app's mutex stand-in mh.Mutex2 is both).
     */
    public i0_2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this(a0, a1, a2, a3, a4, a5, a6, new mh.Mutex2());
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6};
    }

    /**
     * The eight-argument form the generation hub builds its retry, session and library ports with; the arguments are
     * kept as given and in the slots a_3, s, X, Y, Z, o0, p0, q0 by position, as the ports' readers take them (the
     * library retry port: slice, scope, generation session, gateway, chat session store, mutex, data dir
     * (ChatControllerAction 7, MainViewModel.deleteImages); the session port: a_3 / s slices, X session, q0 the
     * run-state coordinator (ChatFunctionAdapter)).
     */
    public i0_2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        this.args = new Object[]{a0, a1, a2, a3, a4, a5, a6, a7};
        this.a_3 = a0;
        this.s = a1;
        this.X = a2;
        this.Y = a3;
        this.Z = a4;
        this.o0 = a5;
        this.p0 = a6;
        this.q0 = a7;
    }

    public Object[] args;

    public Object X;

    public Object Y;

    public Object Z;

    public Object a_3;

    public Object o0;

    public Object p0;

    public Object q0;

    public Object s;

    public <R> R f(Object p0) {
        throw new UnsupportedOperationException("stand-in: i0_2.f");
    }

    /** The chat appearance coordinator's step that MutexGuardedCoroutine and ImageLoadContinuation run under its mutex (q0). */
    public Object g() {
        throw new UnsupportedOperationException("stand-in: i0_2.g");
    }

    /** The prefix cache port's step MainViewModel.prefixCacheController runs with false (ChatControllerAction 5). */
    public <R> R m(boolean p0) {
        throw new UnsupportedOperationException("stand-in: i0_2.m");
    }

    public <R> R l(long p0, String p1, String p2) {
        throw new UnsupportedOperationException("stand-in: i0_2.l");
    }

    /** The background a chat background slot (com.ralbetro.mca.ToolPackageAdmin) holds now, or null (ImageLoadContinuation). */
    public static <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: i0_2.b");
    }

    public static <R> R e(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("stand-in: i0_2.e");
    }
}
