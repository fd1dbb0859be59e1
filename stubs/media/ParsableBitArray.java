/** Stands for media3's ParsableBitArray under its own name with the members R8 left (media.ParsableBitArray: the AIT section reader of app.dvb.StreamSectionParser; the real class on the class path has the long member names). Extends the stand-in androidx.media3.common.util.z_2. */
package media;

public class ParsableBitArray extends androidx.media3.common.util.z_2 {
    public ParsableBitArray(byte[] data, int limit) {
        super(data, limit);
    }
}
