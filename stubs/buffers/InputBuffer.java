/** Stands for media3's DecoderInputBuffer as Gecko's HLS renderers read it, under the name buffers.InputBuffer (stand-in): data, timeUs, flags, crypto info. */
package buffers;

public class InputBuffer {
    /** The crypto data of an encrypted sample (CryptoInfo; info is the platform's). */
    public static class Crypto {
        public final android.media.MediaCodec.CryptoInfo info = new android.media.MediaCodec.CryptoInfo();
    }

    public java.nio.ByteBuffer data;
    public long timeUs;
    public int flags;
    public final Crypto crypto = new Crypto();

    public InputBuffer(java.nio.ByteBuffer data) {
        this.data = data;
    }

    /** Buffer.getFlag: whether the flag is set (1 key frame, 4 end of stream, 0x40000000 encrypted). */
    public boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    /** clear: no flags, and the data emptied for refilling. */
    public void clear() {
        this.flags = 0;
        if (this.data != null) {
            this.data.clear();
        }
    }
}
