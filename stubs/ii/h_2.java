/** Stands for okio's Buffer under its short name ii.h_2 (R = writeByte, S = writeHexadecimalUnsignedLong, w = readUtf8) (hands on to okio.Buffer). */
package ii;

public class h_2 {
    public final okio.Buffer buffer = new okio.Buffer();

    public h_2() {
    }

    public h_2 R(int b) {
        buffer.writeByte(b);
        return this;
    }

    public h_2 S(long v) {
        buffer.writeHexadecimalUnsignedLong(v);
        return this;
    }

    public String w() {
        return buffer.readUtf8();
    }
}
