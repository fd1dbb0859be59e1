/** Stands for okio's BufferedSource (hands on to okio.BufferedSource). */
package ii;

public class BufferedSource implements Source {
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    public boolean exhausted() throws java.io.IOException {
        return source.exhausted();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws java.io.IOException {
        return source.read(sink.buffer, byteCount);
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
