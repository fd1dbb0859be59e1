/** Stands for okio's Buffer (hands on to okio.Buffer). */
package ii;

public class Buffer {
    public final okio.Buffer buffer;

    public Buffer() {
        this(new okio.Buffer());
    }

    public Buffer(okio.Buffer buffer) {
        this.buffer = buffer;
    }

    public String readUtf8() {
        return buffer.readUtf8();
    }

    public String readUtf8(long byteCount) throws java.io.EOFException {
        return buffer.readUtf8(byteCount);
    }

    public byte getByte(long pos) {
        return buffer.getByte(pos);
    }

    public long size() {
        return buffer.size();
    }
}
