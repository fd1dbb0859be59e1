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

    public long size() {
        return buffer.size();
    }
}
