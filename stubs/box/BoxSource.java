/** Stands for media3's mp4 LeafBox (a box's type and payload) under the name box.BoxSource (stand-in: the payload reader, a ParsableByteArray stand-in, as CalcParser reads it). */
package box;

public class BoxSource {
    public final int type;
    public final androidx.media3.common.util.a0_2 reader;

    public BoxSource(int type, androidx.media3.common.util.a0_2 reader) {
        this.type = type;
        this.reader = reader;
    }
}
