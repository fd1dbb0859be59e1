/** Stands for androidx.media3.exoplayer.y0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class y0_2 implements Runnable {
    private final int kind;

    public y0_2(Object p0, String p1, Object p2, int p3) {
        this.kind = p3;
    }

    private Object owner;
    private Object first;
    private Object second;

    /**
     * Kind 2: emoji2's background metadata load (loader, callback, executor), as app.prefs.WorkScheduler.a posts it.
     * Kind 7: the Compose text toolbar's show runnable (toolbar, callback host, session), as workflow.MultiStepContinuation
     * case 21 posts it.
     */
    public y0_2(Object p0, Object p1, Object p2, int p3) {
        this.kind = p3;
        this.owner = p0;
        this.first = p1;
        this.second = p2;
    }

    /** The merged runnable's body; only kind 7 (the toolbar's show, handed on to h0.g as a BiConsumer) is reproduced. */
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 7) {
            ((java.util.function.BiConsumer<Object, Object>) owner).accept(first, second);
            return;
        }
        throw new UnsupportedOperationException("stand-in: y0_2.run kind " + kind);
    }
}
