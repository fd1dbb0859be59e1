/** Stands for media3's SynchronousMediaCodecAdapter under the short name fm.f0_2 (stand-in: holds the configured and started codec and the loudness controller; a v4.j_2 MediaCodecAdapter). */
package fm;

public class f0_2 extends v4.j_2 {
    public final android.media.MediaCodec codec;
    public final Object loudnessController;

    public f0_2(android.media.MediaCodec codec, pc.e_2 loudnessController) {
        this.codec = codec;
        this.loudnessController = loudnessController;
    }
}
