/** Stands for media3's AsynchronousMediaCodecAdapter thread suppliers under a short name (kind 0 the callback thread, 1 the queueing thread; stand-in holding the track type). */
package v4;

public final class b_2 {
    public final int trackType;
    public final int kind;

    public b_2(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }
}
