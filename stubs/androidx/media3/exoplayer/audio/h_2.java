/** Stands for an R8-merged holder that the chat screen uses as its keyboard state (stand-in: a = keyboard visible, b = handled, c = pending). */
package androidx.media3.exoplayer.audio;

public class h_2 {
    public boolean a;
    public boolean b;
    public boolean c;
}
