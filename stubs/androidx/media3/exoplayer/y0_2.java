/** Stands for androidx.media3.exoplayer.y0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class y0_2 implements Runnable {
    private final int kind;

    public y0_2(Object p0, String p1, Object p2, int p3) {
        this.kind = p3;
    }

    /** Kind 2: emoji2's background metadata load (loader, callback, executor), as app.prefs.WorkScheduler.a posts it. */
    public y0_2(Object p0, Object p1, Object p2, int p3) {
        this.kind = p3;
    }

    /** The merged runnable's body; no kind's body is reproduced here. */
    @Override
    public void run() {
        throw new UnsupportedOperationException("stand-in: y0_2.run kind " + kind);
    }
}
