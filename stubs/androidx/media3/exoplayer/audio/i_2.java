/** Stands for media3's AudioOffloadSupport under its R8 name androidx.media3.exoplayer.audio.i_2 (stand-in: a format supported, b gapless supported, c speed change supported; d = DEFAULT_UNSUPPORTED). */
package androidx.media3.exoplayer.audio;

public final class i_2 {
    public static final i_2 d = new i_2(false, false, false);

    public final boolean a;
    public final boolean b;
    public final boolean c;

    public i_2(boolean formatSupported, boolean gaplessSupported, boolean speedChangeSupported) {
        this.a = formatSupported;
        this.b = gaplessSupported;
        this.c = speedChangeSupported;
    }
}
