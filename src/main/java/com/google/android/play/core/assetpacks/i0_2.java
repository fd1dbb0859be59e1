/**
 * The app's own class R8 merged under com.google.android.play.core.assetpacks.i0_2 (it is no Play asset delivery
 * class: the app builds it with its own stores and reads its own texts from it): the generation hub's retry, session
 * and library ports, the view model's chat appearance coordinator and its persistent prefix cache port. The slots
 * take the arguments by position; f, g, b and e are the coordinator's background slot steps (ChatBackgroundSlots).
 */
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
        if (a0 instanceof android.app.Application) {
            // The prefix cache port (AppComponentFactory.createPendingChatRetry: application, the cache settings
            // slice, scope, engine, chat runs, the cache reload (StateSupplier 27) and the generation stop (28)):
            // o0 is its operation counter (ChatControllerAction 4, StateUpdateLambda4 0).
            this.o0 = new java.util.concurrent.atomic.AtomicLong();
        }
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

    /** The chat background slot of a scope (ChatActionHandler3 kinds 2 and 3), or null when nothing holds it. */
    @SuppressWarnings("unchecked")
    public <R> R f(Object p0) {
        return (R) com.ralbetro.mca.ChatBackgroundSlotsKt.backgroundSlot(this, (com.ralbetro.mca.ScopeKind) p0);
    }

    /** The chat appearance coordinator's step that MutexGuardedCoroutine and ImageLoadContinuation run under its mutex (q0). */
    public Object g() {
        return com.ralbetro.mca.ChatBackgroundSlotsKt.pruneBackgroundImages(this);
    }

    /** The prefix cache port's switch (ChatControllerAction 5 turns it off): see PersistentPrefixCacheWork's switchPrefixCache. */
    @SuppressWarnings("unchecked")
    public <R> R m(boolean enabled) {
        return (R) com.ralbetro.mca.PersistentPrefixCacheWorkKt.switchPrefixCache(this, enabled);
    }

    /** The prefix cache port's clear for the operation epoch (ChatControllerAction 4): see PersistentPrefixCacheWork's clearPrefixCache. */
    @SuppressWarnings("unchecked")
    public <R> R l(long epoch, String clearedMessage, String failedMessage) {
        return (R) com.ralbetro.mca.PersistentPrefixCacheWorkKt.clearPrefixCache(this, epoch, clearedMessage, failedMessage);
    }

    /** The background a chat background slot (com.ralbetro.mca.ToolPackageAdmin) holds now, or null (ImageLoadContinuation). */
    @SuppressWarnings("unchecked")
    public static <R> R b(Object p0, Object p1) {
        return (R) com.ralbetro.mca.ChatBackgroundSlotsKt.slotBackground((i0_2) p0, (com.ralbetro.mca.ToolPackageAdmin) p1);
    }

    /** Stores a background into a slot (AssetPackSyncCoroutine). */
    public static <R> R e(Object p0, Object p1, Object p2) {
        com.ralbetro.mca.ChatBackgroundSlotsKt.storeSlotBackground((i0_2) p0, (com.ralbetro.mca.ToolPackageAdmin) p1, (com.ralbetro.mca.Attachment2) p2);
        return null;
    }
}
