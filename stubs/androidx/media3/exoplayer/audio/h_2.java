/** Stands for an R8-merged holder that the chat screen uses as its keyboard state (stand-in: a = keyboard visible, b = handled, c = pending); also media3's AudioOffloadSupport.Builder (a format supported, b gapless, c speed change; a() builds). */
package androidx.media3.exoplayer.audio;

public class h_2 {
    public boolean a;
    public boolean b;
    public boolean c;

    /** AudioOffloadSupport.Builder.build. */
    public i_2 a() {
        return new i_2(a, b, c);
    }
}
