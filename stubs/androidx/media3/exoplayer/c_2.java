/** Stands for androidx.media3.exoplayer.c_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class c_2 {
    public c_2() {
    }

    /** DecoderCounters.skippedOutputBufferCount. */
    public int e;

    /** DecoderCounters.droppedBufferCount. */
    public int g;
}
