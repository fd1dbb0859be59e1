/** Stands for media3's ParsableByteArray under its own name with the members R8 left (media.ParsableByteArray: the event message reader of app.dvb.StreamSectionParser; the real class on the class path has the long member names). Extends the stand-in androidx.media3.common.util.a0_2. */
package media;

public class ParsableByteArray extends androidx.media3.common.util.a0_2 {
    public ParsableByteArray(byte[] data, int limit) {
        super(data, limit);
    }
}
