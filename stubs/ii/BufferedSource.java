/** Stands for okio's BufferedSource where the code calls readUtf8LineStrict under its short name readLine (hands on to okio.BufferedSource). */
package ii;

public class BufferedSource implements java.io.Closeable {
    public final okio.BufferedSource source;

    public BufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    public boolean exhausted() throws java.io.IOException {
        return source.exhausted();
    }

    /**
     * okio's readUtf8LineStrict(limit): the next line without its line break; a missing line break
     * within limit bytes throws EOFException (any other IOException of the source passes through).
     */
    public String readLine(long limit) throws java.io.EOFException {
        try {
            return source.readUtf8LineStrict(limit);
        } catch (java.io.IOException e) {
            throw BufferedSource.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    public long read(okio.Buffer sink, long byteCount) throws java.io.IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}
